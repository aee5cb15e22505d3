package app.base.common

import android.content.Context
import app.common.base.config.AppConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat SDK handle of the app (its WeChat app id), made once and registered with WeChat. */
object WechatApi {
    @Volatile
    private var api: IWXAPI? = null

    @JvmStatic
    fun getWxApi(context: Context): IWXAPI = api ?: synchronized(this) {
        api ?: WXAPIFactory.createWXAPI(context.applicationContext, AppConfig.getWxAppId(context), true).also {
            it.registerApp(AppConfig.getWxAppId(context))
            api = it
        }
    }

    @JvmStatic fun of(context: Context): IWXAPI = getWxApi(context)
}
