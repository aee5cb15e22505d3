package app.lib.feature.share

import android.content.Context
import app.common.base.config.AppConfig
import app.core.feature.share.tracker.ShareTracker
import app.di.AppContext
import app.util.AppUtils

/** The share module's access to the app: its context and the [ShareConfig] of the moment. */
object ShareBuilder {

    /** The app's context, null before the app started. */
    @JvmStatic
    fun context(): Context? = runCatching { AppContext.getContext() }.getOrNull()

    /** The share settings now: the WeChat app id and the sharer ShareTracker holds. */
    @JvmStatic
    fun config(): ShareConfig {
        val context = context()
        return ShareConfig(
            appId = context?.let { AppConfig.getWxAppId(it) },
            memberId = ShareTracker.getMemberId(),
            inviteCode = ShareTracker.getInviteCode(),
            userName = null,
            isDebug = AppUtils.isTestEnv(),
        )
    }
}
