/*
 * Sends three strict-match requests and exposes the result of one of them. Each method builds a
 * service call through ApiFactory and sends nothing if that call is null. The match and recall
 * requests go through RequestExecutor.execute with success handlers that ignore the response. The
 * invite request is enqueued instead, and only its success changes state: it sets inviteSuccess,
 * which callers watch through getInviteSuccess.
 */
package com.daltavia.ui.live.strict.match.dialog.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import app.core.base.network.factory.ApiFactory
import modules.shared.base.common.request.RequestExecutor as RequestCallback
import modules.shared.base.common.request.RequestExecutor
import app.module.feature.live.strict.api.StrictMatchApi
import lib.core.feature.live.flash.FlashChatApi
import lib.common.framework.util.request.enqueue
import app.util.CoreModuleInit
import retrofit2.Call

class StrictMatchInfoViewModel : ViewModel() {

    init {
        // created and not kept
        MutableLiveData<Any>()
    }

    /**
     * Only ever set to true, on a successful invite; failed invites leave it unchanged. The getter
     * hands out this mutable instance itself.
     */
    private val inviteSuccess = MutableLiveData<Boolean>()

    fun getInviteSuccess(): MutableLiveData<Boolean> = inviteSuccess
    fun sendMatchRequest(memberId: String?, videoRoomId: String?, inviteId: String?) {
        ApiFactory.create(StrictMatchApi::class.java).sendMatch(memberId, videoRoomId, inviteId)?.let {
            RequestExecutor.execute(it, true, EmptyResponseHandler::handleRequest)
        }
    }

    fun inviteUserToRoom(memberId: String?, roomId: String?, invitationMessage: String?) {
        // The first argument is the current user's id. memberId has surrounding whitespace
        // trimmed, so " 42 " is sent as "42"; a null memberId stays null.
        ApiFactory.create(FlashChatApi::class.java).inviteFlashChat(CoreModuleInit.currentId(), memberId?.trim(), roomId, invitationMessage)
            ?.let {
                it.enqueue(true) {
                    // Assigning through value notifies active observers immediately, within this
                    // callback.
                    onSuccess { _, _ ->
                        getInviteSuccess().value = true
                    }
                    // Failures go to ApiErrorCallback, which ignores them, so no state changes and
                    // nothing is reported.
                    onFailure(ApiErrorCallback::onApiResponse)
                }
            }
    }

    fun sendRecallRequest(noticeId: String?, roomId: String?, cancelReason: String?, targetType: Int) {
        ApiFactory.create(StrictMatchApi::class.java).sendRecall(noticeId, roomId, cancelReason, targetType)?.let {
            RequestExecutor.execute(it, true, IgnoreResponseHandler::handleRequest)
        }
    }

    /**
     * Registers only a success callback, and that callback discards the response.
     */
    object EmptyResponseHandler {
        fun handleRequest(c: RequestCallback<Any>) {
            c.onSuccess(EmptyResponseCallback::onResponse)
        }

        object EmptyResponseCallback {
            fun onResponse(call: Call<ResponseBaseBean<Any>>, response: Any?) {
                // do nothing
            }
        }
    }

    /**
     * Behaves the same as EmptyResponseHandler: a success callback that discards the response.
     */
    object IgnoreResponseHandler {
        fun handleRequest(c: RequestCallback<Any>) {
            c.onSuccess(IgnoreResponseCallback::onResponse)
        }

        object IgnoreResponseCallback {
            fun onResponse(call: Call<ResponseBaseBean<Any>>, response: Any?) {
                // do nothing
            }
        }
    }

    object ApiErrorCallback {
        fun onApiResponse(call: Call<ApiResult>, apiResult: com.daltavia.model.net.ApiResult?) {
            // do nothing
        }
    }

}
