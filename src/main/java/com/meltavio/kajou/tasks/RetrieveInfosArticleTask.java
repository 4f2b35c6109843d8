package com.meltavio.kajou.tasks;

import android.os.AsyncTask;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Runs the article scan of a CMS screen (content types, durations) off the main thread. The
 * screen does the work in its Listeners methods: onPreExecute and onPostExecute on the main
 * thread, doInBackground on a background thread. The screen is held weakly, so a screen closed in
 * the meantime is not called.
 */
public class RetrieveInfosArticleTask extends AsyncTask<List<ArticleCMS>, Void, Long> {

    public interface Listeners {
        void onPreExecute();

        void doInBackground(List<ArticleCMS> articleList);

        void onPostExecute(Long success);
    }

    /**
     * The screen is held weakly so a running task does not keep a closed screen in memory.
     */
    private final WeakReference<Listeners> callback;

    public RetrieveInfosArticleTask(Listeners callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    protected void onPreExecute() {
        Listeners listeners = callback.get();
        if (listeners != null) {
            listeners.onPreExecute();
        }
    }

    /**
     * Returns the number of articles handed to the screen.
     */
    @SafeVarargs
    @Override
    protected final Long doInBackground(List<ArticleCMS>... lists) {
        long count = 0;
        Listeners listeners = callback.get();
        // With no list, or a null one, the screen is not called and the count stays 0.
        if (listeners != null && lists.length > 0 && lists[0] != null) {
            listeners.doInBackground(lists[0]);
            // The size is read after the screen's scan, so 12 articles handed over give 12.
            count = lists[0].size();
        }
        return count;
    }

    @Override
    protected void onPostExecute(Long success) {
        // This runs even when doInBackground skipped the screen; the screen then gets 0.
        Listeners listeners = callback.get();
        if (listeners != null) {
            listeners.onPostExecute(success);
        }
    }
}
