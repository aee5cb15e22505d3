/*
 * Both loaders return null for missing input up front and open their stream in try-with-resources,
 * so it is closed on every exit. Both share readText, and any IOException on open or read turns
 * into null.
 */
package com.veltatix.photoalbum;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a photo-album description (JSON text) from the app's assets or from a file; null when it
 * cannot be read.
 */
public final class NvUtil {

    private NvUtil() {
    }

    public static String loadFromAssetsFile(Context context, String path) {
        if (context == null || path == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static String loadFromSDFile(String path) {
        // A null path, a missing file or a directory returns null before any stream is opened.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        // Decoding all the bytes at once keeps a UTF-8 character intact even when it is split
        // across two 8192-byte reads.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
