/*
 * Builds SVGA movies byte by byte and feeds them through DecodeJob and the engine: a zlib-deflated
 * protobuf for the 2.x format and a zip with a JSON spec for 1.x. The small writers varint, field
 * and float put protobuf wire format into a ByteArrayOutputStream, and png supplies the one 4x2
 * image that both movies embed. decode runs a single job and waits for either callback by draining
 * the main looper. The last two tests cover the acquire and release counting of Resource and how
 * the engine serves a decoded movie from its active set and then from its memory cache.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.os.Looper
import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.EngineKey
import com.opensource.svgaplayer.load.Key
import com.opensource.svgaplayer.load.SvgaBuilder
import com.opensource.svgaplayer.load.decode.DecodeJob
import com.opensource.svgaplayer.load.decode.SvgaDecoder
import com.opensource.svgaplayer.load.model.InputStreamModel
import com.opensource.svgaplayer.load.request.ResourceCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The SVGA engine's decode job reads a movie (2.x protobuf, 1.x zip) into a shared Resource.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SvgaDecodeTest {

    /**
     * Under the class's NATIVE graphics mode this yields a real PNG; its width of 4 is what
     * decodesSvga2Movie checks.
     */
    private fun png(): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun ByteArrayOutputStream.varint(v: Int) {
        var x = v
        // This is a base-128 varint: seven bits per byte, low group first, with the high bit set
        // on every byte but the last. For example, 300 is written as 0xAC and then 0x02. Only
        // non-negative values are passed here.
        while (x >= 0x80) { write((x and 0x7f) or 0x80); x = x ushr 7 }
        write(x)
    }

    private fun ByteArrayOutputStream.field(tag: Int, body: ByteArray) {
        // A length-delimited field is the tag, then the body length as a varint, then the body.
        // The tag goes out as a single byte, so it must be below 0x80, and every tag here is.
        write(tag); varint(body.size); write(body)
    }

    private fun ByteArrayOutputStream.float(tag: Int, f: Float) {
        write(tag)
        val bits = java.lang.Float.floatToIntBits(f)
        // The float's IEEE bits are written least significant byte first, as the 32-bit wire type
        // requires.
        for (i in 0 until 4) write((bits ushr (8 * i)) and 0xff)
    }

    /** A MovieEntity: 750x1334, 20 fps, 40 frames, one image "img_1" and one sprite of 2 frames. */
    private fun movie2(): ByteArray {
        val params = ByteArrayOutputStream().apply {
            // A tag is the field number shifted left three bits, with the wire type in the low
            // bits. 0x0D and 0x15 are fields 1 and 2 with type 5, the 32-bit floats. 0x18 and 0x20
            // are fields 3 and 4 with type 0, the varints 20 and 40.
            float(0x0D, 750f); float(0x15, 1334f); write(0x18); varint(20); write(0x20); varint(40)
        }.toByteArray()
        val image = ByteArrayOutputStream().apply { field(0x0A, "img_1".toByteArray()); field(0x12, png()) }.toByteArray()
        val sprite = ByteArrayOutputStream().apply {
            // The two empty bodies under tag 0x12 are two frame entries with every field at its
            // default, which is all the frame-count assertion needs.
            field(0x0A, "img_1".toByteArray()); field(0x12, ByteArray(0)); field(0x12, ByteArray(0))
        }.toByteArray()
        val movie = ByteArrayOutputStream().apply {
            // The top-level fields, each length-delimited, are fields 1 to 4 in order: the version
            // "2.0.0", the params message, the image and the sprite.
            field(0x0A, "2.0.0".toByteArray()); field(0x12, params); field(0x1A, image); field(0x22, sprite)
        }.toByteArray()
        // Deflater writes zlib-wrapped output by default; the loop drains it in 4 KB pieces until
        // finish() has flushed everything.
        val d = Deflater().apply { setInput(movie); finish() }
        val out = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!d.finished()) out.write(buf, 0, d.deflate(buf))
        return out.toByteArray()
    }

    private fun movie1(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("movie.spec"))
            // The spec has one sprite with two frames whose alpha values are 1 and 0.5;
            // decodesSvga1ZipMovie reads back the second.
            zip.write("""{"movie":{"viewBox":{"width":300,"height":200},"fps":15,"frames":30},"images":{"star":"star"},"sprites":[{"imageKey":"star","frames":[{"alpha":1},{"alpha":0.5}]}]}""".toByteArray())
            zip.putNextEntry(ZipEntry("star.png"))
            zip.write(png())
        }
        return out.toByteArray()
    }

    private fun decode(bytes: ByteArray): Pair<Resource?, Throwable?> {
        var resource: Resource? = null
        var error: Throwable? = null
        val model = InputStreamModel(ByteArrayInputStream(bytes), "test", null, true, 0, 0)
        DecodeJob(RuntimeEnvironment.getApplication(), model, SvgaDecoder(SVGAParser(RuntimeEnvironment.getApplication())), object : DecodeJob.Callback {
            override fun onResourceReady(r: Resource) { resource = r }
            override fun onLoadFailed(e: Throwable) { error = e }
        }).run()
        val deadline = System.currentTimeMillis() + 10_000
        // A callback can come after run() returns, so the loop sleeps and idles the main looper
        // until one fires. If 10 s pass with neither, both values stay null and the caller's
        // assertions fail.
        while (resource == null && error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return resource to error
    }

    @Test
    fun decodesSvga2Movie() {
        val (resource, error) = decode(movie2())
        assertNull(error)
        val movie = resource!!.data!!
        assertEquals(750.0, movie.videoSize.width, 0.01)
        assertEquals(1334.0, movie.videoSize.height, 0.01)
        assertEquals(20, movie.fps)
        assertEquals(40, movie.frames)
        // 40 frames at 20 fps last 2 s, so durationMillis is 40 / 20 × 1000 = 2000.
        assertEquals(2000L, movie.durationMillis)
        assertEquals(4, movie.imageMap["img_1"]!!.width)
        assertEquals(2, movie.spriteList.single().frames.size)
    }

    @Test
    fun decodesSvga1ZipMovie() {
        val movie = decode(movie1()).first!!.data!!
        assertEquals(300.0, movie.videoSize.width, 0.01)
        assertEquals(15, movie.fps)
        assertNotNull(movie.imageMap["star"])
        assertEquals(0.5, movie.spriteList.single().frames[1].alpha, 0.001)
    }

    @Test
    fun garbageFailsTheJob() {
        val (resource, error) = decode("not a movie".toByteArray())
        assertNull(resource)
        // Input in neither format reaches onLoadFailed as an IllegalStateException and never
        // reaches onResourceReady.
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun lastReleaseHandsResourceBack() {
        val resource = Resource(null)
        val key = object : Key {}
        var back: Key? = null
        resource.setResourceListener(key, object : Resource.ResourceListener {
            override fun onResourceReleased(key: Key?, resource: Resource) { back = key }
        })
        // Two acquires need two releases. After the first release the count is 1 and the listener
        // stays silent; the second brings it to 0 and passes back the key given with the listener.
        // A third release fails.
        resource.acquire(); resource.acquire()
        resource.release()
        assertNull(back)
        resource.release()
        assertEquals(key, back)
        assertTrue(runCatching { resource.release() }.isFailure)
    }

    @Test
    fun engineSharesDecodedMovieThenKeepsItInMemory() {
        val app = RuntimeEnvironment.getApplication()
        SVGAModule.initialize(app)
        val engine = SvgaBuilder.createEngine(app)
        val got = ArrayList<Resource>()
        val cb = object : ResourceCallback {
            override fun onResourceReady(resource: Resource) { got.add(resource) }
            override fun onResourceFailure(e: Throwable) { throw AssertionError(e) }
        }
        // Each load needs a fresh stream, because a decode consumes it. The test relies on keys
        // built from fresh models with the same arguments comparing equal.
        fun model() = InputStreamModel(ByteArrayInputStream(movie2()), "gift", null, true, 0, 0)
        // The first load starts a decode and returns non-null. Later loads return null and call
        // back before load returns, which is why got[1] and got[2] are read at once.
        assertNotNull(engine.load(app, model(), 0, 0, cb))
        val deadline = System.currentTimeMillis() + 10_000
        while (got.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val movie = got.single()
        assertEquals(40, movie.data!!.frames)
        // In use: the same key is served from the active set at once, no new decode.
        assertNull(engine.load(app, model(), 0, 0, cb))
        assertSame(movie, got[1])
        assertEquals(2, movie.acquired)
        // A key from yet another model must match the engine's own key for these releases to
        // count.
        val key = EngineKey(model(), 0, 0)
        engine.releaseResource(key)
        engine.releaseResource(key)
        assertEquals(0, movie.acquired)
        // Released: it moved to the memory cache and comes back from there.
        assertNull(engine.load(app, model(), 0, 0, cb))
        assertSame(movie, got[2])
        assertEquals(1, movie.acquired)
    }
}
