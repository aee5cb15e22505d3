/*
 * Checks two file helpers on a temporary folder: unpacking a zip stream into a directory that does
 * not exist yet, nested entries included, and deleting a directory together with its contents. The
 * zip helper builds each archive in memory, so the tests need no fixture files.
 */
package app.lib.base.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Album templates are unpacked into their directory. */
class FileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun zip(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            for ((name, text) in entries) {
                z.putNextEntry(ZipEntry(name))
                z.write(text.toByteArray())
                z.closeEntry()
            }
        }
        // The bytes are read only after use has closed the zip stream, because closing writes the
        // archive's central directory, and bytes taken inside the block would not form a complete
        // zip.
        return out.toByteArray()
    }

    @Test
    fun templateIsUnpackedIntoItsDirectory() {
        val dir = File(tmp.root, "album/1")
        FileUtils.copy(ByteArrayInputStream(zip("config.json" to "{}", "img/a.png" to "png")), dir.path)
        assertEquals("{}", File(dir, "config.json").readText())
        assertEquals("png", File(dir, "img/a.png").readText())
    }

    @Test
    fun deleteRemovesDirectoriesAndReportsMissingPaths() {
        val dir = File(tmp.root, "record").apply { mkdirs() }
        File(dir, "clip.mp4").writeText("v")
        assertTrue(FileUtils.delete(dir.path))
        assertFalse(dir.exists())
        // Deleting a path that no longer exists, or null, returns false instead of throwing.
        assertFalse(FileUtils.delete(dir.path))
        assertFalse(FileUtils.delete(null))
    }
}
