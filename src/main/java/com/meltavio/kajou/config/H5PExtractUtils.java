/*
 * Unpacks H5P zip archives from app assets or from a file on disk into a destination directory off
 * the main thread, and reads extracted files back. Each public extract method runs its work in an
 * RxJava Single on the io scheduler and delivers the result to an ExtractListener on the main
 * thread. It also tracks its subscription in one shared static CompositeDisposable, so dispose()
 * cancels all pending work. Both paths end in unzip, which streams entries through a
 * ZipInputStream. readFile and readTextFile build their paths from the public directory plus
 * ZIP_DES.
 */
package com.meltavio.kajou.config;

import android.content.Context;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class H5PExtractUtils {

    /**
     * Chunk size used by copyStream for each read.
     */
    private static final int BUFFER_SIZE = 10240;
    /**
     * Shared by all calls. Each observer removes itself in its callback, so finished subscriptions
     * do not accumulate.
     */
    private static final CompositeDisposable disposable = new CompositeDisposable();
    public static final String ZIP_DES = "/kajou";
    public static final String H5P_DES = "/workspace";
    public static final String ZIP_NAME = "h5p.zip";
    private static final String TAG = "H5PExtractUtils";

    /**
     * @param destinationPath The path where the zip file is unzipped
     * @return return {@code true} if destination path is existing
     * return {@code false} if not
     */
    public static boolean isZipDestinationExisted(String destinationPath){
        // The "dist" subfolder is used as the marker of a finished extraction. A destinationPath
        // of "/x/h5p" checks "/x/h5p/dist".
        File dist = new File(destinationPath+"/dist");
        return dist.exists();
    }


    public static void upZipFromAssets(final Context context, final String h5pPath,
                                       final String destinationPath, final ExtractListener listener) {

        // When the marker exists, onComplete runs at once on the caller's thread and no background
        // work starts.
        if(isZipDestinationExisted(destinationPath)){
            listener.onComplete();
            return;
        }

        // fromCallable runs the unzip on an io thread, and observeOn moves the callbacks to the
        // main thread. onSuccess ignores the boolean result.
        disposable.add(Single.fromCallable(() -> doUnzipFromAssets(context, h5pPath, destinationPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean unzipped) {
                        disposable.remove(this);
                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.remove(this);
                        // The listener receives the throwable's message, which can be null.
                        listener.onError(e.getMessage());
                    }
                }));
    }

    public static void upZipH5pFile(final Context context, final String h5pPath,
                                    final String destinationPath, final ExtractListener listener) {
        // Unlike the asset path, this one has no "dist" check, so it always extracts.
        disposable.add(Single.fromCallable(() -> doUnZipH5PFile(context, h5pPath, destinationPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean unzipped) {
                        disposable.remove(this);
                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.remove(this);
                        listener.onError(e.getMessage());
                    }
                }));
    }

    private static boolean doUnzipFromAssets(Context context, String h5pPath, String destinationPath) throws IOException {
        // The asset is opened by its path inside the assets folder. unzip closes the stream when
        // it closes its ZipInputStream.
        InputStream inputStream = context.getAssets().open(h5pPath);
        return unzip(inputStream, destinationPath);
    }

    private static boolean doUnZipH5PFile(Context context, String path, String destinationPath) throws IOException {
        // The first pass creates the directory tree and an output file for each safe entry. The
        // unzip below then streams the entry contents into them.
        ZipFile zipfile = new ZipFile(path);
        for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            unzipEntry(zipfile, entry, destinationPath);
        }
        // The stream is opened before the file is deleted. On Android's Linux file system the open
        // descriptor can still read the unlinked file, so unzip reads the whole archive. The
        // source file is gone after this call whether or not extraction succeeds.
        InputStream inputStream = new FileInputStream(path);
        File file = new File(path);
        deleteFile(file);
        return unzip(inputStream, destinationPath);
    }

    /**
     * Both the result of delete and any exception are ignored. The second attempt deletes through
     * the canonical path, which resolves symbolic links.
     */
    private static void deleteFile(File file){
        try{
            file.delete();
            if(file.exists()){
                file.getCanonicalFile().delete();
            }
        }catch (Exception ex){

        }
    }


    private static void unzipEntry(ZipFile zipfile, ZipEntry entry,
                                   String outputDir) throws IOException {

        File outputFile = new File(outputDir, entry.getName());

        if (!isInsideDir(new File(outputDir), outputFile))
            return;

        if (entry.isDirectory()) {
            createDir(outputFile);
            return;
        }

        // Guards against a File with no parent before checking whether the parent exists.
        if (outputFile.getParentFile() != null) {
            if (!outputFile.getParentFile().exists()) {
                createDir(outputFile.getParentFile());
            }
        }

        BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        try {
        } finally {

            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }
    }


    private static void createDir(File dir) {
        if (dir.exists()) {
            return;
        }

        // A failure is only logged here. A later FileOutputStream inside a missing directory then
        // throws FileNotFoundException.
        if (!dir.mkdirs()) {
            Log.w(TAG, "Failed to create folder " + dir.getName());
        }
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that "/d2/x" does not count as inside "/d".
        return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    }

    private static boolean unzip(InputStream in, String outputDir) throws IOException {
        File dir = new File(outputDir);
        // The destination is created first so that entries can be resolved and written under it.
        createDir(dir);
        ZipInputStream zipIn = new ZipInputStream(in);
        ZipEntry entry = zipIn.getNextEntry();
        // iterates over entries in the zip file
        while (entry != null) {
            File entryFile = new File(dir, entry.getName());
            if (!isInsideDir(dir, entryFile)) {
                // entries resolving outside the output directory are skipped
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
                continue;
            }
            // Parent directories are created per file, because a file entry may come before, or
            // without, an entry for its directory.
            if (!entry.isDirectory()) {
                // if the entry is a file, extracts it
                createDir(entryFile.getParentFile());
                // Path is the absolute destination, a separator, then the entry name, e.g. "/out"
                // and "a/b.js" give "/out/a/b.js".
                extractFile(zipIn, dir.getAbsolutePath() + File.separator + entry.getName());
            } else {
                // if the entry is a directory, make the directory
                File subDir = new File(dir, entry.getName());
                // mkdir, unlike mkdirs, succeeds only when the parent already exists. Its result
                // is ignored.
                subDir.mkdir();
            }
            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }
        // Closing the ZipInputStream also closes the underlying stream. The method returns true
        // whenever no exception was thrown.
        zipIn.close();
        return true;
    }

    private static void extractFile(ZipInputStream in, String filePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        // On a ZipInputStream, read returns -1 at the end of the current entry, not the end of the
        // archive, so only this entry's bytes are copied.
        copyStream(in, bos);
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Only the output is closed, which flushes the buffer and closes the file. The zip stream
        // stays open so the next entry can be read.
        out.close();
    }

    public static FileInputStream readFile(String outputPath, boolean isDist, Context context) {
        try {
            // With isDist and an existing public directory, "/a/b.json" becomes
            // "<public>/kajou/a/b.json". Otherwise outputPath is used as given. The method returns
            // null when the file cannot be opened, and the caller must close the returned stream.
            if (isDist) {
                File publicDirectory = UtilsFiles.getPublicDirectory(context);
                if (publicDirectory != null && publicDirectory.exists()) {
                    outputPath = publicDirectory.getAbsolutePath() + ZIP_DES + outputPath;
                }
            }
            return new FileInputStream(outputPath);
        } catch (FileNotFoundException e) {
            //File not found
            return null;
        }
    }

    public static String readTextFile(String outputPath, Context context) {
        File publicDirectory = UtilsFiles.getPublicDirectory(context);
        if (publicDirectory != null && publicDirectory.exists()) {
            // Unlike readFile, this always resolves under the public directory. It returns "" when
            // that directory is missing.
            outputPath = publicDirectory.getAbsolutePath() + ZIP_DES + outputPath;

            StringBuilder text = new StringBuilder();

            try {

                BufferedReader br = new BufferedReader(new FileReader(outputPath));
                String line = br.readLine();

                while (line != null) {
                    // Every line gets a trailing '\n', including the last, so a file holding "a"
                    // and "b" yields "a\nb\n". On an IOException the text read so far is returned.
                    text.append(line);
                    text.append('\n');
                    line = br.readLine();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return text.toString();
        }
        return "";
    }

    /**
     * After dispose, CompositeDisposable disposes anything added later at once, so extractions
     * started afterwards never call their listener.
     */
    public static void dispose() {
        disposable.dispose();
    }

    /**
     * Callbacks arrive on the main thread, except the early onComplete in upZipFromAssets, which
     * runs on the caller's thread.
     */
    public interface ExtractListener {
        void onComplete();

        void onError(String error);
    }
}
