package com.meltavio.kajou.config;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip archive (a downloaded card update) into a folder, keeping the archive's tree.
 */
public class UnzipUtil {

    private static final int BUFFER_SIZE = 8192;

    private final String zipFile;
    private final String location;

    public UnzipUtil(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    /**
     * Writes every entry under the destination folder, creating the folders it needs and
     * overwriting files already there. Entries whose path would leave the destination ("../")
     * are skipped. Any read or write error is thrown to the caller.
     */
    public void unzip() throws IOException {
        File destination = new File(location);
        // mkdirs returns false when the folder already exists, so its result is only checked after
        // isDirectory finds no folder there.
        if (!destination.isDirectory() && !destination.mkdirs()) {
            throw new IOException("Can not create directory " + destination);
        }
        // The canonical form resolves "..", "." and links, so the prefix test below compares real
        // locations.
        String destinationPath = destination.getCanonicalPath();

        try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                File target = new File(destination, entry.getName());
                String targetPath = target.getCanonicalPath();
                // The separator suffix keeps a sibling such as "/data/out2" from passing as inside
                // "/data/out".
                if (!targetPath.equals(destinationPath) && !targetPath.startsWith(destinationPath + File.separator)) {
                    // Skipping still moves the stream past this entry, so none of its bytes are
                    // written.
                    zipIn.closeEntry();
                    continue;
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("Can not create directory " + target);
                    }
                } else {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Can not create directory " + parent);
                    }
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        int len;
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // each file gets only its own bytes while the buffer is reused across
                        // entries.
                        while ((len = zipIn.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
                zipIn.closeEntry();
            }
        }
    }
}
