package app.core.base

import android.content.Context
import app.di.AppContext

/** The live module's access to the application context (for work that outlives a screen). */
object BaseLiveFactory {
    @JvmStatic
    val appContext: Context
        get() = AppContext.getAppContext()
}
