package app.core.user.request.conversation

import android.content.Context
import app.base.callback.RequestCallback2
import app.core.base.network.factory.ApiFactory
import android.app.AlertDialog
import app.base.ui.member.action.V2MemberActionHelper
import app.di.AppUtils
import app.network.api.ApiClient
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Answers a member's video blind-date request from the page [pageFrom]. */
class MemberActionHelper(private val context: Context, private val pageFrom: String?) {

    interface Service {
        /** Member answers request [requestId] with [action] (accept, refuse or cancel); the request comes back with its new status. */
        @FormUrlEncoded
        @POST("v3/video_requests/{request_id}/invite_action")
        fun postInviteAction(@Path("request_id") requestId: String?, @Field("action") action: String?, @Field("source") source: String?): Call<VideoBlindDateRequest>
    }

    /** Sends [action] for request [requestId]; [callback] hears the start, the updated request or the error, and the end. */
    fun postInviteAction(requestId: String?, action: String?, callback: RequestCallback2<VideoBlindDateRequest>?) {
        callback?.onStart()
        ApiFactory.instance.create(Service::class.java).postInviteAction(requestId, action, pageFrom)
            .enqueue(object : Callback<VideoBlindDateRequest> {
                override fun onResponse(call: Call<VideoBlindDateRequest>, response: Response<VideoBlindDateRequest>) {
                    if (response.isSuccessful) {
                        callback?.onSuccess(response.body())
                    } else {
                        val message = ApiClient.getErrorMessage(context, response)
                        ApiClient.handleErrorResponse(context, response)
                        callback?.onError(message)
                    }
                    callback?.onFinish()
                }

                override fun onFailure(call: Call<VideoBlindDateRequest>, t: Throwable) {
                    callback?.onError(ApiClient.getErrorMessage(context, null, t))
                    callback?.onFinish()
                }
            })
    }

    /**
     * The actions on [member] a room's card offers: report them (the report center, with [source]
     * and room [roomId]) or block them. [onDone] runs once an action was taken.
     */
    fun showActions(member: V2Member?, conversationId: String?, source: String?, roomId: String?, onDone: (() -> Unit)?) {
        member ?: return
        actionsDialog(member, source, roomId, onDone)
    }

    private fun actionsDialog(member: V2Member, source: String?, roomId: String?, onDone: (() -> Unit)?): AlertDialog =
        AlertDialog.Builder(context)
            .setItems(arrayOf("举报", "拉黑")) { _, which ->
                if (which == 0) {
                    AppUtils.jumpToReportCenter(context, member, source, roomId)
                } else {
                    V2MemberActionHelper(context).doAction(V2MemberActionHelper.ActionType.BLACK, member.id, null)
                }
                onDone?.invoke()
            }
            .show()

    /**
     * The card's actions on [member] ([showActions]) for a card that shows progress: [callback]
     * hears the start, and the completion once the actions are closed.
     */
    fun openDetail(member: V2Member?, conversationId: String?, source: String?, roomId: String?, callback: RequestCallback2<*>?) {
        member ?: return
        callback?.onStart()
        actionsDialog(member, source, roomId, null).setOnDismissListener { callback?.onComplete(); callback?.onFinish() }
    }

    /** The same as [openDetail] (the card's "live" button). */
    fun inviteLive(member: V2Member?, conversationId: String?, source: String?, roomId: String?, callback: RequestCallback2<*>?) =
        openDetail(member, conversationId, source, roomId, callback)
}
