package app.base.core

import android.content.Context
import app.di.AppContext

/** The application context for code that has none at hand. */
object AppContextHolder {

    @JvmStatic
    fun getAppContext(): Context = AppContext.getAppContext()

    @JvmStatic
    fun getContext(): Context = AppContext.getAppContext()
}
