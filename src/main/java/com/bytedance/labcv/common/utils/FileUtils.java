/*
 * Unpacks a zip archive one entry at a time into a directory, streaming each file through one
 * shared 8 KB buffer. Before anything is written, each entry's target path is resolved canonically
 * and checked against the target directory, and missing parent directories are made along the way.
 * Any failure throws, and entries extracted before it stay on disk.
 */
package com.bytedance.labcv.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * Extracts every entry of the zip file into destDir (made if missing).
     */
    public static void unzipFile(String zipPath, File destDir) throws Exception {
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        byte[] buffer = new byte[8192];
        // The canonical form resolves ".." and links, so the prefix check below compares real
        // locations.
        String destCanonical = destDir.getCanonicalPath();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                String outCanonical = out.getCanonicalPath();
                // Entries that resolve outside destDir are refused. The separator suffix stops a
                // sibling such as dest2 from matching dest.
                if (!outCanonical.equals(destCanonical)
                        && !outCanonical.startsWith(destCanonical + File.separator)) {
                    throw new IOException("entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zis, os, buffer);
                    }
                }
                zis.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // read returns -1 at the end of the current entry, which ends the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
