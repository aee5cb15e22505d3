package com.app.ui.home.manager

import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.ui.home.bean.FindTabBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The find-friend category tabs the server last sent, kept in the preferences so the tab pages
 * show them at once on their next opening. Nothing kept yet: null.
 */
object LogFlusher {

    private const val KEY = "find_friend_category_tabs"

    @JvmStatic
    fun getTabList(): List<FindTabBean>? {
        val json = AppContextProvider.getInstance().getString(KEY, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson<ArrayList<FindTabBean>>(json, object : TypeToken<ArrayList<FindTabBean>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun setTabList(tabs: List<FindTabBean>?) {
        AppContextProvider.getInstance().putString(KEY, if (tabs == null) "" else Gson().toJson(tabs))
    }
}
