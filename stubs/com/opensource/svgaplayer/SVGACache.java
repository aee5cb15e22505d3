// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): where downloaded movies are kept, by a key made from their URL.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

public class SVGACache {
    public enum Type { DEFAULT, FILE }

    public static final SVGACache INSTANCE = new SVGACache();
    private static String cacheDir = "/";
    private static Type type = Type.DEFAULT;

    public static void onCreate(Context context) { onCreate(context, Type.DEFAULT); }

    public static void onCreate(Context context, Type t) {
        if (context == null) return;
        cacheDir = context.getCacheDir().getAbsolutePath() + "/svga/";
        new File(cacheDir).mkdirs();
        type = t;
    }

    public static boolean isInitialized() { return !"/".equals(cacheDir); }
    public static boolean isDefaultCache() { return type == Type.DEFAULT; }
    /**
     * Whatever the cache type, this stub checks only the key's .svga file; the library checks the
     * key's directory instead when the type is DEFAULT.
     */
    public static boolean isCached(String cacheKey) { return buildSvgaFile(cacheKey).exists(); }

    public static String buildCacheKey(String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    public static String buildCacheKey(URL url) { return buildCacheKey(url.toString()); }
    public static File buildCacheDir(String cacheKey) { return new File(cacheDir + cacheKey + "/"); }
    public static File buildSvgaFile(String cacheKey) { return new File(cacheDir + cacheKey + ".svga"); }
    public static File buildAudioFile(String audio) { return new File(cacheDir + audio + ".mp3"); }
}
