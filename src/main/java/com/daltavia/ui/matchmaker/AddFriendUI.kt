/*
 * A dialog that shows a member's avatar, badge, nickname and an age/location line taken from data.
 * Its button sends an add-friend request and, on success, opens the chat returned by the server.
 * initDataAndView reads data once when it runs, so data must be assigned before then; if it is
 * null, the views are left unfilled. An exposure event is tracked when the views are set up, and a
 * click event each time a request is sent.
 */
package com.daltavia.ui.matchmaker

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.video.bean.LiveCommentMessage
import com.daltavia.ui.message.bean.StrictSelectionFriendRequestBean
import com.daltavia.view.common.CustomAvatarWithRole
import app.network.api.ApiService
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.core.base.network.callback.ApiCallback
import common.modules.service.moment.error.ErrorHandler
import app.core.base.network.factory.ApiFactory
import app.core.base.utils.text.StringUtils
import app.util.PageRouter
import me.daltavia.R
import retrofit2.Call

class AddFriendUI(context: Context) : BaseDialog(context) {

    var data: LiveCommentMessage? = null

    override fun getLayoutId(): Int {
        return 2131428391
    }

    override fun initDataAndView() {
        findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar).setAvatar(data?.member?.avatar_url)
        findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar).setStartSvgIcon(data?.member?.brand?.svga_name, data?.member?.brand?.decorate)
        val stringList = mutableListOf<String>()
        // The age is shown only when positive. For example, age 25 adds "25岁".
        if ((data?.member?.age ?: 0) > 0) {
            stringList.add("${data?.member?.age}岁")
        }
        // A null location passes this test, but the let below skips it. So a location is added
        // only when it is non-null and not empty by StringUtils. For example, age 25 and location
        // "X" join to "25岁 · X".
        if (data?.member?.location == null || !StringUtils.isEmpty(
                data?.member?.location
            )
        ) {
            data?.member?.location?.let { stringList.add(it) }
        }
        val introduce = stringList.joinToString(separator = " · ")
        // With neither part present, the introduce text keeps whatever the layout shows.
        if (!StringUtils.isEmpty(introduce)) {
            findViewById<TextView>(R.id.tv_introduce).text = introduce
        }
        findViewById<TextView>(R.id.daltavia_dialog_manage_name).text = data?.member?.nickname
        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            post()
        }
        findViewById<ImageView>(R.id.daltavia_dialog_manage_close).setOnClickListener {
            dismiss()
        }

        // 神策埋点
        val expose = SensorsExposeEvent()
        expose.setElementName("接待加好友")
        // If ServiceLocator returns no TrackApi, the safe call skips tracking.
        ServiceLocator.get(TrackApi::class.java)?.track(expose)
    }

    /**
     * 发起加好友请求
     */
    private fun post() {
        val friendId = data?.member?.id
        // friendId is null when data or member is missing, and the request is still sent with it.
        val requestAddFriend = ApiFactory.apiBuilder.create(ApiService::class.java).requestAddFriend(friendId)
        requestAddFriend.enqueue(object : ApiCallback<StrictSelectionFriendRequestBean?>() {
            override fun onSuccess(call: Call<ResponseBaseBean<StrictSelectionFriendRequestBean?>>, bean: StrictSelectionFriendRequestBean?) {
                // Only a non-null response opens the chat, using its chat_id.
                if (bean != null) {
                    PageRouter.openChatPage(bean.chat_id, true)
                }
            }

            // Server-side errors are passed to ErrorHandler with the dialog's context.
            override fun onError(call: Call<ResponseBaseBean<StrictSelectionFriendRequestBean?>>, result: ApiResult?) {
                ErrorHandler.handleError(context, result)
            }

            override fun onFailure(call: Call<ResponseBaseBean<StrictSelectionFriendRequestBean?>>, t: Throwable) {
                // 请求失败时不做处理
            }
        })

        // 神策埋点
        val event = SensorsClickEvent()
        event.setElementName("接待加好友")
        event.setElementContent("加红娘好友")
        ServiceLocator.get(TrackApi::class.java)?.track(event)
    }

    override fun setUiBeforShow() {
        setDialogSize(1.0, 0.0)
        setBackgroundColor(Color.TRANSPARENT)
        setDialogRudis(0F)
        setLocation(1)
        setAnimationType(5)
    }
}
