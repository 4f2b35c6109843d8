/*
 * Downloads a set of URLs into the app's cache directory on an AsyncTask background thread and
 * hands the saved paths to a delegate. doInBackground calls the delegate's beforeDownload, then
 * for each URL takes a file name from the URL path and streams the body to the cache through
 * downloadFromUrl. onPostExecute runs on the main thread and calls afterDownload, then
 * processFinish with the list of paths.
 */
package com.meltavio.kajou.config;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * A class in charge of downloading and storing an bunch of file in cache
 * */
public class FileDownloader extends AsyncTask<URL, Void, ArrayList<String>> {
    private Context mContext;
    /**
     * Must be non-null before execute, because doInBackground and onPostExecute both call it
     * without a null check.
     */
    public FileDownloader.AsyncResponse fileDownloaderDelegate=null;

    public interface AsyncResponse {
        public void processFinish(ArrayList<String> locationFiles);
        public void beforeDownload();
        public void afterDownload();
    }

    public FileDownloader(Context context, FileDownloader.AsyncResponse fileDownloaderDelegate) {
        mContext = context;
        this.fileDownloaderDelegate = fileDownloaderDelegate;
    }

    /**
     * Download the file from url
     *
     * @param url
     * @param outputFileName
     * @throws IOException
     */
    public String downloadFromUrl(URL url, String outputFileName) throws IOException {
        // An outputFileName of "a.pdf" gives "<cacheDir>/a.pdf". FileOutputStream truncates an
        // existing file, so a file with the same name is overwritten.
        String outputPath = mContext.getCacheDir().getPath() + '/' + outputFileName;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Wraps the connection with Firebase Performance instrumentation so the request is
            // measured. instrument returns Object, hence the cast back to URLConnection.
            // getInputStream opens the connection.
            inputStream = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream();
            fileOutputStream = new FileOutputStream(outputPath);

            byte[] buffer = new byte[4096];
            int n;

            // Copies up to 4096 bytes per read until read returns -1 at end of stream.
            while ((n = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, n);
            }
        } finally {
            // The nested finally still closes the output stream when closing the input stream
            // throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        }

        return outputPath;
    }
    @Override
    protected ArrayList<String> doInBackground(URL... n) {
        this.fileDownloaderDelegate.beforeDownload();
        ArrayList<String> filePaths = new ArrayList<String>();
        for (URL url : n) {
            try {
                // Any exception for one URL is printed and that URL is skipped. The returned list
                // can then be shorter than the input, and its positions no longer match the URLs.
                filePaths.add(downloadFromUrl(url, Function.getFileName(url.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancellation is checked only between files, so a download already in progress
            // finishes first.
            if(isCancelled()) break;
        }

        return filePaths;
    }

    @Override
    protected void onPostExecute(ArrayList<String> locationFiles) {
        // AsyncTask calls onCancelled instead of this method after cancel, so a cancelled task
        // never reaches afterDownload or processFinish.
        this.fileDownloaderDelegate.afterDownload();
        fileDownloaderDelegate.processFinish(locationFiles);
    }
}
