/*
 * Enciphers a seeded random media payload and a UTF-8 JSON string with encryptFile, then reads
 * each back through every decoding path: decryptFileToStream with both flag values,
 * getFileFromInput into a buffer file, and decryptFileToString. A plain file must be refused, as a
 * null stream or an IOException. A folder marked with setDirectoryEncrypted must cover a file
 * below it but not a sibling of the folder. Each test works in its own TemporaryFolder, so tests
 * share no files.
 */
package com.meltavio.kajou.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cipheredFilesComeBackAsStreamStringAndPlayableFile() throws Exception {
        // A fixed seed of 7 gives the same 100,000 bytes on every run, far more than one 1000-byte
        // read in readAll.
        byte[] media = new byte[100_000];
        new Random(7).nextBytes(media);
        File plainMedia = write("video.mp4", media);
        File cipheredMedia = tmp.newFile("video.enc");
        CipherUtils.encryptFile(plainMedia, cipheredMedia);

        // The enciphered file must be exactly the header longer than the plaintext, 100,000 +
        // HEADER_LENGTH bytes.
        assertEquals(media.length + CipherUtils.HEADER_LENGTH, cipheredMedia.length());
        assertTrue(CipherUtils.isCipheredFile(cipheredMedia));
        assertFalse(CipherUtils.isCipheredFile(plainMedia));
        // Both flag values must give back the same plaintext.
        assertArrayEquals(media, readAll(CipherUtils.decryptFileToStream(cipheredMedia, true)));
        assertArrayEquals(media, readAll(CipherUtils.decryptFileToStream(cipheredMedia, false)));

        // Nothing creates tampon_media_current under the temporary root before this call, so the
        // read-back below needs getFileFromInput to produce the file at this path.
        File buffer = new File(tmp.getRoot(), "tampon_media_current/tampon_file");
        CipherUtils.getFileFromInput(CipherUtils.decryptFileToStream(cipheredMedia, true),
                RuntimeEnvironment.getApplication(), buffer);
        assertArrayEquals(media, Files.readAllBytes(buffer.toPath()));

        // The accented characters check that the string path decodes UTF-8 without loss.
        String json = "{\"titre\":\"Été\",\"contenu\":\"<p>ok</p>\"}";
        File cipheredJson = tmp.newFile("7.json");
        CipherUtils.encryptFile(write("7.plain", json.getBytes(StandardCharsets.UTF_8)), cipheredJson);
        assertEquals(json, CipherUtils.decryptFileToString(cipheredJson));
    }

    @Test
    public void plainFilesAreNotTakenForCipheredOnes() throws Exception {
        File plain = write("logo.png", "not ciphered".getBytes(StandardCharsets.UTF_8));
        // The stream path signals a non-ciphered file by returning null, while the string path
        // below must throw IOException.
        assertNull(CipherUtils.decryptFileToStream(plain, false));
        try {
            CipherUtils.decryptFileToString(plain);
            throw new AssertionError("a plain file was deciphered");
        } catch (IOException expected) {
            // not in the ciphered format
        }
    }

    @Test
    public void markedFolderCoversTheFilesBelowIt() throws Exception {
        // Creates root/1/CMS/article/7 on disk; the image inside it is only a path and is never
        // written.
        File favorite = tmp.newFolder("1", "CMS", "article", "7");
        File image = new File(favorite, "7.png");
        assertFalse(CipherUtils.isDirectoryEncrypted(image));
        CipherUtils.setDirectoryEncrypted(favorite);
        assertTrue(CipherUtils.isDirectoryEncrypted(image));
        // A file under 1/CMS sits above the marked folder, so marking covers only what lies below
        // it.
        assertFalse(CipherUtils.isDirectoryEncrypted(new File(tmp.getRoot(), "1/CMS/other.png")));
    }

    private File write(String name, byte[] data) throws IOException {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Copies in 1000-byte chunks until read returns -1, then closes the stream, so each stream
     * passed in is used up.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1000];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toByteArray();
    }
}
