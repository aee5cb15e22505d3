package app.feature.session

import com.obrovan.yueai.MainActivity

/** The member's place in the home screen: the index of each main tab by its name. */
object UserSession {

    /** The index of main tab [name] ("live_love", "moment", ...), or -1. */
    @JvmStatic
    fun getTabIndex(name: String?): Int = MainActivity.tabIndexOf(name)

    @JvmStatic
    fun getValue(name: String?): Int = getTabIndex(name)
}
