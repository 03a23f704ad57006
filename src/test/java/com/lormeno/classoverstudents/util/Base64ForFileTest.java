/*
 * Writes 300 bytes with values 0 to 255 and then 0 to 43 into a temporary file. It encodes the
 * file to text with Base64ForFile and decodes that text into a second file that already holds
 * other content. The bytes must come back unchanged.
 */
package com.lormeno.classoverstudents.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64ForFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A file goes to Base64 text and back to the same bytes, overwriting the target. */
    @Test
    public void fileRoundTripsThroughBase64() throws Exception {
        File source = folder.newFile("avatar.bin");
        byte[] bytes = new byte[300];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(source.toPath(), bytes);
        String text = Base64ForFile.encodeBase64File(source.getPath());
        // In standard Base64, bytes 00 01 02 encode to "AAEC" and 03 04 05 to "AwQF".
        assertEquals("AAECAwQF", text.substring(0, 8));

        File target = folder.newFile("copy.bin");
        // Stale content in the target shows the decoder replaces the file rather than appending to
        // it.
        Files.write(target.toPath(), "old".getBytes(StandardCharsets.US_ASCII));
        Base64ForFile.decoderBase64File(text, target.getPath());
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    }
}
