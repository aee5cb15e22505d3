// Stand-in for the SVGA player library (com.opensource.svgaplayer, served only from JitPack, not Maven Central): reads SVGA 2.x (zlib-deflated protobuf MovieEntity, or a zip holding movie.binary) and SVGA 1.x (a zip holding movie.spec JSON and PNG images) on a worker thread and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.entities.SVGAAudioEntity;
import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity;
import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity;
import com.opensource.svgaplayer.entities.SVGAVideoSpriteFrameEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private static ExecutorService threadPool = Executors.newCachedThreadPool();
    private static SVGAParser shared;

    private Context context;
    private int frameWidth, frameHeight;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        if (this.context != null) SVGACache.onCreate(this.context);
    }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) shared = new SVGAParser(null);
        return shared;
    }

    public static void setThreadPoolExecutor(ExecutorService executor) { threadPool = executor; }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        SVGACache.onCreate(this.context);
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    // ---- entry points ----

    public void parse(String assetsName, ParseCompletion callback) {
        if (assetsName != null && (assetsName.startsWith("http://") || assetsName.startsWith("https://"))) {
            try {
                decodeFromURL(new URL(assetsName), callback, null);
            } catch (IOException e) {
                fail(callback);
            }
        } else {
            decodeFromAssets(assetsName, callback, null);
        }
    }

    public void parse(URL url, ParseCompletion callback) { decodeFromURL(url, callback, null); }

    public void parse(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) { decodeFromAssets(name, callback, null); }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null || name == null) {
            fail(callback);
            return;
        }
        threadPool.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(decode(readAll(in)), callback, playCallback);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback) { return decodeFromURL(url, callback, null); }

    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        if (url == null) {
            fail(callback);
            return null;
        }
        AtomicBoolean cancelled = new AtomicBoolean(false);
        threadPool.execute(() -> {
            try {
                File cached = SVGACache.buildSvgaFile(SVGACache.buildCacheKey(url));
                byte[] data;
                // This stub looks only for the key's .svga file; with the DEFAULT cache type the
                // library looks for the key's unpacked directory.
                if (cached.isFile()) {
                    data = java.nio.file.Files.readAllBytes(cached.toPath());
                } else {
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    c.setConnectTimeout(20_000);
                    c.setReadTimeout(20_000);
                    try (InputStream in = c.getInputStream()) {
                        data = readAll(in);
                    } finally {
                        c.disconnect();
                    }
                    if (SVGACache.isInitialized()) {
                        try {
                            java.nio.file.Files.write(cached.toPath(), data);
                        } catch (IOException ignored) {
                        }
                    }
                }
                if (!cancelled.get()) deliver(decode(data), callback, playCallback);
            } catch (Exception e) {
                if (!cancelled.get()) fail(callback);
            }
        });
        return () -> {
            cancelled.set(true);
            return Unit.INSTANCE;
        };
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false, null, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    /**
     * This stub ignores cacheKey and alias and neither reads nor writes the cache; the library
     * keeps the movie in the cache under cacheKey.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        if (inputStream == null) {
            fail(callback);
            return;
        }
        threadPool.execute(() -> {
            try {
                deliver(decode(readAll(inputStream)), callback, playCallback);
            } catch (Exception e) {
                fail(callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback, PlayCallback playCallback) {
        // This stub always hands PlayCallback an empty list; the library passes it the movie's
        // audio files.
        if (playCallback != null) playCallback.onPlay(Collections.emptyList());
        if (callback != null) mainHandler.post(() -> callback.onComplete(entity));
    }

    private void fail(ParseCompletion callback) {
        if (callback != null) mainHandler.post(callback::onError);
    }

    // ---- format readers ----

    /** Reads one movie from its bytes; throws IOException when they are no SVGA movie. */
    public SVGAVideoEntity decode(byte[] data) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            Map<String, byte[]> entries = unzip(data);
            if (entries.containsKey("movie.binary")) return readProto(entries.get("movie.binary"));
            if (entries.containsKey("movie.spec")) return readSpec(new String(entries.get("movie.spec"), StandardCharsets.UTF_8), entries);
            throw new IOException("zip holds no movie.binary or movie.spec");
        }
        return readProto(inflate(data));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, byte[]> unzip(byte[] data) throws IOException {
        Map<String, byte[]> out = new HashMap<>();
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory() || e.getName().contains("..")) continue;
                String name = e.getName();
                out.put(name.substring(name.lastIndexOf('/') + 1), readAll(zin));
            }
        }
        return out;
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not an SVGA movie", e);
        } finally {
            inflater.end();
        }
        if (!inflater.finished()) throw new IOException("truncated SVGA movie");
        return out.toByteArray();
    }

    private File cacheDir() {
        return context == null ? null : context.getCacheDir();
    }

    private Bitmap decodeImage(byte[] bytes) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (frameWidth > 0 && frameHeight > 0) {
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= frameWidth && o.outHeight / (sample * 2) >= frameHeight) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
    }

    /** SVGA 1.x: movie.spec JSON; images are the zip's PNG entries named by the spec's images map. */
    private SVGAVideoEntity readSpec(String spec, Map<String, byte[]> entries) throws IOException {
        try {
            JSONObject json = new JSONObject(spec);
            JSONObject movie = json.getJSONObject("movie");
            JSONObject viewBox = movie.getJSONObject("viewBox");
            SVGAVideoEntity entity = new SVGAVideoEntity(viewBox.optDouble("width", 0), viewBox.optDouble("height", 0),
                    movie.optInt("fps", 20), movie.optInt("frames", 0), cacheDir());
            JSONObject images = json.optJSONObject("images");
            if (images != null) {
                Iterator<String> keys = images.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String file = images.optString(key);
                    byte[] bytes = entries.get(file + ".png");
                    if (bytes == null) bytes = entries.get(file);
                    if (bytes != null) {
                        Bitmap b = decodeImage(bytes);
                        if (b != null) entity.imageMap.put(key.replace(".matte", ""), b);
                    }
                }
            }
            JSONArray sprites = json.optJSONArray("sprites");
            if (sprites != null) {
                for (int i = 0; i < sprites.length(); i++) {
                    JSONObject s = sprites.getJSONObject(i);
                    SVGAVideoSpriteEntity sprite = new SVGAVideoSpriteEntity(s.optString("imageKey", null), s.optString("matteKey", null));
                    JSONArray frames = s.optJSONArray("frames");
                    if (frames != null) {
                        for (int f = 0; f < frames.length(); f++) {
                            JSONObject fo = frames.getJSONObject(f);
                            // This stub keeps only each frame's alpha and its shapes' type and raw
                            // args; the library also reads each 1.x frame's layout, transform and
                            // clipPath.
                            SVGAVideoSpriteFrameEntity frame = new SVGAVideoSpriteFrameEntity(fo.optDouble("alpha", 0));
                            JSONArray shapes = fo.optJSONArray("shapes");
                            if (shapes != null) {
                                for (int k = 0; k < shapes.length(); k++) {
                                    JSONObject so = shapes.getJSONObject(k);
                                    SVGAVideoShapeEntity shape = new SVGAVideoShapeEntity(so.optString("type", null));
                                    JSONObject args = so.optJSONObject("args");
                                    if (args != null) {
                                        java.util.Map<String, Object> map = new java.util.HashMap<>();
                                        for (java.util.Iterator<String> it = args.keys(); it.hasNext(); ) {
                                            String key = it.next();
                                            map.put(key, args.opt(key));
                                        }
                                        shape.args = map;
                                    }
                                    frame.shapes.add(shape);
                                }
                            }
                            sprite.frames.add(frame);
                        }
                    }
                    entity.spriteList.add(sprite);
                }
            }
            return entity;
        } catch (org.json.JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** SVGA 2.x: a protobuf MovieEntity (version 1, params 2, images 3, sprites 4, audios 5). */
    private SVGAVideoEntity readProto(byte[] data) throws IOException {
        Proto movie = new Proto(data, 0, data.length);
        double width = 0, height = 0;
        int fps = 20, frames = 0;
        Map<String, byte[]> images = new HashMap<>();
        java.util.ArrayList<SVGAVideoSpriteEntity> sprites = new java.util.ArrayList<>();
        java.util.ArrayList<SVGAAudioEntity> audios = new java.util.ArrayList<>();
        while (movie.next()) {
            switch (movie.field) {
                case 2: {
                    Proto p = movie.message();
                    while (p.next()) {
                        if (p.field == 1) width = p.float32();
                        else if (p.field == 2) height = p.float32();
                        else if (p.field == 3) fps = (int) p.varint();
                        else if (p.field == 4) frames = (int) p.varint();
                        else p.skip();
                    }
                    break;
                }
                case 3: {
                    Proto e = movie.message();
                    String key = null;
                    byte[] value = null;
                    while (e.next()) {
                        if (e.field == 1) key = e.string();
                        else if (e.field == 2) value = e.bytes();
                        else e.skip();
                    }
                    if (key != null && value != null) images.put(key, value);
                    break;
                }
                case 4: {
                    Proto s = movie.message();
                    String imageKey = null, matteKey = null;
                    int frameCount = 0;
                    while (s.next()) {
                        if (s.field == 1) imageKey = s.string();
                        else if (s.field == 2) { s.skip(); frameCount++; }
                        else if (s.field == 3) matteKey = s.string();
                        else s.skip();
                    }
                    SVGAVideoSpriteEntity sprite = new SVGAVideoSpriteEntity(imageKey, matteKey);
                    // This stub keeps only how many frames a sprite has, each with alpha 1 and no
                    // layout, transform, mask or shapes; the library decodes all of these from
                    // every frame of the sprite.
                    for (int i = 0; i < frameCount; i++) sprite.frames.add(new SVGAVideoSpriteFrameEntity(1.0));
                    sprites.add(sprite);
                    break;
                }
                case 5: {
                    Proto a = movie.message();
                    String key = null;
                    int start = 0, end = 0, startTime = 0, total = 0;
                    while (a.next()) {
                        if (a.field == 1) key = a.string();
                        else if (a.field == 2) start = (int) a.varint();
                        else if (a.field == 3) end = (int) a.varint();
                        else if (a.field == 4) startTime = (int) a.varint();
                        else if (a.field == 5) total = (int) a.varint();
                        else a.skip();
                    }
                    audios.add(new SVGAAudioEntity(key, start, end, startTime, total));
                    break;
                }
                default:
                    movie.skip();
            }
        }
        SVGAVideoEntity entity = new SVGAVideoEntity(width, height, fps, frames, cacheDir());
        // This stub tries every images entry as a bitmap and drops those that fail to decode; the
        // library sets audio entries aside for the movie's audio instead of decoding them.
        for (Map.Entry<String, byte[]> e : images.entrySet()) {
            Bitmap b = decodeImage(e.getValue());
            if (b != null) entity.imageMap.put(e.getKey(), b);
        }
        entity.spriteList.addAll(sprites);
        entity.audioList.addAll(audios);
        return entity;
    }

    /** A reader of protobuf wire format over a byte range. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;
        int field, wire;

        Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) return false;
            long tag = varint();
            field = (int) (tag >>> 3);
            wire = (int) (tag & 7);
            if (field == 0) throw new IOException("bad protobuf tag");
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated varint");
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (wire != 5 || pos + 4 > end) throw new IOException("expected fixed32");
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            if (wire != 2) throw new IOException("expected length-delimited field");
            long len = varint();
            if (len < 0 || pos + len > end) throw new IOException("truncated field");
            return (int) len;
        }

        byte[] bytes() throws IOException {
            int len = length();
            byte[] out = java.util.Arrays.copyOfRange(buf, pos, pos + len);
            pos += len;
            return out;
        }

        String string() throws IOException { return new String(bytes(), StandardCharsets.UTF_8); }

        Proto message() throws IOException {
            int len = length();
            Proto p = new Proto(buf, pos, pos + len);
            pos += len;
            return p;
        }

        void skip() throws IOException {
            switch (wire) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = length();
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("unknown wire type " + wire);
            }
            if (pos > end) throw new IOException("truncated field");
        }
    }
}
