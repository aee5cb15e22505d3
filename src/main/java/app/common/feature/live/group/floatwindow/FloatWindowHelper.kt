package app.common.feature.live.group.floatwindow

import app.di.AppContext

/**
 * The live room's floating window: whether one is showing now, and whether one can be shown (the
 * app may draw over other apps). A room that leaves while [isAvailable] moves into the window.
 */
class FloatWindowHelper private constructor() {

    @Volatile
    private var floating = false

    fun isFloating(): Boolean = floating

    fun isAvailable(): Boolean = FloatWindow.Helper.canShow(AppContext.getAppContext())

    companion object {
        private val INSTANCE = FloatWindowHelper()

        @JvmStatic
        fun getInstance(): FloatWindowHelper = INSTANCE
    }
}
