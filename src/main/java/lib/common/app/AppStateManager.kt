package lib.common.app

import android.content.Context
import app.di.AppContext
import java.util.concurrent.ConcurrentHashMap

/**
 * State the whole app shares: its context and the download state of each resource category
 * (kindOne downloading, kindTwo ready, kindThree download failed, kindFour check failed).
 */
object AppStateManager {

    const val kindOne = 1
    const val kindTwo = 2
    const val kindThree = 3
    const val kindFour = 4

    private val resStates = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun getAppContext(): Context = AppContext.getApplication()

    /** The state last recorded for [category], or 0 when none was. */
    @JvmStatic
    fun getResVersion(category: String?): Int = category?.let { resStates[it] } ?: 0

    @JvmStatic
    fun updateResState(category: String?, state: Int) {
        if (category != null) resStates[category] = state
    }

    @JvmStatic
    fun removeResVersion(category: String?) {
        if (category != null) resStates.remove(category)
    }
}
