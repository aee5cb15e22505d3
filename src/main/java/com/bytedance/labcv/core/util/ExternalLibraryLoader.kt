/*
 * Loads native shared libraries by absolute path from a directory of .so files. The init block
 * sets basePath to a default directory under the app's files dir. loadLib replaces basePath, then
 * loads "c++_shared" and then "effect", stopping at the first one that fails. Names that load are
 * kept in loadedLibraryNames, so a repeat call on the same instance skips them.
 */
package com.bytedance.labcv.core.util

import app.analytics.Analytics
import app.core.common.log.Logger3
import app.di.AppContext
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.File
import java.util.Locale

/**
 * 加载外部库
 */
class ExternalLibraryLoader {

    /**
     * Filled only after System.load returns; load checks it first and reports success without
     * reloading.
     */
    public val loadedLibraryNames = ArrayList<String>();
    var basePath = "";

    init {
        AppMethodBeat.i(29020);
        // Ends with a slash because load appends the file name straight onto this string.
        basePath = "${AppContext.getAppContext().filesDir.absolutePath}/bytedance/external_libs/arm64-v8a/"
        AppMethodBeat.o(29020);
    }

    /**
     * Example: libName "effect" becomes basePath + "libeffect.so". Returns false when that file is
     * missing or System.load throws UnsatisfiedLinkError. Each early return calls AppMethodBeat.o
     * with the same id as the opening i.
     */
    private fun load(libName: String): Boolean {
        AppMethodBeat.i(29021);
        if (loadedLibraryNames.contains(libName)) {
            AppMethodBeat.o(29021);
            return true
        }

        try {
            val soName = String.format(Locale.US, "lib%s.so", libName)
            val soFile = File(basePath + soName)
            Logger3.i(TAG, "load: soFile = $soFile  exist = ${soFile.exists()}")
            // The event is sent before the existence check, so both missing and present files are
            // reported.
            Analytics.getTracker().track("/base/media/bytedance/loadLib", {
                AppMethodBeat.i(29018);
                put("libName", soName)
                put("basePath", basePath)
                put("soFileExist", "${soFile.exists()}")
                AppMethodBeat.o(29018);
            })
            if (soFile.exists()) {
                System.load(soFile.absolutePath)
            } else {
                AppMethodBeat.o(29021);
                return false
            }

            loadedLibraryNames.add(libName)
        }
        catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            AppMethodBeat.o(29021);
            return false
        }

        AppMethodBeat.o(29021);
        return true
    }


    /**
     * Earlier libraries stay loaded and recorded when a later one fails.
     */
    private fun onLoadNativeLibs(libs: List<String>): Boolean {
        AppMethodBeat.i(29023);
        for (i in libs.indices) {
            if (!load(libs[i])) {
                AppMethodBeat.o(29023);
                return false
            }
        }
        AppMethodBeat.o(29023);
        return true
    }


    /**
     * path must end with a separator. If "c++_shared" fails, "effect" is not tried and only a
     * debug log records it.
     */
    fun loadLib(path: String) {
        AppMethodBeat.i(29022);
        this.basePath = path
        if (!onLoadNativeLibs(listOf("c++_shared", "effect"))) {
            Logger3.d(TAG, "dynamically load library failed!", true)
        }
        AppMethodBeat.o(29022);
    }

    companion object {
        var TAG: String = "ExternalLibraryLoader"
    }

}
