/*
 * Supplies the app's Context and one shared key-value Store built on it. getContext prefers the
 * Context given to init and otherwise falls back to AppContext.getContext(). The Store is created
 * lazily on first access from whatever getContext returns at that moment, so init only changes the
 * store's Context if it runs before the first store request. Every accessor below returns that
 * same Store instance.
 */
package app.core.base.storage.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.di.AppContext

/**
 * The application Context and the app's default key-value store on it (the
 * `<package>_preferences` shared preferences file).
 */
object AppContextProvider {

    /**
     * Volatile so a Context set by init on one thread is seen by getContext on any other.
     */
    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var appContext: Context? = null

    /** Sets the Context explicitly; without it the running Application is used. */
    @JvmStatic
    fun init(context: Context) {
        // Falls back to the given Context itself when it has no application context.
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context =
        appContext ?: AppContext.getContext()

    /**
     * Built once by lazy on first read; a later init does not rebuild it.
     */
    private val prefsStore by lazy { Store(getContext()) }

    /**
     * The JvmName keeps this property's Java getter from clashing with the getInstance() function
     * below.
     */
    val instance: Store @JvmName("instanceValue") get() = prefsStore

    @JvmStatic fun getInstance(): Store = prefsStore
    @JvmStatic fun get(): Store = prefsStore
    @JvmStatic fun getPreferences(): Store = prefsStore
    @JvmStatic fun getPreference(): Store = prefsStore
    @JvmStatic fun getPrefs(): Store = prefsStore
    @JvmStatic fun prefs(): Store = prefsStore
    @JvmStatic fun preferences(): Store = prefsStore
    @JvmStatic fun preferenceHelper(): Store = prefsStore
    @JvmStatic fun getPreferenceHelper(): Store = prefsStore
    @JvmStatic fun preferenceStore(): Store = prefsStore
    @JvmStatic fun getStore(): Store = prefsStore
    @JvmStatic fun getStorage(): Store = prefsStore
    @JvmStatic fun defaultPreference(): Store = prefsStore
    @JvmStatic fun getCommonPreference(): Store = prefsStore
    @JvmStatic fun getUserPrefs(): Store = prefsStore
    @JvmStatic fun getAppPrefs(): Store = prefsStore

    /** Typed reads and writes on one SharedPreferences file; writes are applied asynchronously. */
    class Store(context: Context) {

        /**
         * The same file name the platform uses for its default preferences, so both views share
         * data.
         */
        private val sp: SharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

        fun getString(key: String): String? = sp.getString(key, null)
        fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
        /**
         * A missing key reads as false, and 0 for the int and long getters; a key holding another
         * type throws ClassCastException.
         */
        fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)
        fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
        fun readBoolean(key: String): Boolean = getBoolean(key)
        fun getInt(key: String): Int = sp.getInt(key, 0)
        fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
        fun getLong(key: String): Long = sp.getLong(key, 0L)
        fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
        fun getValue(key: String): String? = getString(key)

        fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
        fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
        fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
        fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
        fun setValue(key: String, value: String?) = putString(key, value)

        /** Stores [value] by its type; null removes the key, other types are kept as their text. */
        fun put(key: String, value: Any?) {
            val editor = sp.edit()
            // For example, put("n", 7) stores an Int that getInt reads back, while put("d", 3.5)
            // stores the text "3.5", readable only through getString.
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
            // One apply per call, so the edit shows in memory at once and reaches disk in the
            // background.
            editor.apply()
        }

        fun putValue(key: String, value: Any?) = put(key, value)
        fun remove(key: String) = sp.edit().remove(key).apply()
        /**
         * Removes every key in the file, whichever caller wrote it.
         */
        fun clear() = sp.edit().clear().apply()
    }
}
