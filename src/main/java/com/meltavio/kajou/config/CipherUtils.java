package com.meltavio.kajou.config;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ciphered card files. A card whose configCarte.json has "cyphering": true holds its content
 * files (article JSON, media, logo, NewVersion.json) in this format, while the structure files
 * the installer reads (configCarte.json, config.json, article.json, cours.json) stay plain:
 *
 * <pre>
 *   "KJC1"          4 bytes, marks a ciphered file
 *   IV              16 bytes, random for each file
 *   ciphertext      AES-128 in CTR mode of the whole plain file, same length as the plain file
 * </pre>
 *
 * CTR keeps the length and lets media be deciphered while they stream. The content key is the
 * one the card tooling ciphers with; {@link #encryptFile(File, File)} writes the same format.
 *
 * A folder copied out of a ciphered card (a favourite) is marked with {@link #ENCRYPTED_MARKER}
 * so that its files are known to be ciphered wherever they are read from.
 */
public class CipherUtils {

    private static final String TAG = "CipherUtils";

    /**
     * Magic, IV length and key must match the card tooling. Any change makes existing card files
     * unreadable.
     */
    private static final byte[] MAGIC = {'K', 'J', 'C', '1'};
    private static final int IV_LENGTH = 16;
    /** Bytes before the ciphertext; a ciphered file is this much longer than its plain text. */
    public static final int HEADER_LENGTH = MAGIC.length + IV_LENGTH;

    /** Name of the empty file that marks a folder (and the folders below it) as ciphered. */
    public static final String ENCRYPTED_MARKER = ".kajou_encrypted";

    private static final String TRANSFORMATION = "AES/CTR/NoPadding";
    private static final String KEY_SEED = "com.meltavio.kajou/card-content/v1";
    /**
     * Built once from the first 16 bytes of SHA-256 of KEY_SEED, giving an AES-128 key. Changing
     * the seed changes the key for every card.
     */
    private static final SecretKeySpec KEY = buildKey();

    /**
     * The IV must differ for each file, because CTR with the same key and IV repeats the
     * keystream.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec buildKey() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The plain content of a ciphered file, or null when it can't be read or is not in the
     * ciphered format. Media (isMedia) are deciphered while the stream is read, for large files;
     * other files (logos, images) are deciphered at once and the file is closed before returning.
     */
    public static InputStream decryptFileToStream(File file, boolean isMedia) {
        try {
            // Errors are logged and turned into null, so callers must check for null before
            // reading.
            return openDecrypted(file, isMedia);
        } catch (IOException e) {
            Log.e(TAG, "decryptFileToStream: " + file, e);
            return null;
        }
    }

    /**
     * The plain text (UTF-8) of a ciphered file.
     */
    public static String decryptFileToString(File file) throws IOException {
        // Deciphered fully into memory, so this suits small text files only.
        try (InputStream in = openDecrypted(file, false)) {
            return Function.readAll(in);
        }
    }

    /**
     * Writes a stream (a deciphered medium) to a file the players can open, replacing it, and
     * closes the stream. Without a target file the stream goes to "tampon_file" in the app's
     * cache folder. Returns the file written.
     */
    public static File getFileFromInput(InputStream input, Context context, File output) throws IOException {
        if (input == null) {
            throw new IOException("No content to write");
        }
        // Without a target, every call writes the same cache file and replaces its previous
        // content.
        File target = output != null ? output : new File(context.getCacheDir(), "tampon_file");
        File parent = target.getParentFile();
        // The input stream is closed on this failure too, as the method promises.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            input.close();
            throw new IOException("Can not create directory " + parent);
        }
        try (InputStream in = input; OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return target;
    }

    /**
     * Marks a folder copied from a ciphered card as holding ciphered files.
     */
    public static void setDirectoryEncrypted(File directory) {
        if (directory == null || !directory.isDirectory()) {
            Log.w(TAG, "setDirectoryEncrypted: no folder " + directory);
            return;
        }
        File marker = new File(directory, ENCRYPTED_MARKER);
        try {
            // An existing marker is kept. Failures are only logged, and the method never throws.
            if (!marker.exists() && !marker.createNewFile()) {
                Log.w(TAG, "setDirectoryEncrypted: marker not written in " + directory);
            }
        } catch (IOException e) {
            Log.e(TAG, "setDirectoryEncrypted: " + directory, e);
        }
    }

    /**
     * True when the file, or a folder above it, has been marked by
     * {@link #setDirectoryEncrypted(File)}.
     */
    public static boolean isDirectoryEncrypted(File file) {
        // For a file the search starts at its own folder. A null file is never marked.
        File dir = file == null ? null : (file.isDirectory() ? file : file.getParentFile());
        while (dir != null) {
            if (new File(dir, ENCRYPTED_MARKER).isFile()) {
                return true;
            }
            // Walks up to the filesystem root, so a marker in any folder above counts.
            dir = dir.getParentFile();
        }
        return false;
    }

    /**
     * True when the file starts with the ciphered-file header.
     */
    public static boolean isCipheredFile(File file) {
        // Files shorter than the 20-byte header cannot be ciphered, so they are rejected without
        // being opened.
        if (file == null || !file.isFile() || file.length() < HEADER_LENGTH) {
            return false;
        }
        byte[] magic = new byte[MAGIC.length];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(magic);
            return Arrays.equals(magic, MAGIC);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the ciphered form of a plain file (as the card tooling does). The target may not be
     * the source.
     */
    public static void encryptFile(File plainFile, File cipheredFile) throws IOException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        // A fresh IV on every call, written right after the magic so the reader can rebuild the
        // cipher.
        Cipher cipher = newCipher(Cipher.ENCRYPT_MODE, iv);
        try (InputStream in = new BufferedInputStream(new FileInputStream(plainFile));
             OutputStream fileOut = new BufferedOutputStream(new FileOutputStream(cipheredFile))) {
            fileOut.write(MAGIC);
            fileOut.write(iv);
            OutputStream out = new CipherOutputStream(fileOut, cipher);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Closing the CipherOutputStream writes the cipher's final bytes and closes fileOut as
            // well.
            out.close();
        }
    }

    /**
     * On every failure the file is closed before the exception leaves. A streaming result is owned
     * by the caller, who must close it.
     */
    private static InputStream openDecrypted(File file, boolean streaming) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            byte[] magic = new byte[MAGIC.length];
            byte[] iv = new byte[IV_LENGTH];
            in.readFully(magic);
            if (!Arrays.equals(magic, MAGIC)) {
                // Plain files are refused here rather than deciphered into noise.
                throw new IOException("Not a ciphered card file: " + file);
            }
            in.readFully(iv);
            Cipher cipher = newCipher(Cipher.DECRYPT_MODE, iv);
            if (streaming) {
                // No padding in CTR, so each read gives as many plain bytes as it consumed.
                return new CipherInputStream(in, cipher);
            }
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // update can return null when it has nothing to output, and that is skipped.
                byte[] chunk = cipher.update(buffer, 0, len);
                if (chunk != null) {
                    plain.write(chunk);
                }
            }
            // doFinal returns any bytes the cipher still held back.
            plain.write(cipher.doFinal());
            in.close();
            return new ByteArrayInputStream(plain.toByteArray());
        } catch (EOFException e) {
            in.close();
            throw new IOException("Not a ciphered card file: " + file, e);
        } catch (IOException e) {
            in.close();
            throw e;
        } catch (GeneralSecurityException e) {
            in.close();
            // Cipher errors are wrapped, so callers only deal with IOException.
            throw new IOException(e);
        }
    }

    private static Cipher newCipher(int mode, byte[] iv) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, KEY, new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
