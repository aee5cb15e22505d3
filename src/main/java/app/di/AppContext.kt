package app.di

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * The running application, reached from anywhere: the process's current Application as the
 * framework's ActivityThread knows it.
 */
object AppContext {

    private const val ROLE_NAME = "红娘"
    private const val HOME_TAB_TITLE = "首页"

    @Volatile
    private var application: Application? = null

    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getApplication(): Application {
        application?.let { return it }
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        application = app
        return app
    }

    @JvmStatic
    fun getContext(): Context = getApplication()

    @JvmStatic
    fun get(): Context = getApplication()

    @JvmStatic
    fun getAppContext(): Context = getApplication()

    @JvmStatic
    fun current(): Context = getApplication()

    @JvmStatic
    fun context(): Context = getApplication()

    /** The app's name as its manifest labels it. */
    @JvmStatic
    fun appName(): String {
        val app = getApplication()
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }

    @JvmStatic
    fun getAppName(): String = appName()

    /** What the app calls its hosts. */
    @JvmStatic
    fun getRoleName(): String = ROLE_NAME

    @JvmStatic
    fun homeTabTitle(): String = HOME_TAB_TITLE

    /** The color to draw [color] with in [context]; the app has one theme, so it is [color]. */
    @JvmStatic
    fun getColor(context: Context?, color: Int): Int = color

    @JvmStatic
    fun resolveColor(context: Context?, color: Int): Int = getColor(context, color)

    @JvmStatic
    fun adjustColor(context: Context?, color: Int): Int = getColor(context, color)
}
