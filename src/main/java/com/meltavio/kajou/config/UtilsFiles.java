/*
 * Static helpers for app storage: copying, deleting, listing and sizing files and directory trees,
 * copying an asset out to a file, and checking free space before a copy. They also convert a
 * Bitmap to and from Base64 for display with Glide. canCopy chains createDirectory,
 * getDiskCapacity, getSizeRepo and convertBytestoKB into a single status code. Every method is
 * static, and none keeps state between calls.
 */
package com.meltavio.kajou.config;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * File utils class
 */

public class UtilsFiles {

    /**
     * Copies a file or a directory (recursively) into the destination directory
     *
     * @param oldPath old file path
     * @param newPath new file path
     */
    public static void copyFileOrDirectory(String oldPath, String newPath) {
        // Each child is copied into dest, the copy of src, so /a/photos copied to /b yields
        // /b/photos/...; an empty directory produces nothing, since folders are made only as
        // parents of files.
        try {
            File src = new File(oldPath);
            File dest = new File(newPath, src.getName());
            if (src.isDirectory()) {

                String[] files = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i])).getPath();
                    String dst1 = dest.getPath();
                    copyFileOrDirectory(src1, dst1);

                }
            } else {
                copyFile(src, dest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // mkdirs creates every missing parent, which is how copyFileOrDirectory rebuilds nested
        // folders.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            // Opening a FileOutputStream truncates any existing destination file, so a copy
            // overwrites the file rather than appending.
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Both channels are closed in finally, even when opening the destination fails after
            // the source is open.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    public static boolean deleteDirectory(final Context context, final File directory) {
        String[] files = {directory.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        // Targets only the MediaStore entry whose DATA column equals the exact absolute path, and
        // tries a second time if the directory still exists.
        contentResolver.delete(uri,
                MediaStore.MediaColumns.DATA + "=?",
                files);

        if (directory.exists())
            contentResolver.delete(uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    files);

        // Return success only if the directory does not exist in the storage
        return !directory.exists();
    }

    public static boolean deleteFileRecursive(File fileOrDirectory) {
        // Children are deleted first, because File.delete fails on a directory that is not empty;
        // only the top-level result is returned.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()) {
                deleteFileRecursive(child);
            }

        return fileOrDirectory.delete();
    }

    public static void createDirectory(File path, String folder_main) {
        File f = new File(path, folder_main);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    public static List<File> listFilesRecursively(File resource) {
        List<File> files = new ArrayList<File>();
        // resource must be a readable directory, since listFiles returns null otherwise. Only
        // files are collected, depth-first, and directories themselves are left out.
        for (File f : resource.listFiles()) {
            if (f.isFile()) {
                files.add(f);
            } else {
                files.addAll(listFilesRecursively(f));
            }
        }
        return files;
    }

    public static List<File> listFilesRecursively(File resource, FileFilter r) {
        List<File> files = new ArrayList<File>();
        // The filter applies at each level to directories as well, so a directory it rejects is
        // never descended into.
        for (File f : resource.listFiles(r)) {
            if (f.isFile()) {
                files.add(f);
            } else {
                files.addAll(listFilesRecursively(f, r));
            }
        }
        return files;
    }

    public static List<File> listDirectories(File resource) {
        List<File> files = new ArrayList<File>();
        // Only immediate subdirectories are returned, with no recursion.
        for (File f : resource.listFiles()) {
            if (f.isDirectory()) {
                files.add(f);
            }
        }
        return files;
    }

    /**
     * Create file from Input stream (if you have a zipped file in the assets for example)
     *
     * @param context       context to manage assets file
     * @param assestFile    file to read (inside the assets folder)
     * @param fileToStore   path of the file to create
     * @return the created file, or null on error
     */
    public static File createFileFromInputStream(Context context, String assestFile, String fileToStore) {
        try {
            InputStream inputStream = context.getAssets().open(assestFile);
            File file = new File(fileToStore);
            OutputStream out = new FileOutputStream(file);
            byte buf[] = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the 1 KB copy loop.
            while ((len = inputStream.read(buf)) > 0)
                out.write(buf, 0, len);
            out.close();
            inputStream.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getDiskCapacity(File file) {
        final StatFs statFs = new StatFs(file.getPath());
        // Returns the free bytes available to the app on the filesystem holding the path, not its
        // total size.
        final long capacity = statFs.getAvailableBytes();
        return capacity;

    }
    public static long getSizeRepo(String file_name) {
        long size = 0;
        try {
            File file = new File(file_name);
            // Sums file lengths recursively: two files of 1000 and 3000 bytes plus a subfolder
            // holding 500 give 4500. An exception logs and counts 0 at that level.
            if (file.isDirectory()) {
                String flist[] = file.list();
                for (String fString: flist) {
                    File child = new File(file, fString);
                    if(child.exists())
                        size = size + getSizeRepo(child.getPath());
                }
            } else
                size = file.length();
        }catch (Exception e){
            Log.e("getSizeRepo", String.valueOf(e.getLocalizedMessage()));
            return 0;
        }
        return size;

    }
    public static long convertBytestoKB(long bytes) {
        // Integer division truncates, so 1023 bytes gives 0 and 2047 gives 1.
        return bytes/1024;
    }
    public static String canCopy(Context context, String path, User loginUser) {
        File dir = context.getExternalFilesDir(null);
        // The user's article folder is created before measuring, so available space is read on the
        // filesystem that will receive the copy.
        UtilsFiles.createDirectory(dir, "/" + loginUser.getUserid() + "/" + "CMS" + "/" + "article");
        String code = "COPY_OK";
        try{
            long availableSize = UtilsFiles.getDiskCapacity(dir);
            long availableSizekb = UtilsFiles.convertBytestoKB(availableSize);
            long size = UtilsFiles.getSizeRepo(path);
            long sizekb = UtilsFiles.convertBytestoKB(size);
            // A source of 5120 KB against 4000 KB free gives COPY_NOK_DISK_SPACE; a size of 0 KB,
            // including under 1 KB or a sizing error, always passes.
            if(sizekb !=0 && sizekb > availableSizekb){
                code="COPY_NOK_DISK_SPACE";
            }
        }catch(Exception e){
            code="COPY_NOK_EXCEPTION";
        }
        return code;
    }

    public static File getPublicDirectory(Context context) {
        // From API 29 on, the app-specific external directory is returned; earlier versions get
        // the shared external storage root.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getExternalFilesDir(null);
        } else {
            return android.os.Environment.getExternalStorageDirectory();

        }
    }
    /**
     * @param bitmap
     * @return Base64String
     * Method permettant d'encoder une image en Base 64
     */
    public static String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps no transparency; the flag 0 equals Base64.DEFAULT, which wraps
        // output lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        return Base64.encodeToString(os.toByteArray(), 0);
    }

    public static void setImageByteArray(Context context, ImageView imageView, String encodeImage) {
        // Base64.decode throws IllegalArgumentException on malformed input before Glide is
        // reached; DEFAULT accepts the line breaks that encodeImage writes.
        byte[] byteArray = Base64.decode(encodeImage,Base64.DEFAULT);

        // The same drawable shows while loading and when the bytes cannot be decoded as an image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_image_selection)
                .error(R.drawable.ic_image_selection);
        Glide.with(context).load(byteArray)
                .apply(requestOptions)
                .into(imageView);

    }
}
