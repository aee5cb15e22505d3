/*
 * Shows a tappable banner for a conversation partner who is live, styled by the partner's live
 * scene, and sends a tap into that live room while reporting exposure and click events. The view
 * starts hidden. showView either hides it (no partner, no live status, or not live) or inflates
 * the layout once, picks text, background, text colour, animation file and a room-type label,
 * binds the partner avatar and installs the click handler. The label in roomtType is shared state
 * read by the click handler, the exposure reports and onWindowVisibilityChanged, so it always
 * holds the value from the latest showView that got past the early return.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.base.sensors.SensorsTracker as SensorsPageTitle
import app.core.base.sensors.SensorsTracker as SensorsStatUtils
import app.media.file.TextUtils2 as TextUtil
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.common.live.room.mic.apply.scene.SceneManager as ConversationSceneRecorder
import app.common.feature.message.bean.Conversation
import app.util.ImageLoader
import app.util.LiveRoomLauncher as LiveRouter
import app.core.base.log.Logger
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import me.daltavia.R.id

class VideoLivingFloatView : RelativeLayout {
    /**
     * Callers may set this before a tap; when true the tap is recorded under the living-dialog
     * scene and tracker type with the popup label "弹窗", otherwise under the main-conversation
     * scene. Each tap resets it to false.
     */
    var mGotoLiveWithLivingDialog = false
    private var mView: View? = null
    private val TAG = VideoLivingFloatView::class.java.simpleName
    /**
     * Guards the exposure report at the end of showView; it is never reset, so later showView
     * calls on the same instance do not report again through that path.
     */
    private var showed = false
    /**
     * Used in analytics and in the room source string "消息详情页_" + label. showView sets it to "交友"
     * before the branches, so any branch that does not assign it keeps that value.
     */
    private var roomtType = "交友"

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(303732)
        // Hidden until showView finds a live partner; the layout is not inflated here.
        visibility = View.GONE
        AppMethodBeat.o(303732)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(303733)
        visibility = View.GONE
        AppMethodBeat.o(303733)
    }

    /**
     * mView doubles as the "already inflated" flag, so repeated showView calls reuse the same
     * children instead of inflating again.
     */
    private fun init() {
        AppMethodBeat.i(303737)
        if (mView == null) {
            mView = inflate(context, R.layout.view_common_living_float, this)
        }
        AppMethodBeat.o(303737)
    }

    /**
     * Returns null until showView has inflated the layout.
     */
    fun getMBaseView(): View? {
        AppMethodBeat.i(303736)
        val view = mView?.findViewById<ConstraintLayout>(R.id.layout)
        AppMethodBeat.o(303736)
        return view
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        AppMethodBeat.i(303738)
        super.onWindowVisibilityChanged(visibility)
        // Requires both the window and this view to be visible, so a hidden banner reports
        // nothing; each qualifying change reports again with the current roomtType.
        if (visibility==View.VISIBLE&&this.visibility==View.VISIBLE) {
            SensorsStatUtils.trackEvent("room_entrance_float_window",SensorsModel.build().room_entrance_float_window_room_type(roomtType)
                    .title(SensorsPageTitle.currentTitle()).refer_page(SensorsStatUtils.referPage).room_entrance_float_window_operation("曝光"))
        }
        AppMethodBeat.o(303738)
    }
    fun showView(conversation: Conversation) {
        AppMethodBeat.i(303739)
        Logger.d(TAG, "showView :: conversation = $conversation")
        val liveStatus = conversation.liveStatus
        var text = ""
        // The early exit closes the AppMethodBeat bracket before returning, so the entry and exit
        // calls stay paired on every path.
        if (conversation.otherSideMember() == null || liveStatus == null || !liveStatus.is_live) {
            visibility = View.GONE
            AppMethodBeat.o(303739)
            return
        }
        // Inflation must come before the lookups below: the avatar and click binding use mView!!
        // and would throw if it were still null.
        init()
        visibility = View.VISIBLE
        // These defaults survive only where a branch leaves a value untouched; for example, the
        // final fallback sets text, background and animation but keeps this colour and the "交友"
        // label.
        var bgResId = R.drawable.conversation_top_pk_small_mic_float_gradient
        var svgaAnim = "live_status_blue_pk_audio.svga"
        var colorInt = Color.parseColor("#FD5C89")
        roomtType="交友"
        // Branch order matters: scene types are tested first, and the training text check comes
        // after the PK scenes, so a VIDEO_ROOM whose description contains that text still takes
        // this branch.
        if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM)) {
            // The first matching substring wins, so a description containing both "语音专属相亲" and
            // "专属" gets the green style.
            if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                text = getContext().getString(R.string.conversation_one_to_one_float_desc)
                bgResId = R.drawable.conversation_top_audio_float_gradient
                colorInt = Color.parseColor("#01AA84")
                svgaAnim = "live_status_green.svga"
                roomtType="语音专属相亲"
            } else if (liveStatus.containsSimpleDesc("私密") || liveStatus.containsSimpleDesc("专属")) {
                text = getContext().getString(R.string.conversation_private_float_desc)
                bgResId = R.drawable.conversation_top_private_float_gradient
                colorInt = Color.parseColor("#8B5FFF")
                svgaAnim = "live_status_purple.svga"
                roomtType="专属"
            } else {
                text = getContext().getString(R.string.conversation_video_float_desc)
                bgResId = R.drawable.live_state_pink_video_room_bg
                colorInt = Color.parseColor("#FD5C89")
                svgaAnim = "live_status_pink.svga"
                roomtType="相亲"
            }
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.SMALL_TEAM)) {
            text = getContext().getString(R.string.conversation_group_float_desc)
            bgResId = R.drawable.conversation_top_group_float_gradient
            colorInt = Color.parseColor("#3C70FE")
            svgaAnim = "live_status_blue.svga"
            roomtType="小队"
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM)) {
            text = getContext().getString(R.string.conversation_pk_float_desc)
            // The description marker picks the pink video style; without it the blue audio style
            // is used.
            if (liveStatus.containsSimpleDesc("110")) {
                svgaAnim = "live_status_pink.svga"
                colorInt = Color.parseColor("#FD5C89")
                bgResId = R.drawable.live_state_pink_video_room_bg
                roomtType="视频开播中"
            } else {
                svgaAnim = "live_status_blue_pk_audio.svga"
                colorInt = Color.parseColor("#3C70FE")
                bgResId = R.drawable.conversation_top_pk_small_mic_float_gradient
                roomtType="语音开播中"
            }
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM_ON_MIC)) {
            text = getContext().getString(R.string.conversation_pk_small_mic_float_desc)
            // This marker picks blue; otherwise pink is used, and a second check on "110" chooses
            // between the two pink labels.
            if (liveStatus.containsSimpleDesc("111")) {
                colorInt = Color.parseColor("#3C70FE")
                svgaAnim = "live_status_blue_pk_audio.svga"
                bgResId = R.drawable.conversation_top_pk_small_mic_float_gradient
                roomtType="语音小麦连线中"
            }else{
                colorInt = Color.parseColor("#FD5C89")
                svgaAnim = "live_status_pink.svga"
                bgResId = R.drawable.live_state_pink_video_room_bg
                roomtType = if(liveStatus.containsSimpleDesc("110")) "视频小麦连线中" else "演播室小麦连线中"
            }

        } else if (conversation.liveStatus!!.simple_desc.contains("培训中")) {
            text = getContext().getString(R.string.conversation_train_float_desc)
            bgResId = R.drawable.conversation_top_train_gradient
            colorInt = Color.parseColor("#FF8000")
            svgaAnim = "live_status_orange.svga"
            roomtType="交友"
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_VIDEO_HALL)) {
            text = getContext().getString(R.string.conversation_pk_float_desc)
            bgResId = R.drawable.live_state_pink_video_room_bg
            colorInt = Color.parseColor("#FD5C89")
            svgaAnim = "live_status_pink.svga"
            roomtType="视频演播室"
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.LOVE_PRIVATE_ROOM)) {
            text = getContext().getString(R.string.conversation_one_to_one_float_desc)
            bgResId = R.drawable.conversation_top_private_float_gradient
            svgaAnim = "live_status_purple.svga"
            // The label depends only on whether the description contains "视频"; the styling is the
            // same for both.
            roomtType=  if (liveStatus.containsSimpleDesc("视频")) "1v1视频直播间" else "1v1语音直播间"
            colorInt = Color.parseColor("#8B5FFF")
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_INVITE)) {
            text = getContext().getString(R.string.conversation_video_float_desc)
            bgResId = R.drawable.live_state_pink_video_room_bg
            colorInt = Color.parseColor("#FD5C89")
            svgaAnim = "live_status_pink.svga"
            roomtType="相亲"
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_MIC)) {
            text = getContext().getString(R.string.conversation_pk_small_mic_float_desc)
            bgResId = R.drawable.live_state_pink_video_room_bg
            colorInt = Color.parseColor("#FD5C89")
            svgaAnim = "live_status_pink.svga"
            roomtType="相亲"
        } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY)) {
            text = getContext().getString(R.string.conversation_at_the_party_desc)
            bgResId = R.drawable.live_state_pink_video_room_bg
            colorInt = Color.parseColor("#FD5C89")
            svgaAnim = "live_status_pink.svga"
            roomtType="相亲"
        } else {
            text = getContext().getString(R.string.conversation_audio_float_desc)
            bgResId = R.drawable.live_state_pink_video_room_bg
            svgaAnim = "live_status_pink.svga"
        }
        mView?.findViewById<TextView>(R.id.tv_conversation_top_desc)?.setTextColor(colorInt)
        mView?.findViewById<TextView>(R.id.tv_conversation_top_desc)?.text = text
        mView?.findViewById<LinearLayout>(R.id.rl_conversation_top_live)?.setBackgroundResource(bgResId)
        // The loop setting is applied before showEffect starts the animation. Both callbacks are
        // empty, so success and failure are ignored here.
        mView?.findViewById<CustomSVGAImageView>(R.id.svgView)?.setmLoops(-1)
        mView?.findViewById<CustomSVGAImageView>(R.id.svgView)?.showEffect(svgaAnim,object : CustomSVGAImageView.EffectCallback {
            override fun onSuccess(returnSvp: CustomSVGAImageView) {}
            override fun onError(msg: String?) {}
        })
        val otherAvatar = conversation.otherSideMember()?.avatar_url
        // A null or empty URL shows the placeholder directly; otherwise the loader gets the same
        // drawable as its placeholder.
        if (TextUtil.isEmptyText(otherAvatar)) {
            mView!!.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.getInstance().loadCircleUrl(context, mView!!.findViewById<ImageView>(R.id.avatar), otherAvatar, R.drawable.daltavia_img_avatar_bg)
        }
        // Each showView replaces the previous listener, so a tap uses the latest conversation and
        // liveStatus; roomtType is read from the field at tap time.
        mView!!.findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {
            var posi: String? = ""
            var pop: String? = ""
            // posi carries the tracker value only on the dialog path and is null otherwise; it is
            // passed on through setIsHomeRedEnvelope.
            if (mGotoLiveWithLivingDialog) {
                ConversationSceneRecorder.getInstance().setScene(ConversationSceneRecorder.Scene.CONVERSATION_LIVING_DIALOG)
                ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CONVERSATION_LIVING_DIALOG.value())
                posi = ChatAvatarTracker.ChatAvatarTrackerType.CONVERSATION_LIVING_DIALOG.value()
                pop = "弹窗"
            } else {
                ConversationSceneRecorder.getInstance().setScene(ConversationSceneRecorder.Scene.MAIN_CONVERSATION)
                ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_FLOAT.value())
                pop = "非弹窗"
                posi = null
            }
            // Nickname and id fall back to empty strings if the partner is null by the time of the
            // tap.
            LiveRouter.dispatchLiveStatus(
                getContext(), liveStatus,
                VideoRoomExt.build().setFromSource(10).roomtType("消息详情页_" + roomtType).setFromWho(
                    conversation.otherSideMember()?.nickname
                        ?: "").setFromWhoID(conversation.otherSideMember()?.id ?: "").setRecomId(
                    liveStatus.recom_id
                ).setIsHomeRedEnvelope(posi).setEnterRoomPupup(pop), "5"
            )
            // After dispatch, saves an entry keyed by the room's scene_id with the
            // MAIN_CONVERSATION value under this preference key.
            PrefUtils.saveMapEntry(
                context,
                "pref_key_save_apply_mic_scene" ,
                liveStatus.scene_id,
                ConversationSceneRecorder.Scene.MAIN_CONVERSATION
            )
            SensorsStatUtils.trackEvent("room_entrance_float_window",SensorsModel.build().room_entrance_float_window_room_type(roomtType)
                    .title(SensorsPageTitle.currentTitle()).refer_page(SensorsStatUtils.referPage).room_entrance_float_window_operation("点击"))
            // Without this reset, a later tap would still take the dialog path after the
            // dialog-driven tap had finished.
            mGotoLiveWithLivingDialog = false
        }

        //可见的上报曝光
        if (!showed) {
            // Reported on the first showView that gets past the early return;
            // onWindowVisibilityChanged can report exposure again independently.
            SensorsStatUtils.trackEvent("room_entrance_float_window",SensorsModel.build().room_entrance_float_window_room_type(roomtType)
                    .title(SensorsPageTitle.currentTitle()).refer_page(SensorsStatUtils.referPage).room_entrance_float_window_operation("曝光"))
            showed = true
        }

        AppMethodBeat.o(303739)
    }
}
