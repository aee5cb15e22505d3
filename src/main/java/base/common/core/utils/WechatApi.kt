package base.common.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.base.config.AppConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat SDK's api for this app's WeChat app id (`wx_app_id`), made and registered once, and the system's notification settings. */
object WechatApi {
    @Volatile
    private var api: IWXAPI? = null

    /** A new api object, not registered. */
    @JvmStatic
    fun createApi(context: Context?): IWXAPI {
        val ctx = requireNotNull(context) { "WechatApi needs a context" }
        return WXAPIFactory.createWXAPI(ctx.applicationContext ?: ctx, AppConfig.getWxAppId(ctx), true)
    }

    /** The app's api, registered with WeChat on first use. */
    @JvmStatic
    fun getApi(context: Context?): IWXAPI = api ?: synchronized(this) {
        api ?: createApi(context).also {
            it.registerApp(AppConfig.getWxAppId(context))
            api = it
        }
    }

    @JvmStatic
    fun getWxApi(context: Context?): IWXAPI = getApi(context)

    @JvmStatic
    fun of(context: Context?): IWXAPI = getApi(context)

    /** Registers the app with WeChat (again, when WeChat asks for it). */
    @JvmStatic
    fun registerApp(context: Context?) {
        getApi(context).registerApp(AppConfig.getWxAppId(context))
    }

    /** Opens the system's notification settings of this app (its details page where there are none). */
    @JvmStatic
    fun openNotificationSetting(context: Context?) {
        context ?: return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra("app_package", context.packageName)
            .putExtra("app_uid", context.applicationInfo.uid)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
