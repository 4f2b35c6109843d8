package com.meltavio.kajou.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one remote file to a local path, for FileDownloaderFromServeur. Blocking: call it off
 * the main thread.
 */
public class FileDownloader {

    /**
     * Download the file at fileUrl into destinationPath, replacing any file already there. The
     * parent folder is created if needed. A reply other than 200 writes nothing.
     *
     * @param fileUrl         remote file URL
     * @param destinationPath local file path
     * @throws IOException when the connection, the read or the write fails
     */
    public static void downloadFile(String fileUrl, String destinationPath) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
        try {
            connection.setRequestMethod("GET");
            // getResponseCode sends the request. Any other code returns without creating or
            // touching the file, and the caller gets no exception.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            File destination = new File(destinationPath);
            File parent = destination.getParentFile();
            // exists is checked first because mkdirs returns false for a folder that is already
            // there.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            // Opening the FileOutputStream truncates an existing file before any byte is read.
            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(destination)) {
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, n);
                }
            }
        } finally {
            // Runs on every path: after a copy, after a non-200 return, and after an exception.
            connection.disconnect();
        }
    }
}
