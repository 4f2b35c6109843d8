/*
 * Downloads one URL to one local file on a worker thread and reports either the output path or an
 * error to a listener. Callers set the source and destination with setFileUrl, which returns this
 * for chaining, and then call startDownloadFile. When the URL is empty, startDownloadFile does
 * nothing and calls no callback.
 */
package com.meltavio.kajou.config;

import android.text.TextUtils;

import com.meltavio.kajou.manager.threadprocess.CallbackWorkerThread;
import com.meltavio.kajou.manager.threadprocess.ThreadProcess;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class KajouDownloader {
    /**
     * Both default to "", so startDownloadFile stays a no-op until setFileUrl is called.
     */
    private String urlFile = "";
    private String outFile = "";

    /**
     * Returns null for a malformed string. In startDownloadFile, openConnection on that null
     * throws inside the task given to ThreadProcess.
     */
    public URL stringToURL(String urlString){
        try{
            return new URL(urlString);
        }catch (MalformedURLException ex){
            ex.printStackTrace();
            return null;
        }
    }

    public void startDownloadFile(DownloadFileListener listener){
        if(!TextUtils.isEmpty(urlFile)){
            ThreadProcess<String> process = new ThreadProcess<>();
            process.process(()->{
                // The cast to HttpURLConnection holds only for http and https URLs; other schemes
                // throw ClassCastException.
                HttpURLConnection urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(stringToURL(urlFile).openConnection());
                try {
                    urlConnection.connect();
                    // getInputStream throws an IOException for HTTP error statuses (400 and
                    // above), so no file body is written for them. try-with-resources closes both
                    // streams before the finally disconnects.
                    try (InputStream inputStream = urlConnection.getInputStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
                        int nLen;
                        byte[] bytes = new byte[4096];
                        // Copies 4096-byte chunks until read returns -1.
                        while((nLen = inputStream.read(bytes))>0){
                            fileOutputStream.write(bytes, 0, nLen);
                        }
                    }
                    // This path is the result that reaches listener.onFinish.
                    return outFile;
                } finally {
                    // Releases the connection on both success and exception.
                    urlConnection.disconnect();
                }
            }, new CallbackWorkerThread<String>() {
                @Override
                public void onFinish(String result) {
                    listener.onFinish(result);
                }

                @Override
                public void onError(String msg) {
                    listener.onError(msg);
                }
            });
        }
    }

    public KajouDownloader setFileUrl(String urlFile, String outFile) {
        this.urlFile = urlFile;
        this.outFile = outFile;
        return this;
    }

    public interface DownloadFileListener{
        void onFinish(String outputPath);
        void onError(String msg);
    }
}
