/*
 * Shows a birthday invitation popup with a friend's avatar and gift image, and reports an exposure
 * event while the window is being set up. The close icon only dismisses. The submit button sends a
 * tracking click and posts the birthday popup request. On a zero result code, the dialog joins the
 * friend's video room when the bean has a room id, records the birthday avatar tracking type, and
 * closes. Any other outcome leaves the dialog open with an error shown.
 */
package com.daltavia.ui.home.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.base.image.loader.ImageLoader
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import com.app.core.common.toast.MessageUtil
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.common.live.data.mode.stat.ChatAvatarTracker.ChatAvatarTrackerType
import app.core.module.service.ServiceLocator
import app.module.stat.event.EventBuilder
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.util.LiveRoomLauncher
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.home.bean.BirthdayFriendsBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import me.daltavia.R.id
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * The caller supplies the bean, which may be null; both image URLs and the room id are read from
 * it through safe calls.
 */
class BirthdayDialog(context: Context, var birthdayFriendsBean: BirthdayFriendsBean?) :
    BaseDialog(context) {
    private var v3Configuration: V3Configuration? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_birthday
    }

    override fun initDataAndView() {
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(267712)
        setLocation(0)
        setDialogSize(330, 310)
        setDimAmount(0.5f)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Clearing the window background stops the default dialog frame from drawing behind the
        // transparent layout.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.dialog_zoom)
        v3Configuration = PrefUtils.getV3Configuration(context)
        ImageLoader.loadImage(
            findViewById<ImageView>(id.iv_head),
            birthdayFriendsBean?.avatar_url,
            R.drawable.daltavia_img_avatar_bg_home,
            true
        )
        ImageLoader.loadImage(
            findViewById<ImageView>(id.iv_gif),
            birthdayFriendsBean?.gift_url,
            R.drawable.daltavia_img_avatar_bg_home,
            true
        )
        findViewById<View>(id.iv_delete)?.setOnClickListener {
            AppMethodBeat.i(267704)
            dismiss()
            AppMethodBeat.o(267704)
        }
        // The exposure event fires during setup, before any click, each time this method runs.
        birthdayTrackEvent("inviting_popup_expose")
        findViewById<TextView>(id.tv_sumbit)?.setOnClickListener {
            AppMethodBeat.i(267705)
            birthdayPop()
            // The click event is sent right away, whatever the request's outcome, because
            // birthdayPop only enqueues the call.
            birthdayTrackEvent("inviting_popup_click", "开心收下")
            AppMethodBeat.o(267705)
        }

        AppMethodBeat.o(267712)
    }

    private fun birthdayPop() {
        AppMethodBeat.i(267709)
        // The request is asynchronous, so the dialog stays visible until the response arrives, and
        // only a success closes it.
        ApiClient.getApi().postBirthdayPopup("2").enqueue(object : Callback<BirthdayFriendsBean> {
            override fun onFailure(call: Call<BirthdayFriendsBean>, t: Throwable) {
                AppMethodBeat.i(267702)
                // On a network failure the dialog stays open, so the user can tap submit again.
                ApiClient.handleFailure(context, "请求失败", t)
                AppMethodBeat.o(267702)
            }

            override fun onResponse(
                call: Call<BirthdayFriendsBean>,
                response: Response<BirthdayFriendsBean>
            ) {
                AppMethodBeat.i(267703)
                if (!response.isSuccessful()) {
                    ApiClient.handleErrorResponse(context, response)
                } else {
                    val body = response.body()
                    // This validity check covers only the HTTP-success path; the error branch
                    // above calls handleErrorResponse without it.
                    if (!ActivityUtils.isContextValid(context)) {
                        // Each early return closes its Matrix trace first, so every i call stays
                        // paired with an o call.
                        AppMethodBeat.o(267703)
                        return
                    }
                    // An HTTP success is not enough; the body's code must also be 0. A null body
                    // falls to the toast with a null error.
                    if (body != null && body.code == 0) {
                        // The room id comes from the constructor's bean, not from the response
                        // body.
                        if (!TextUtils2.isEmptyText(birthdayFriendsBean?.video_room_id)) {
                            LiveRoomLauncher.joinVideoRoom(
                                context,
                                birthdayFriendsBean?.video_room_id,
                                VideoRoomExt.build().setFromType("首页")
                                    .setFromSource(6)
                                    .setIsHomeRedEnvelope("生日邀请")
                            )
                            ChatAvatarTracker.track(
                                ChatAvatarTrackerType.BIRTHDAY_INVITATION.value
                            )
                        }
                        // The dialog dismisses on code 0 even when there is no room to join.
                        dismiss()
                    } else {
                        MessageUtil.showToast(body?.error)
                    }
                }
                AppMethodBeat.o(267703)
            }
        })
        AppMethodBeat.o(267709)
    }

    /**
     * The label defaults to an empty string, so the exposure event sends an empty button_content.
     */
    private fun birthdayTrackEvent(event: String?, label: String? = "") {
        AppMethodBeat.i(267711)
        val builder = EventBuilder(event)
        builder.setPosition(SensorsPosition.CENTER)
        val message =
            builder.put("room_type", "三方公开直播间").put("popup_type", "生日邀请弹窗").put("button_content", label)
        // If no TrackApi service is registered, the event is dropped without error.
        ServiceLocator.getService(TrackApi::class.java)?.track(message)
        AppMethodBeat.o(267711)
    }
}
