package app.core.common.base.utils

import java.io.File

/** File paths built from parts. */
object PathUtils {

    /** The parts joined with the file separator, without doubled separators. */
    @JvmStatic
    fun join(vararg parts: String?): String =
        parts.filterNotNull().filter { it.isNotEmpty() }.foldIndexed("") { i, acc, part ->
            if (i == 0) part else acc.trimEnd(File.separatorChar) + File.separator + part.trimStart(File.separatorChar)
        }
}
