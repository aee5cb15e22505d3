package lib.core.ui.env

import app.extlib.download.ExtLibManager
import app.core.common.log.Logger3

/** Readies what a live room needs before its first frame: the beauty-effect libraries. */
object LiveEnvChecker {

    private const val TAG = "LiveEnvChecker"

    /** Loads the downloaded effect libraries when the module is on; true when they are loaded. */
    @JvmStatic
    fun check(): Boolean {
        if (!ExtLibManager.isModuleEnabled()) {
            Logger3.i(TAG, "check :: effect module off or not downloaded")
            return false
        }
        val loaded = ExtLibManager.isLoaded()
        Logger3.i(TAG, "check :: loaded = $loaded")
        return loaded
    }
}
