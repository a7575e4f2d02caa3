/*
 * Covers FileUtils2. writeAtomically creates missing parent directories, replaces a longer file
 * with shorter content and leaves no .tmp file behind. readFileBytes returns null once the file
 * has been deleted. The same write fails when a directory already holds the .tmp name.
 * binarySearch works over key-value pairs, and generateRandomHexString gives 32 lowercase hex
 * digits.
 */
package com.kwad.sdk.utils.kwai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtils2Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writeAtomicallyReplacesContentAndReadsBack() throws Exception {
        File f = new File(tmp.getRoot(), "a/b/data.bin");
        assertTrue(FileUtils2.writeAtomically(f, "first, longer".getBytes(StandardCharsets.UTF_8)));
        // The second content is shorter than the first, so the exact byte match shows none of the
        // old tail survived.
        assertTrue(FileUtils2.writeAtomically(f, "second".getBytes(StandardCharsets.UTF_8)));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), FileUtils2.readFileBytes(f));
        assertFalse(new File(f.getPath() + ".tmp").exists());
        FileUtils2.deleteIfExists(new File(tmp.getRoot(), "a"));
        assertNull(FileUtils2.readFileBytes(f));
    }

    @Test
    public void writeAtomicallyFailsWhereADirectoryStands() {
        File dir = new File(tmp.getRoot(), "x");
        // A directory named x.tmp beside the target x takes the temporary file's place, and
        // writeAtomically returns false instead of throwing.
        assertTrue(new File(dir, "x.tmp").mkdirs());
        assertFalse(FileUtils2.writeAtomically(dir, new byte[]{1}));
    }

    @Test
    public void pairSearchAndRandomHex() {
        int[] pairs = {10, 100, 20, 200, 30, 300};
        // Keys sit at even indexes, so 10, 20 and 30 are pairs 0, 1 and 2. 20 matches pair 1, 25
        // falls between 20 and 30 and also gives pair 1, and 5 is below the first key and gives
        // -1.
        assertEquals(1, FileUtils2.binarySearch(pairs, 20));
        assertEquals(1, FileUtils2.binarySearch(pairs, 25));
        assertEquals(-1, FileUtils2.binarySearch(pairs, 5));
        String hex = FileUtils2.generateRandomHexString();
        assertTrue(hex, hex.matches("[0-9a-f]{32}"));
        assertTrue(FileUtils2.getPageSize() > 0);
    }
}
