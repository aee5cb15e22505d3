/*
 * Reads six kinds of app configuration (main, module, product, splash, V3 and V3 module) from JSON
 * strings kept in the AppContextProvider store and caches each in a public field. Each getter
 * follows the same path: it returns the field if it is already set, otherwise it reads its own
 * key, parses it with Gson and stores the result only when it is non-null. Missing or unparsable
 * text is not cached, so the next call reads the store again. The main, module and splash getters
 * then return null, while the product, V3 and V3 module getters return a new empty object. Because
 * the fields are public vars, any code can set them, and once a field is non-null its stored JSON
 * is not read again.
 */
package app.util

import android.content.Context
import app.core.base.storage.prefs.AppContextProvider
import app.core.util.Logger2
import app.media.file.TextUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.ModuleConfiguration
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.login.bean.Splash
import com.daltavia.ui.pay.bean.ProductConfig

object ConfigManager {
    /**
     * Cache for getSplashConfig. Like the other five fields, it is set on the first parse that
     * yields a non-null object.
     */
    @JvmField
    var splash: Splash? = null
    @JvmField
    var moduleConfig: ModuleConfiguration? = null
    @JvmField
    var configuration: ConfigurationModel? = null
    @JvmField
    var v3Configuration: V3Configuration? = null
    @JvmField
    var productConfig: ProductConfig? = null
    @JvmField
    var v3ModuleConfig: V3ModuleConfig? = null

    /**
     * Returns the object itself, so Java callers can write ConfigManager.getInstance() in
     * singleton style.
     */
    @JvmStatic
    fun getInstance(): ConfigManager = this

    /** The call button texts of the 1v1 room cards, from the configuration. */
    val fixed_1v1_button_content: com.daltavia.model.config.Fixed1v1ButtonContent? get() = getConfig()?.fixed_1v1_button_content

    /** Whether the chat-match page shows its settings entry (the configuration's switch). */
    val isChatMatchDialogShow: Boolean get() = getConfig()?.chat_match_dialog_show == true

