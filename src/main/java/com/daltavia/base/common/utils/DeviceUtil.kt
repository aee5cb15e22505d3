/*
 * Collects device identifiers and descriptors: build fields, a persistent device id, IMEI and MEID
 * per SIM slot, the WebView user agent and SIM state. Each id getter runs its lookup through its
 * own CachedValue. The first non-null result is kept until reset() clears it; a null result
 * returns the cache's default and is retried on the next call. When hardware ids are unavailable
 * or turned off by config, getDistinctId supplies a random prefixed id kept in a file under
 * filesDir. getHwUuid overwrites that file with a valid OAID when one exists. Call setConfig
 * before the first id lookup, because values already cached ignore later config changes.
 */
package com.daltavia.base.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import platform.core.common.base.LogProvider
import app.module.base.common.text.sanitize
import app.module.base.common.util.CryptoUtil
import app.module.base.common.util.getAppName
import java.io.File
import java.util.Locale
import java.util.UUID

@SuppressLint("HardwareIds", "PrivateApi")
object DeviceUtil {

    private val TAG = DeviceUtil::class.java.simpleName

    /**
     * Each cache's constructor argument is what getOrCreate returns when the creator yields null;
     * that default is never stored, so the creator runs again on the next call.
     */
    @Volatile
    private var mCachedHwUuid = CachedValue<String?>("")

    @Volatile
    private var mCachedImei = CachedValue<String?>("")

    @Volatile
    private var mCachedImei1 = CachedValue<String?>("")

    @Volatile
    private var mCachedMeid = CachedValue<String?>("")

    @Volatile
    private var mCachedMeid1 = CachedValue<String?>("")

    @Volatile
    private var mCachedApMac = CachedValue<String?>("")

    @Volatile
    private var mCachedWifiIp = CachedValue<String?>("")

    @Volatile
    private var mCachedAndroidId = CachedValue<String?>("")

    @Volatile
    private var mCachedRootState = CachedValue<Int?>(0)

    @Volatile
    private var mCachedSerial = CachedValue<String?>("yiduinotfind")

    @Volatile
    private var mCachedMac = CachedValue<String?>("")

    /**
     * Public to read but replaced only here; setConfig changes this same instance in place.
     */
    var config = Config()
        private set

    /**
     * getHwUuid and getDistinctId share this file, so an OAID written by one becomes the id the
     * other reads back.
     */
    @Suppress("PropertyName")
    private val DISTINCT_ID_FILE = "yd_distinct_id.txt"

    @JvmStatic
    fun getSafeBrand(): String {
        // Falls back to a fixed brand when sanitizing leaves nothing.
        return Build.BRAND.sanitize().ifEmpty { "other_brand" }
    }

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun getBrand(): String = Build.BRAND

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun getModel(): String = Build.MODEL

    /**
     * 获取设备唯一标识，优先使用有效的 OAID，否则使用本地保存的 distinct id
     */
    @JvmStatic
    fun getHwUuid(context: Context?): String? {
        return mCachedHwUuid.getOrCreate {
            // A null context yields null, so the caller gets "" and nothing is cached.
            if (context == null) return@getOrCreate null
            val oaid = getOaid()
            // The OAID is used only when it is non-empty and passes isOaidValid; otherwise the
            // persisted distinct id is used.
            val (id: String?, type: String) = if (!oaid.isNullOrEmpty() && isOaidValid(oaid)) {
                // 更新本地存储
                try {
                    val distinctIdFile = File(context.filesDir, DISTINCT_ID_FILE)
                    // The file is rewritten only if it already exists and differs from the OAID.
                    // When it is missing, the OAID is not saved here and the file is created only
                    // by getDistinctId.
                    if (distinctIdFile.exists() && oaid != distinctIdFile.readText()) {
                        distinctIdFile.writeText(oaid)
                    }
                } catch (e: Exception) {
                    LogProvider.get().e(TAG, "getHwUuid:: oaid write error,msg= ${e.message}")
                }
                oaid to "oaid"
            } else {
                val fakeId = getDistinctId(context)
                fakeId to "uuid"
            }
            LogProvider.get().i(TAG, "getHwUuid :: id = $id, type = $type")
            id
        }
    }

