package com.folioreader;

import android.util.Log;

/**
 * Stand-in for the unserved FolioReader library (com.folioreader). The real library is an EPUB
 * renderer; this stand-in renders nothing: openBook logs (tag "FolioReader") the book it is
 * handed. clear() drops the reader, as the app does when a book is closed.
 */
public class FolioReader {

    private static final String TAG = "FolioReader";

    private static FolioReader sInstance;

    private Config mConfig;
    private OnClosedListener mOnClosedListener;

    /** Called when the reader showing a book is closed. */
    public interface OnClosedListener {
        void onFolioReaderClosed();
    }

    private FolioReader() {
    }

    /** The reader, made on first use. */
    public static synchronized FolioReader get() {
        if (sInstance == null) {
            sInstance = new FolioReader();
        }
        return sInstance;
    }

    /** Sets the config; overrideConfig false keeps a config set earlier. */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        if (overrideConfig || mConfig == null) {
            mConfig = config;
        }
        return this;
    }

    public FolioReader setOnClosedListener(OnClosedListener onClosedListener) {
        // Never called here, as no reader opens; the library calls it when its reader closes.
        mOnClosedListener = onClosedListener;
        return this;
    }

    /** Opens the EPUB at path (a file path or asset URL). */
    public FolioReader openBook(String path) {
        Log.i(TAG, "openBook " + path);
        return this;
    }

    /** Drops the reader and what it was showing; the next get() makes a new one. */
    public static synchronized void clear() {
        sInstance = null;
    }
}
