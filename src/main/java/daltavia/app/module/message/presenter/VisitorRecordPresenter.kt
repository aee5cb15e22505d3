package daltavia.app.module.message.presenter

import android.content.Context
import android.content.Intent
import app.common.feature.message.bean.Conversation
import app.feature.visitor.VisitorConfig
import app.network.api.ApiClient
import app.network.api.getVisitorRecords
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.fragment.RecentVisitorCardUI
import modules.shared.core.common.util.ContextUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The "recent visitors" entry of the chat list: asks for the first page of visitors and, when the
 * server answers, opens the visitors page (the card page when its switch is on, else the list
 * titled with the entry's name). The caller is told whether it worked, the visitors, and whether
 * the entry's unread count is now read.
 */
class VisitorRecordPresenter(private val context: Context, private val conversation: Conversation) {

    fun fetchVisitorRecords(callback: (success: Boolean, list: List<LikedMeMember>, resetUnread: Boolean) -> Unit) {
        ApiClient.getApi().getVisitorRecords(1).enqueue(object : Callback<List<LikedMeMember>> {
            override fun onResponse(call: Call<List<LikedMeMember>>, response: Response<List<LikedMeMember>>) {
                if (!ContextUtils.isContextExist(context)) return
                if (!response.isSuccessful) {
                    ApiClient.showErrorResponse(context, response)
                    callback(false, emptyList(), false)
                    return
                }
                if (VisitorConfig.useCardUi()) {
                    DialogLauncher.launch(context, RecentVisitorCardUI::class.java)
                } else {
                    val intent = Intent(context, VisitorRecordActivity::class.java)
                    intent.putExtra("conversation_title", conversation.otherSideMember()?.nickname ?: "最近访客")
                    context.startActivity(intent)
                }
                callback(true, response.body().orEmpty(), true)
            }

            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                if (!ContextUtils.isContextExist(context)) return
                ApiClient.showRequestFailure(context, "请求失败:", t)
                callback(false, emptyList(), false)
            }
        })
    }
}
