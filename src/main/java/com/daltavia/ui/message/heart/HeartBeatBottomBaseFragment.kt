/*
 * Shared base for the bottom panel variants, supplying the three match actions that subclasses
 * wire to buttons. Text matching is a network call kept in the request field, so only one runs at
 * a time and onPause can cancel it. Its callbacks clear the field and report results through a
 * weakly held context. Video and audio matching open LoveVideoActivity's match screen in the
 * matching mode.
 */
package com.daltavia.ui.message.heart

import app.core.feature.live.lovevideo.constant.mode.RoomMode as MatchQueueConfig
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.message.bean.v2.ChatMatchEntity
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class HeartBeatBottomBaseFragment : BaseFragment() {
    /**
     * Non-null only while a chat-match call is in flight; each callback sets it back to null,
     * which lets onChatMatch send again.
     */
    var request: Call<ChatMatchEntity>? = null

    fun onChatMatch() {
        if (request != null) return
        // Held weakly so a late callback does not keep the context alive; when the context is
        // gone, the result handling is skipped.
        val context = WeakReference(context)
        val webSocketRequest = ApiClient.getApiService().getChatMatch(1, 2)
        // Only one call is kept in flight; a second tap before the first returns is ignored, so
        // onPause cancels that one.
        request = webSocketRequest
        // If getChatMatch returns null, nothing is sent and request stays null, so the next tap
        // tries again.
        webSocketRequest?.enqueue(object : Callback<ChatMatchEntity> {
            override fun onResponse(
                    call: Call<ChatMatchEntity>,
                    response: Response<ChatMatchEntity>
            ) {
                AppMethodBeat.i(297117)
                request = null
                context.get()?.let {
                    VipPrivilegeHelper.handleResponse(it, response)
                }
                AppMethodBeat.o(297117)
            }

            override fun onFailure(call: Call<ChatMatchEntity>, throwable: Throwable) {
                AppMethodBeat.i(297116)
                request = null
                context.get()?.let {
                    ApiClient.showFailureToast(it, "请求失败", throwable)
                }
                AppMethodBeat.o(297116)
            }

        })
    }

    fun onVideoMatch() {
        LoveVideoActivity.Companion.showMatch(activity, "", MatchQueueConfig.videoMode(), 0)
    }

    fun onAudioMatch() {
        LoveVideoActivity.Companion.showMatch(activity, "", MatchQueueConfig.audioMode(), 0)
    }

    override fun initDataAndView() {

    }

    fun isInHeartBeatTest(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        request?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val TAG = "HeartBeatBottomBaseFragment"
    }

}
