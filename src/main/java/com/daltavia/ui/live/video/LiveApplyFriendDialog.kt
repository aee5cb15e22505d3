/*
 * Shows a centered dialog with a requesting member's nickname, age, location and avatar, and lets
 * the user accept or decline. Construction sets the layout, tracks an exposure event and fills the
 * views. Accept sends agreeFollow with the member id and recomId. On a successful reply it opens
 * the conversation for that member. Both buttons track a click event and close through the
 * overridden dismiss, which notifies the DismissListener.
 */
package com.daltavia.ui.live.video

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId

import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.modules.feature.message.util.ChatRouter
import app.util.ImageLoader

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A lint marker only: it silences API-level warnings for M and does not restrict the class at run
 * time.
 */
@TargetApi(Build.VERSION_CODES.M)
class LiveApplyFriendDialog(
    context: Context,
    var applyFriend: V2Member? = null,
    var recomId: String? = null,
    var listening: DismissListener,
) : Dialog(context, R.style.AlertDialog) {
    /**
     * Prevents a second agreeFollow while one is in flight. It is set before the call and cleared
     * in either callback, so extra taps in between are ignored.
     */
    private var requestStart: Boolean = false

    init {
        AppMethodBeat.i(282047)
        setContentView(R.layout.daltavia_dialog_live_apply_friend)
        // Neither outside touches nor back close the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The window background is transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The exposure event is tracked once, when the dialog is constructed, not on each show.
        SensorsTracker.trackerInstance.trackEvent(
            "common_popup_expose",
            SensorsModel.build().common_popup_position("center").common_popup_type("女用户同意")
                .common_popup_expose_refer_event(SensorsTracker.trackerInstance.referEvent())
                .title(SensorsTracker.trackerInstance.currentTitle())
        )
        // Runs from init, after the constructor properties and requestStart have been assigned,
        // because they are declared above this block.
        initView()
        AppMethodBeat.o(282047)
    }

    private fun initView() {
        AppMethodBeat.i(282050)
        findViewById<TextView>(me.daltavia.R.id.tv_invite_nickname)?.text = applyFriend?.nickname
        findViewById<TextView>(me.daltavia.R.id.tv_invite_age)?.text = "年龄：${applyFriend?.age}"
        findViewById<TextView>(me.daltavia.R.id.tv_invite_location)?.text = applyFriend?.location
        ImageLoader.getInstance().loadCircleUrl(
            context,
            findViewById<ImageView?>(me.daltavia.R.id.iv_invite_dialog_avatar),
            applyFriend?.avatar_url,
            R.drawable.daltavia_img_avatar_bg
        )
        // Declining only closes the dialog and tracks the click; no request is sent.
        findViewById<RelativeLayout>(me.daltavia.R.id.rl_negative)?.setOnClickListener {
            dismiss()
            SensorsTracker.trackerInstance.trackEvent(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center").common_popup_type("女用户同意")
                    .common_popup_button_content("取消").title(SensorsTracker.trackerInstance.currentTitle())
            )
        }
        findViewById<RelativeLayout>(me.daltavia.R.id.rl_positive)
            ?.setOnClickListener {
                // When the member or its id is null, accepting does nothing: no request, no close,
                // no tracking.
                applyFriend?.id?.also { memberId ->
                    if (requestStart) {
                        return@setOnClickListener
                    }
                    requestStart = true

                    ApiClient.getApi()
                        .agreeFollow(applyFriend?.id, true, "0", recomId)
                        .enqueue(object : Callback<ConversationId> {
                            // On a network failure the guard is cleared and a message is shown;
                            // the conversation is not opened.
                            override fun onFailure(call: Call<ConversationId?>, t: Throwable) {
                                requestStart = false
                                ApiClient.showRequestFailure(context, "请求失败", t)
                            }

                            override fun onResponse(
                                call: Call<ConversationId?>,
                                response: Response<ConversationId?>
                            ) {
                                requestStart = false
                                // Retrofit calls onResponse for any HTTP reply, not only 2xx, so
                                // the status is checked before the conversation opens.
                                if (!response.isSuccessful) {
                                    ApiClient.showResponseError(context, response)
                                    return
                                }
                                // Only a successful status reaches here. The body is not read, and
                                // the conversation is opened by the member's id.
                                ChatRouter.toConversation(applyFriend?.id)
                            }

                        })

                    // The dialog closes right after the request is queued, without waiting for the
                    // reply; the callbacks still run later and use the dialog's context.
                    dismiss()
                    SensorsTracker.trackerInstance.trackEvent(
                        "common_popup_click",
                        SensorsModel.build().common_popup_position("center").common_popup_type("女用户同意")
                            .common_popup_button_content("接受").title(SensorsTracker.trackerInstance.currentTitle())
                    )
                }
            }
        AppMethodBeat.o(282050)
    }

    /**
     * Each button closes through here, so the listener is told after the window has been
     * dismissed.
     */
    override fun dismiss() {
        AppMethodBeat.i(282049)
        super.dismiss()
        listening?.onDismissed()
        AppMethodBeat.o(282049)
    }

    interface DismissListener {
        fun onDismissed()
    }
}