    /**
     * 获取IMEI ID，需要有READ_PHONE_STATE权限才可以
     */
    @Suppress("MagicNumber")
    @JvmStatic
    fun getImei(context: Context?): String? = getImeiForSlot(context, 0)

    @JvmStatic
    fun getImeiForSlot(context: Context?, slotId: Int): String? {
        // Slot 1 has its own cache; every other slot id reads and fills the same cache as slot 0.
        return (if (slotId == 1) mCachedImei1 else mCachedImei).getOrCreate {
            // 安卓版本判断，该方法仅适用android 9 及以下
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LogProvider.get().v(TAG, "getIMEI :: not support 29")
                return@getOrCreate ""
            }
            // This check comes before the context and permission checks. With the default config
            // (enableFakeId = true), callers get the distinct id instead of a hardware IMEI.
            if (config.enableFakeId) {
                val id = getDistinctId(context)
                LogProvider.get().w(TAG, "getIMEI :: device id is disabled, fakeId = $id")
                return@getOrCreate id
            }
            val conte = context ?: run {
                LogProvider.get().v(TAG, "getIMEI :: conte is null")
                return@getOrCreate null
            }
            // The runtime permission is checked only on M and above; below M no check is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    conte,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                LogProvider.get().v(TAG, "getIMEI :: no permission")
                return@getOrCreate null
            }
            val tm = conte.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: run {
                LogProvider.get().v(TAG, "getIMEI :: tm is null")
                return@getOrCreate null
            }
            var imei: String? = ""
            // O and above query getImei(slot). M to N with a GSM phone use getDeviceId(slot).
            // Everything else tries getImei(int) by reflection, and a failure leaves imei as "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei(slotId) ?: ""
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    imei = tm.getDeviceId(slotId) ?: ""
                } else {
                    try {
                        val clazz = tm.javaClass
                        val getSimID = clazz.getMethod("getImei", Int::class.java)
                        val imeiResult = getSimID.invoke(tm, slotId)
                        if (imeiResult is String) {
                            imei = imeiResult
                        }
                    } catch (exception: Exception) {
                        LogProvider.get().e(TAG, "getIMEI :: unable to get IMEI using Reflection")
                        exception.printStackTrace(System.err)
                    }
                }
            }
            // Makes sure the cached value is non-null, so a blank result is stored rather than
            // retried.
            imei = imei ?: ""
            LogProvider.get().i(TAG, "getIMEI :: slot = $slotId, imei = $imei")
            return@getOrCreate imei
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getMeid(context: Context?, slotId: Int): String? {
        // Same slot-to-cache rule as getImeiForSlot: only slot 1 gets a separate cache.
        return (if (slotId == 1) mCachedMeid1 else mCachedMeid).getOrCreate {
            // 安卓版本判断，该方法仅适用android 9 及以下
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LogProvider.get().v(TAG, "getMeid :: not support")
                return@getOrCreate ""
            }
            var meid = ""
            if (config.enableFakeId) {
                val id = getDistinctId(context)
                LogProvider.get().w(TAG, "getMeid :: device id is disabled, fakeId = $id")
                return@getOrCreate id
            }
            val conte = context ?: run {
                LogProvider.get().v(TAG, "getMeid :: context is null")
                return@getOrCreate null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    conte, Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                LogProvider.get().v(TAG, "getMeid :: no permission")
                return@getOrCreate null
            }
            val tm = conte.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: run {
                LogProvider.get().v(TAG, "getMeid :: tm is null")
                return@getOrCreate null
            }
            // Any exception from the telephony calls is logged and leaves meid as "", which is
            // then cached.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    meid = tm.getMeid(slotId) ?: ""
                } else {
                    // Below O, a CDMA phone reports its MEID as the device id. Non-CDMA phones
                    // fall back to a system property read by reflection.
                    if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                        LogProvider.get().d(TAG, "getMeid :: phone is CDMA")
                        meid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            tm.getDeviceId(slotId) ?: ""
                        } else {
                            tm.deviceId ?: ""
                        }
                    } else {
                        meid = getMeidFromReflection() ?: ""
                    }
                }
            } catch (t: Exception) {
                LogProvider.get()
                    .e(TAG, "getMeid :: exception while get meid")
                t.printStackTrace(System.err)
            }
            LogProvider.get().i(TAG, "getMeid :: meid = $meid")
            return@getOrCreate meid
        }
    }

    /**
     * 获取OAID
     */
    @JvmStatic
    fun getOaid(): String? = CryptoUtil.getOaid()

    /**
     * 获取浏览器User-Agent
     */
    @JvmStatic
    fun getUserAgent(context: Context?): String? {
        // A null context returns "" without building a fallback.
        if (context != null) {
            // A failing WebView lookup is mapped to "" so that the custom agent below is built
            // instead.
            val ua = try {
                WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                ""
            }.sanitize()
            if (ua.isNotEmpty()) {
                LogProvider.get().i(TAG, "getUserAgent :: ua = $ua")
                return ua
            }
            // With app name "Foo", release "9", manufacturer "X" and build id "P1", this builds
            // "Foo (Linux; Android 9; X Build/P1)" before sanitizing; with no app name it starts
            // with " (Linux".
            val customUa = StringBuilder().apply {
                val appName = context.getAppName()
                if (appName.isNullOrEmpty().not()) {
                    append(appName)
                }
                append(" (Linux; Android ${Build.VERSION.RELEASE};")
                append(" ")
                append(Build.MANUFACTURER)
                append(" Build/")
                append(Build.ID)
                append(")")
            }.toString().sanitize()
            LogProvider.get().i(TAG, "getUserAgent :: custom ua = $customUa")
            return customUa
        }
        return ""
    }

    /**
     * 检查Sim卡
     */
    @JvmStatic
    fun hasSim(context: Context?): Boolean {
        LogProvider.get().i(TAG, "hasSim ::")
        return if (context == null) {
            false
        } else {
            val tm: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // True only when the SIM state is READY, so absent, locked or unknown SIMs all give
            // false.
            TelephonyManager.SIM_STATE_READY == tm.simState
        }
    }

    /**
     * 初始化OAID
     */
    @JvmStatic
    fun initOaid(
        context: Context,
        cert: String,
        callback: (from: String?, errorCode: Int, isSupport: Int, oaid: String, vaid: String, aaid: String) -> Unit
    ) {
        LogProvider.get().i(TAG, "initOaid :: cert_len = ${cert.length}")
        // The callback is handed straight to CryptoUtil; this method neither waits for it nor
        // caches its results.
        CryptoUtil.initOaid(context, cert, callback)
    }

    /**
     * 是否是 OPPO 设备
     */
    @JvmStatic
    fun isOppoDevice(): Boolean {
        // The manufacturer is lowercased with Locale.CHINA and matched as a substring, so any
        // letter case and any longer name containing the token count.
        val manufacturer = getManufacturer()
        if (TextUtils.isEmpty(manufacturer).not()) {
            if (manufacturer.lowercase(Locale.CHINA).contains("oppo")) {
                return true
            }
        }
        return false
    }

    /**
     * Only the caches are cleared; config and the distinct id file stay as they are, so a
     * recomputed hardware-independent id comes back unchanged.
     */
    @JvmStatic
    fun reset() {
        LogProvider.get().i(TAG, "reset ::")
        mCachedHwUuid.clear()
        mCachedImei.clear()
        mCachedImei1.clear()
        mCachedMeid.clear()
        mCachedMeid1.clear()
        mCachedWifiIp.clear()
        mCachedApMac.clear()
        mCachedMac.clear()
        mCachedAndroidId.clear()
        mCachedRootState.clear()
        mCachedSerial.clear()
    }

    @JvmStatic
    fun updateOaidCert(cert: String) {
        LogProvider.get().i(TAG, "updateOaidCert :: cert_len = ${cert.length}")
        CryptoUtil.updateOaidCert(cert)
    }

    /**
     * Changes the existing Config instance in place and logs the result.
     */
    fun setConfig(block: Config.() -> Unit) {
        config.block()
        LogProvider.get().i(TAG, "setConfig = $config")
    }

    private fun getMeidFromReflection(): String? {
        LogProvider.get().v(TAG, "getMeidFromReflection :: call reflection method")
        return try {
            // SystemProperties.get(key, default) is reached by reflection; "" is the default when
            // the property is unset.
            val classPro = Class.forName("android.os.SystemProperties")
            val getDeviceId = classPro.getMethod(
                "get",
                String::class.java, String::class.java
            )
            // get is static, so the receiver passed to invoke is null.
            getDeviceId.invoke(null, "ril.cdma.meid", "") as String
        } catch (t: Exception) {
            LogProvider.get().e(TAG, "unable to meid from reflection")
            t.printStackTrace(System.err)
            null
        }
    }

    fun isOaidValid(oaid: String?): Boolean {
        // Dashes are stripped before the all-zero check. "0000-0000" becomes "00000000" and is
        // rejected, while "a1-b2" becomes "a1b2" and is accepted; null gives false.
        val isValid = (oaid?.run {
            val temp = replace("-", "")
            isNotEmpty() && temp.matches("0+".toRegex()).not()
        } ?: false)
        LogProvider.get().i(TAG, "isOaidValid:: isValid=$isValid, oaid=${oaid}")
        return isValid
    }

    private fun getDistinctId(context: Context?): String {
        // A fresh id is created on every call. It is returned only if there is no context, the
        // file is missing or blank, or file access fails.
        var id = generateFakeId()
        if (context == null) return id

        try {
            val distinctIdFile = File(context.filesDir, DISTINCT_ID_FILE)
            // Non-blank file content wins over the fresh id, so every call after the first returns
            // the same stored value.
            if (distinctIdFile.exists()) {
                val content = distinctIdFile.readText()
                if (content.isBlank()) {
                    distinctIdFile.writeText(id)
                } else {
                    id = content
                }
            } else {
                distinctIdFile.writeText(id)
            }
        } catch (e: Exception) {
            // 读写失败时使用新生成的 id
        }
        return id
    }

    private fun generateFakeId(): String {
        // The prefix is followed by the UUID with its four dashes removed, which is 32 hex digits;
        // with prefix "p" the result has 33 characters.
        val fakeId = config.fakeIdPrefix + UUID.randomUUID().toString().replace("-", "")
        LogProvider.get().i(TAG, "generateFakeId :: id = $fakeId")
        return fakeId
    }

    /**
     * Holds one lazily computed value behind a lock; null means "not yet computed".
     */
    private class CachedValue<T>(private val defaultValue: T) {
        private var value: T? = null

        // 命中缓存次数与创建次数
        @Volatile
        var hitCount = 0

        @Volatile
        var createCount = 0

        private val lock = Object()

        /**
         * If has value, returns it.
         * Otherwise, creates it by [creator], if the creator returns null, this method returns the default value.
         */
        @Suppress("LocalVariableName")
        fun getOrCreate(creator: (CachedValue<T>) -> T?): T {
            // Lock-free fast path for an already stored value.
            value?.let {
                hitCount++
                return it
            }
            // The value is checked again under the lock, so a thread that waited on the lock
            // returns the stored value instead of running the creator a second time.
            return synchronized(lock) {
                value?.let {
                    hitCount++
                    return it
                }
                // The creator's result is stored even when null. Null leaves the cache empty and
                // the default is returned instead.
                creator(this).also {
                    if (it != null) {
                        createCount++
                    }
                    value = it
                } ?: defaultValue
            }
        }

        /**
         * After clearing, the next getOrCreate runs its creator again.
         */
        fun clear() {
            synchronized(lock) {
                value = null
            }
        }
    }

    /**
     * enableFakeId replaces IMEI and MEID lookups with the distinct id; fakeIdPrefix starts every
     * generated id.
     */
    data class Config(var enableFakeId: Boolean = true, var fakeIdPrefix: String = "yduuid")
}
