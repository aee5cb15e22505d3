/*
 * Places small files under the resource folder and checks how gift effects resolve. A gift's own
 * folder wins over the shared file, and download status starts as none with no gift folder. A face
 * bundle reaches the callback only once it is on disk. A remote URL maps to the downloaded file of
 * the same name.
 */
package lib.core.effect.svga

import app.base.common.effect.download.DownloadStatus
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Gift effects are found on disk: a gift's own animation first, then the shared one. */
@RunWith(RobolectricTestRunner::class)
class EffectPathResolverTest {

    /**
     * Writes a few characters, so the file is not empty.
     */
    private fun put(path: String): File =
        File(AssetPaths.resDir(), path).also { it.parentFile!!.mkdirs(); it.writeText("svga") }

    @Test
    fun giftAnimationPrefersTheGiftsOwnFolder() {
        val shared = put("rose.svga")
        assertEquals(shared.absolutePath, EffectPathResolver.getGiftSvgaPath("rose", "12"))
        val own = put("gift/12/rose.svga")
        assertEquals(own.absolutePath, EffectPathResolver.getGiftSvgaPath("rose", "12"))
        // A name with no file in either place gives an empty string, not null.
        assertEquals("", EffectPathResolver.getGiftSvgaPath("lily", "12"))
    }

    @Test
    fun downloadStatusFollowsTheGiftFolder() {
        // The app's files stay for the whole run: no gift folder kept by an earlier test.
        File(AssetPaths.resDir(), "gift/7").deleteRecursively()
        assertEquals(DownloadStatus.NONE, EffectPathResolver.getDownloadStatus("7"))
        EffectPathResolver.setDownloadStatus("7", DownloadStatus.RUNNING)
        assertEquals(DownloadStatus.RUNNING, EffectPathResolver.getDownloadStatus("7"))
        put("gift/7/box.svga")
        EffectPathResolver.setDownloadStatus("7", DownloadStatus.COMPLETED)
        assertEquals(DownloadStatus.COMPLETED, EffectPathResolver.getDownloadStatus("7"))
    }

    @Test
    fun faceBundleIsGivenOnlyWhenOnDisk() {
        var result: Pair<Boolean, String?>? = null
        // The result is read right after the call, so the callback must run before
        // loadEffectBundle returns. With no bundle on disk it reports false and a null folder.
        EffectPathResolver.loadEffectBundle("30", true) { ok, dir -> result = ok to dir }
        assertEquals(false, result!!.first)
        assertNull(result!!.second)
        val bundle = put("bundle/30/face_1.bundle")
        EffectPathResolver.loadEffectBundle("30", true) { ok, dir -> result = ok to dir }
        assertTrue(result!!.first)
        // The callback hands back a folder, and resolvePath with the .bundle suffix finds the file
        // inside it.
        assertEquals(bundle.absolutePath, EffectPathResolver.resolvePath(result!!.second, ".bundle"))
    }

    @Test
    fun remoteUrlMapsToItsDownloadedFile() {
        val file = put("wreath_gold.svga")
        // The query string is dropped, and only the last path segment names the file looked up.
        assertEquals(file.absolutePath, EffectPathResolver.getUrlPackageName("https://cdn.example/a/wreath_gold.svga?v=2"))
        assertEquals("", EffectPathResolver.getUrlPackageName("https://cdn.example/a/missing.svga"))
    }
}
