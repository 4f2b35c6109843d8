/*
 * Extracts a zip archive into a directory on an AsyncTask that its own constructor starts, and
 * reports completion through a LiveData flag. The flag starts false and is posted true only when
 * the background pass finishes without any exception. doInBackground walks every entry through
 * unzipEntry, which skips paths that resolve outside the target directory and creates directories
 * and output files. It then runs UnzipUtil on the same archive and directory.
 */
package com.meltavio.kajou.config;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class FileUnzip extends AsyncTask<String, Void, Boolean> {
    private String zipFileLocation;
    private String directoryName;
    /**
     * Observers first see false. Nothing posts false again on failure, so a failed extraction
     * leaves the flag at false.
     */
    private MutableLiveData<Boolean> isUnzip = new MutableLiveData<>();

    public FileUnzip(String zipFileLocation, String directoryName) {
        this.zipFileLocation = zipFileLocation;
        this.directoryName = directoryName;
        // setValue and execute must be called on the main thread, so this constructor must be
        // called on the main thread too.
        isUnzip.setValue(false);
        // The extraction runs on the task's background thread.
        execute(this.zipFileLocation, this.directoryName);
    }

    @Override
    protected Boolean doInBackground(String[] params) {
        // params[0] is the zip file, params[1] the output directory.
        String zipFile = params[0];
        String location = params[1];

        File archive = new File(zipFile);
        try {
            // Every exception thrown from here on, including the RuntimeException from createDir,
            // ends in the catch below, which returns false.
            ZipFile zipfile = new ZipFile(archive);

            for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                unzipEntry(zipfile, entry, location);
            }
            UnzipUtil d = new UnzipUtil(this.zipFileLocation, this.directoryName);
            d.unzip();
        } catch (Exception e) {
            return false;
        }

        // postValue is required because this runs off the main thread, where setValue would throw.
        isUnzip.postValue(true);
        return true;
    }

    private void unzipEntry(ZipFile zipfile, ZipEntry entry, String outputDir) throws IOException {
        // An entry named "img/a.png" maps to outputDir/img/a.png.
        File outputFile = new File(outputDir, entry.getName());

        // An entry such as "../x" fails this check and is skipped without any error.
        if (!isInsideDir(new File(outputDir), outputFile))
            return;

        if (entry.isDirectory()) {
            createDir(outputFile);
            return;
        }

        // The parent is never null here, because outputFile was built with outputDir as its
        // parent.
        if (!outputFile.getParentFile().exists()) {
            createDir(outputFile.getParentFile());
        }

        BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
        // Opening the FileOutputStream creates the file, or truncates it if it already exists.
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        try {
        } finally {

            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }
    }

    private void createDir(File dir) {
        if (dir.exists()) {
            return;
        }

        // mkdirs returns false when the directory cannot be made. The exception then aborts the
        // whole pass with false.
        if (!dir.mkdirs()) {
            throw new RuntimeException("Can not create directory " + dir);
        }
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so dir "/d" with entry "../e" yields
        // "/e" and is rejected. The appended separator keeps "/d2/x" from counting as inside "/d".
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    }

    public MutableLiveData<Boolean> getIsUnzip() {
        return isUnzip;
    }

    /**
     * The background thread posts to whichever object is set when it finishes. Observers of the
     * replaced object get no later updates.
     */
    public void setIsUnzip(MutableLiveData<Boolean> isUnzip) {
        this.isUnzip = isUnzip;
    }
}