    /**
     * Returns the cached model first. Otherwise it parses the "configuration" key. It returns null
     * when the key is empty or the JSON fails to parse, and the getters built on it, such as
     * getAppConfiguration and isChatMatchDialogShow, fall back from that null.
     */
    @JvmStatic
    fun getConfig(): ConfigurationModel? {
        if (configuration != null) {
            Logger2.debug("GlobalConfigHolder", "getConfig :: 使用内存")
            return configuration
        }

        // The empty default makes an absent key take the same path as an empty value.
        val json = AppContextProvider.getInstance().getString("configuration", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                // The anonymous TypeToken subclass carries the generic type that Gson needs for
                // fromJson.
                val type = object : TypeToken<ConfigurationModel>() {}.getType()
                val config = Gson().fromJson<ConfigurationModel?>(json, type)
                // Writes the field only if it is still empty, so a value that was set meanwhile is
                // kept. The freshly parsed object is returned either way.
                if (configuration == null && config != null) {
                    configuration = config
                }
                Logger2.debug("GlobalConfigHolder", "getConfig :: 解析成功")
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** Reads the stored configurations into memory, so the getters answer from it afterwards. */
    @JvmStatic
    fun load() {
        getConfig()
        getV3Config()
    }

    /** The app configuration, or an empty one (every switch off) before it was loaded. */
    @JvmStatic
    fun getAppConfiguration(): ConfigurationModel = getConfig() ?: ConfigurationModel()

    fun getModuleConfig(): ModuleConfiguration? {
        if (moduleConfig != null) {
            Logger2.debug("GlobalConfigHolder", "getModuleConfig :: 使用内存")
            return moduleConfig
        }

        val json = AppContextProvider.getInstance().getString("module_config", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                val type = object : TypeToken<ModuleConfiguration>() {}.getType()
                val config = Gson().fromJson<ModuleConfiguration?>(json, type)
                if (moduleConfig == null && config != null) {
                    moduleConfig = config
                }
                Logger2.debug("GlobalConfigHolder", "getModuleConfig :: 解析成功")
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** The product configuration, read for its first-pay offer (first_pay_v2). */
    @JvmStatic
    fun getFirstPayConfig(): ProductConfig? = getProductConfig()

    /**
     * Works like getConfig on "config_product", except that an empty key or failed parse returns a
     * new ProductConfig instead of null. That fallback is not cached, so each later call retries
     * the store. Null comes back only when the stored text itself parses to null.
     */
    @JvmStatic
    fun getProductConfig(): ProductConfig? {
        if (productConfig != null) {
         Logger2.debug("GlobalConfigHolder", "getProductConfig :: 使用内存")
            return productConfig
        }

        val json = AppContextProvider.getInstance().getString("config_product", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                val type = object : TypeToken<ProductConfig>() {}.getType()
                val config = Gson().fromJson<ProductConfig?>(json, type)
                if (productConfig == null && config != null) {
                    productConfig = config
                }
                Logger2.debug("GlobalConfigHolder", "getProductConfig :: 解析成功")
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ProductConfig()
    }

    /**
     * Same pattern on "config_splash". It returns null when nothing usable is stored.
     */
    @JvmStatic
    fun getSplashConfig(): Splash? {
        if (splash != null) {
            Logger2.debug("GlobalConfigHolder", "getSplashConfig :: 使用内存")
            return splash
        }

        val json = AppContextProvider.getInstance().getString("config_splash", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                val type = object : TypeToken<Splash>() {}.getType()
                val config = Gson().fromJson<Splash?>(json, type)
                if (splash == null && config != null) {
                    splash = config
                }
                Logger2.debug("GlobalConfigHolder", "getSplashConfig :: 解析成功")
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** The V3 configuration (the server's app settings); the context is not needed, the store is the app's. */
    @JvmStatic
    @JvmOverloads
    fun getV3Configuration(context: Context? = null): V3Configuration? = getV3Config()

    /** Same as [getV3Configuration]. */
    @JvmStatic
    @JvmOverloads
    fun getConfiguration(context: Context? = null): V3Configuration? = getV3Config()

    /**
     * Same pattern on "v3configuration". An empty key or failed parse returns a fresh
     * V3Configuration, which is never cached, so every such call builds a new default object.
     */
    @JvmStatic
    fun getV3Config(): V3Configuration? {
        if (v3Configuration != null) {
            Logger2.debug("GlobalConfigHolder", "getV3Config :: 解析成功")
            return v3Configuration
        }

        val json = AppContextProvider.getInstance().getString("v3configuration", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                val type = object : TypeToken<V3Configuration>() {}.getType()
                val config = Gson().fromJson<V3Configuration?>(json, type)
                if (v3Configuration == null && config != null) {
                    v3Configuration = config
                }
                Logger2.debug("GlobalConfigHolder", "getV3Config :: 解析成功")
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return V3Configuration()
    }

    /**
     * Same read-and-cache pattern on its own key, with one difference: every failure path ends in
     * a new V3ModuleConfig, none of which is cached. For example, with JSON stored, the first call
     * parses and caches it and the second returns the cached object. With an empty store, both
     * calls return separate empty objects.
     */
    @JvmStatic
    fun getV3ModuleConfig(): V3ModuleConfig? {
        var config: V3ModuleConfig? = null

        // Reads the field once, so the null check and the returned value see the same object.
        val memoryConfig = v3ModuleConfig
        if (memoryConfig != null) {
         Logger2.info("GlobalConfigHolder", "getV3ModuleConfig :: 使用内存")
            return memoryConfig
        }

        // The key is used exactly as spelled here; writing the JSON under any other spelling would
        // not be found.
        val json = AppContextProvider.getInstance().getString("prefutils_v3_moudle_config", "")
        if (!TextUtils2.isEmptyText(json)) {
            try {
                val type = object : TypeToken<V3ModuleConfig>() {}.getType()
                config = Gson().fromJson<V3ModuleConfig?>(json, type)
                if (v3ModuleConfig == null && config != null) {
                    v3ModuleConfig = config
                }
                Logger2.debug("GlobalConfigHolder", "getV3ModuleConfig :: 解析成功")
            } catch (e: Exception) {
                Logger2.error("GlobalConfigHolder", "getV3ModuleConfig :: exp = " + e.message)
                e.printStackTrace()
                config = V3ModuleConfig()
            }
            // Catches the case where the text parsed without error but yielded null.
            if (config == null) {
                config = V3ModuleConfig()
            }
        } else {
            config = V3ModuleConfig()
        }
        return config
    }
}
