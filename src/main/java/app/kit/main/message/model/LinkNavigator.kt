package app.kit.main.message.model

import android.content.Context
import android.content.Intent
import app.common.feature.message.bean.Conversation
import app.util.PageRouter
import com.daltavia.ui.me.BasicInfoActivity
import com.daltavia.ui.me.UploadAvatarActivity

/**
 * Opens a link of a chat hint: the member pages the system messages name by path ("/members/me" the
 * avatar upload, "/members/myinfo" the profile editor), any other link in the app's web page.
 */
object LinkNavigator {

    @JvmStatic
    fun openLink(context: Context, url: String?, conversation: Conversation?) {
        when (url) {
            null, "" -> return
            "/members/me" -> context.startActivity(Intent(context, UploadAvatarActivity::class.java).putExtra("is_me", true))
            "/members/myinfo" -> context.startActivity(Intent(context, BasicInfoActivity::class.java))
            else -> PageRouter.openUrl(context, url)
        }
    }
}
