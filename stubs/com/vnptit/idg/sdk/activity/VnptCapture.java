// Stand-in for the VNPT eKYC SDK (com.vnptit.idg.sdk), a device-side camera SDK no registry serves:
// shared part of the two capture screens. The "camera" is the run: it names the captured images by
// path in system properties (see VnptOcrActivity, VnptPortraitActivity).
package com.vnptit.idg.sdk.activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class VnptCapture {
    private VnptCapture() {
    }

    /** The image file the run supplies under this property, or null when none is there (capture cancelled). */
    static File captured(String property) {
        String path = System.getProperty(property);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        return file.isFile() ? file : null;
    }

    /** The SDK's reference to a captured image: hex SHA-256 of its bytes. */
    static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
