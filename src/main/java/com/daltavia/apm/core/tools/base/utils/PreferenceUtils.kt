/*
 * Wraps one private SharedPreferences file, fetched when the object is first used. If Analytics
 * has no context at that moment, preference stays null, reads return null and writes are dropped.
 */
package com.daltavia.apm.core.tools.base.utils

import android.content.Context
import android.content.SharedPreferences
import sdk.apm.base.core.Analytics

object PreferenceUtils {


    const val DALTAVIA_APM_SPNAME = "milianapm_preferences"

    var preference: SharedPreferences? = null

    init {
        val application = Analytics.getContext()
        preference = application?.getSharedPreferences(DALTAVIA_APM_SPNAME, Context.MODE_PRIVATE)
    }

    /**
     * A missing key yields an empty string, not null.
     */
    fun getString(key: String): String? {
        return preference?.getString(key, "")
    }

    fun putString(key: String, value: String?) {
        val editor = preference?.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

}
