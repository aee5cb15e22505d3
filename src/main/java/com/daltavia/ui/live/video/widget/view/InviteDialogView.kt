/*
 * Builds an invitation card by inflating one layout, then restyling its shared child views for
 * each invite kind: private video, private audio, a multi-person angel invite, and base member
 * info. Each of the four setup methods finds children by id and sets their text, colors,
 * backgrounds and visibility directly. Calls therefore overwrite each other on the same views, and
 * the later call wins; for example, rl_invite_private is made visible by the three styling methods
 * and invisible by initBaseInfoView. The signed-in member, read once at construction, decides
 * whether price details appear. showVideo hands a container to PrivateBlindHelper and swaps
 * between the avatar and the video card as playback states arrive, sharing pendingVideoSwitch
 * between those callbacks.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.CurrentMember

import app.core.base.log.Logger
import app.media.file.TextUtils2 as TextUtils
import app.util.PrefUtils
import app.common.ui.live.video.privateblind.PrivateBlindHelper

import me.daltavia.R

class InviteDialogView : ConstraintLayout {

    /**
     * Signed-in member cached by init. The price checks treat null like a non-male member, and
     * initBaseInfoView treats null as "sex is not 0".
     */
    private var currentMember: CurrentMember? = null
    private var TAG: String = InviteDialogView::class.java.simpleName
    /**
     * The delayed avatar-to-video swap last posted on the video card, kept so that a later avatar
     * state can remove that same Runnable before it runs. Only the avatar path sets it back to
     * null.
     */
    private var pendingVideoSwitch: Runnable? = null

    fun setView() {}

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        init(context)
    }

    private fun init(context: Context) {
        // With a null parent, the layout root's layout_ attributes are not applied; addView then
        // gives the root the default layout params of this ConstraintLayout.
        val view = View.inflate(context, R.layout.layout_dialog_invite_view, null)
        addView(view)
        // Read after the layout is attached, so every setup method can rely on both the child
        // views and the member being in place.
        currentMember = ExtCurrentMember.mine(context)
    }

    // 销毁视频的状态
    fun destroyVideo(flag: Boolean) {
        PrivateBlindHelper.destroyVideo(flag)
    }

    /**
     * 视频邀约的相关设置
     */
    fun initVideoPrivateView(matchmakerId: Int, messageId: String?) {
        // Every lookup here assumes the ids exist in the inflated layout; a missing id would make
        // the non-null calls throw.
        val rl_invite_private = findViewById<RelativeLayout>(R.id.rl_invite_private)
        rl_invite_private.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_invite_diglog_layout).setBackgroundResource(R.drawable.icon_exclusive_private_invite_bg)
        val textRoomDesc = findViewById<TextView>(R.id.text_room_desc)
        textRoomDesc.visibility = View.VISIBLE
        textRoomDesc.text = "专属相亲"
        findViewById<TextView>(R.id.text_room_desc).setBackgroundResource(R.drawable.shape_private_exclusive_invite_bg)
        findViewById<RelativeLayout>(R.id.ll_collect_desc).setBackgroundResource(R.drawable.shape_invite_consume_bg)
        findViewById<TextView>(R.id.tv_invite_positive).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        // The icon goes on the left side of the text at its intrinsic size, and the other three
        // compound drawables are cleared.
        findViewById<TextView>(R.id.tv_invite_positive).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.live_invite_dialog_private_enter), null, null, null)
        findViewById<RelativeLayout>(R.id.rl_positive).setBackgroundResource(R.drawable.bg_dialog_live_invite_private_btn)
        findViewById<TextView>(R.id.text_negative).text = "不去了"
        findViewById<TextView>(R.id.text_negative).setTextColor(ContextCompat.getColor(getContext(), R.color.base_follow_item_info_gray))
        findViewById<TextView>(R.id.text_negative).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.live_invite_dialog_private_exit), null, null, null)

        // Price details are shown only to a male member. Any other or null member falls to the
        // else branch, which hides them.
        if (currentMember != null && currentMember!!.isMale()) {
            findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.VISIBLE

            val configurationModel = PrefUtils.getConfigurationModel(getContext())

            // A missing configuration or field gives 0, which hides the price box in the else
            // branch below.
            val videoRoomPrice = configurationModel?.private_video_room_rose_v2 ?: 0
            // Order of cases: a matchmaker id wins over the price. For example, matchmakerId 0
            // with price 30 shows "30玫瑰\n每分钟", while matchmakerId 5 shows "体验卡" at any price.
            if (matchmakerId > 0) {
                findViewById<TextView>(R.id.priceDescText2).text = "体验卡"
            } else if (videoRoomPrice > 0) {
                findViewById<TextView>(R.id.priceDescText2).text = "$videoRoomPrice" + "玫瑰\n每分钟"
            } else {
                findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_avatar).setBackgroundResource(R.drawable.shape_invite_avatar_bg)
        findViewById<TextView>(R.id.tv_invite_nickname).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_age).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_location).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_distance).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<LinearLayout>(R.id.ll_invite_matchmakert_slogon).setBackgroundResource(R.drawable.bg_invite_matchmakerr_bg)
        findViewById<TextView>(R.id.tv_invite_matchmaker_recommend_reason).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_matchmaker_invite_information).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_matchmaker_slogon).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        // Runs for every member, not only male ones. It sets the price text even when the box is
        // hidden, and renames the accept button.
        if (matchmakerId > 0) {
            findViewById<TextView>(R.id.priceDescText2).text = "体验卡"
            findViewById<TextView>(R.id.tv_invite_positive).text = "免费相亲"
        }

        // Checked last so that it overrides any visibility the price logic set above. For these
        // two message types, the price box is always hidden.
        if (VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.value == messageId || VideoRoomMsg.CupidInviteType.WHITE_CUPID_INVITE.value == messageId) {
            findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.GONE
            if (currentMember != null && currentMember!!.isMale()) {
                // Only male members get this button text; others keep the text chosen above.
                findViewById<TextView>(R.id.tv_invite_positive).text = "免费上麦"
            }
        }
    }

    // 初始化音频邀约相关信息参数接收
    fun initAudioPrivateView(matchmakerId: Int, messageId: String?) {
        val rl_invite_private = findViewById<RelativeLayout>(R.id.rl_invite_private)
        rl_invite_private.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_invite_diglog_layout).setBackgroundResource(R.drawable.icon_audio_private_invite_bg)
        val textRoomDesc = findViewById<TextView>(R.id.text_room_desc)
        textRoomDesc.visibility = View.VISIBLE
        textRoomDesc.text = "语音相亲"
        findViewById<TextView>(R.id.text_room_desc).setBackgroundResource(R.drawable.shape_audio_private_invite_bg)
        findViewById<RelativeLayout>(R.id.ll_collect_desc).setBackgroundResource(R.drawable.shape_invite_consume_bg)
        findViewById<TextView>(R.id.tv_invite_positive).text = "免费接听"
        findViewById<TextView>(R.id.tv_invite_positive).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_audio_private_accept), null, null, null)
        findViewById<RelativeLayout>(R.id.rl_positive).setBackgroundResource(R.drawable.bg_audio_private_invite_positive_green)
        findViewById<TextView>(R.id.text_negative).text = "拒绝"
        findViewById<TextView>(R.id.text_negative).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_audio_private_refuse), null, null, null)

        if (currentMember != null && currentMember!!.isMale()) {
            findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.VISIBLE

            // Unlike the video path, this path reads the V3 configuration; its description field
            // is used as the per-minute rose count.
            val configurationModel: V3Configuration? = PrefUtils.getV3Configuration(getContext())

            // Fallback count used when the configured description is empty or missing.
            var audioRoomRose: String? = "10"
            if (!TextUtils.isEmptyText(configurationModel?.private_audio_room_rose_desc)) {
                audioRoomRose = PrefUtils.getV3Configuration(getContext())?.private_audio_room_rose_desc
            }
            // With a matchmaker id, the button keeps its earlier "免费接听" text. Otherwise the price
            // is shown, e.g. a description of "20" gives "20玫瑰\n每分钟", and the button becomes "接听".
            if (matchmakerId > 0) {
                findViewById<TextView>(R.id.priceDescText2).text = "体验卡"
            } else {
                findViewById<TextView>(R.id.priceDescText2).text = audioRoomRose + "玫瑰\n" + "每分钟"
                findViewById<TextView>(R.id.tv_invite_positive).text = "接听"
            }
        } else {
            findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_avatar).setBackgroundResource(R.drawable.shape_audio_private_invite_avatar_bg)
        findViewById<TextView>(R.id.tv_invite_nickname).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_age).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_location).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_distance).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<LinearLayout>(R.id.ll_invite_matchmakert_slogon).setBackgroundResource(R.drawable.bg_invite_audio_private_matchmakerr_slogon)
        findViewById<TextView>(R.id.tv_invite_matchmaker_recommend_reason).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_matchmaker_invite_information).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_matchmaker_slogon).setTextColor(ContextCompat.getColor(getContext(), R.color.white))
    }

    /**
     * 初始化天使邀约相关配置
     */
    fun initAngelView(liveMember: LiveMember?, message: String?) {
        val rl_invite_private = findViewById<RelativeLayout>(R.id.rl_invite_private)
        rl_invite_private.visibility = View.VISIBLE
        // This style hides every personal-detail and price view and shows only the nickname line,
        // the message line and the room tag.
        findViewById<RelativeLayout>(R.id.rl_invite_diglog_layout)?.setBackgroundResource(R.drawable.bg_dialog_live_invite_agle_btn)
        findViewById<TextView>(R.id.tv_invite_nickname).visibility = View.GONE
        findViewById<TextView>(R.id.tv_invite_age).visibility = View.GONE
        findViewById<TextView>(R.id.tv_invite_location).visibility = View.GONE
        findViewById<TextView>(R.id.tv_invite_distance).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = View.GONE
        findViewById<TextView>(R.id.tv_identity).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_invite_matchmakert_slogon).visibility = View.GONE
        findViewById<TextView>(R.id.tv_matchmaker_invite_information)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_invite_matchmaker_slogon)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_room_desc)?.visibility = View.VISIBLE

        // 重置头像位置
        val avatarLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_avatar)
        // The cast assumes rl_avatar sits inside a RelativeLayout. Assigning the params back after
        // adding CENTER_HORIZONTAL makes the view request a new layout, so the centering takes
        // effect.
        val avatarLayoutLP: RelativeLayout.LayoutParams = avatarLayout.layoutParams as RelativeLayout.LayoutParams
        avatarLayoutLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
        avatarLayout.layoutParams = avatarLayoutLP

        findViewById<TextView>(R.id.tv_invite_positive).text = "免费围观"
        findViewById<TextView>(R.id.tv_matchmaker_invite_information)?.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        findViewById<TextView>(R.id.tv_invite_matchmaker_slogon)?.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        // An empty or missing message clears the line instead of showing stale text.
        findViewById<TextView>(R.id.tv_invite_matchmaker_slogon)?.text = if (TextUtils.isEmptyText(message)) "" else message
        findViewById<TextView>(R.id.tv_invite_positive).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.live_invite_dialog_agle_enter), null, null, null)
        findViewById<TextView>(R.id.text_room_desc)?.setBackgroundResource(R.drawable.shape_agle_invite_plan_b_bg)
        findViewById<RelativeLayout>(R.id.rl_positive).setBackgroundResource(R.drawable.bg_invite_positive_yellow_red)

        // A null member or a null nickname both show an empty string.
        findViewById<TextView>(R.id.tv_matchmaker_invite_information).text = (if (liveMember != null) liveMember.nickname ?: "" else "")
        findViewById<TextView>(R.id.text_room_desc)?.text = "多人交友"
        findViewById<RelativeLayout>(R.id.rl_avatar).setBackgroundResource(R.drawable.shape_audio_agle_invite_avatar_bg)
        findViewById<RelativeLayout>(R.id.rl_layout_avatar)?.visibility = View.VISIBLE
    }

    /**
     * 初始化邀约存储信息
     */
    fun initBaseInfoView(matchmakerMember: LiveMember?,
                         noticeMember: LiveMember?,
                         message: String?,
                         er: Boolean? = false) {
        // A matchmaker whose sex is 0 gets the 月老 identity text; a null matchmaker or any other
        // sex gets 红娘.
        val match = if (matchmakerMember != null && matchmakerMember.sex == 0) "伊对月老" else "伊对红娘"
        // The values 0 and 8 match View.VISIBLE and View.GONE, so the price box shows only when
        // the current member's sex is 0.
        val isDifferent: Int = if (currentMember != null && currentMember!!.sex == 0) 0 else 8
        findViewById<RelativeLayout>(R.id.ll_collect_desc).visibility = isDifferent
        // INVISIBLE keeps the private block's space in the layout while hiding it. A styling
        // method called afterwards makes it visible again.
        findViewById<RelativeLayout>(R.id.rl_invite_private).visibility = View.INVISIBLE

        // 如果有主播的信息 用主播的信息
        if (noticeMember != null) {
            // An age of 0 becomes an empty string; any other age becomes its decimal text.
            val ageStr = (if (noticeMember.age == 0) "" else noticeMember.age).toString() + ""
            val location = noticeMember.getLocationWithCity()
            var json = ageStr + ""
            json += if (!ageStr.equals("") && !TextUtils.isEmptyText(location)) " | $location" else location
            val nickname = noticeMember.nickname
            val memberName = noticeMember.nickname
            // The title is prefixed only when the notice member is the matchmaker and neither
            // title already appears in the nickname. For example, a matchmaker named "Lin" with
            // sex 0 is shown as "月老Lin".
            if (noticeMember.m_id == matchmakerMember?.m_id
                            && nickname != null && !nickname.contains("红娘")
                            && memberName != null && !memberName.contains("月老")) {
                findViewById<TextView>(R.id.tv_invite_nickname).text = (if (noticeMember.sex == 0) "月老" else "红娘") + noticeMember.nickname
            } else {
                findViewById<TextView>(R.id.tv_invite_nickname).text = noticeMember.nickname
            }
            val context: Context? = getContext()
            context?.let {
                // Glide ties the request to the context's lifecycle and crops the image to a
                // circle before it is placed in the main avatar slot.
                Glide.with(it)
                        .load(noticeMember.avatar_url)
                        .apply(RequestOptions.circleCropTransform())
                        .into(findViewById<ImageView>(R.id.iv_invite_dialog_avatar))
            }
            findViewById<TextView>(R.id.tv_invite_age).text = "年龄：" + noticeMember.age
            findViewById<TextView>(R.id.tv_invite_location).text = noticeMember.getLocationWithCity()
            // No distance text at all hides the distance line instead of showing zero.
            if (TextUtils.isEmptyText(
                            noticeMember.current_location?.distance)) {
                findViewById<TextView>(R.id.tv_invite_distance).visibility = View.GONE
            } else {
                // The distance must parse as a float. Values under 1 are raised to 1, so "0.3"
                // shows "距你：1.0 公里" (with a space before the unit), while "2.5" shows "距你：2.5公里".
                var distance = noticeMember.current_location?.distance ?: "0.0"
                if (distance.toFloat() < 1.0) {
                    distance = "1.0"
                    findViewById<TextView>(R.id.tv_invite_distance).text = "距你：" + distance + " 公里"
                } else {
                    findViewById<TextView>(R.id.tv_invite_distance).text = "距你：" + distance + "公里"
                }
            }

            val ctx = getContext()
            if (ctx != null) {
                // A null matchmaker loads an empty path into the small matchmaker avatar.
                Glide.with(ctx)
                        .load(matchmakerMember?.avatar_url ?: "")
                        .apply(RequestOptions.circleCropTransform())
                        .into(findViewById<ImageView>(R.id.iv_matchmaker_avatar))
            }

            Logger.log(TAG, "initBaseInfoView  message :: $message")
            val tv_invite_matchmaker_recommend_reason = findViewById<TextView>(R.id.tv_invite_matchmaker_recommend_reason)
            // A missing message is replaced by a default line. A null matchmaker, or one whose sex
            // is not 0, gets 红娘 in that line; sex 0 gets 月老.
            tv_invite_matchmaker_recommend_reason.text = if (TextUtils.isEmptyText(message)) ("快进直播间，" + (if (matchmakerMember == null || matchmakerMember.sex != 0) "红娘" else "月老") + "帮你找对象！") else message
        } else {
            // 没有嘉宾信息 用红娘的信息
            findViewById<TextView>(R.id.tv_invite_nickname).visibility = View.GONE
            // Without a notice member, the card shows only the matchmaker, so all guest detail
            // rows are hidden.
            findViewById<TextView>(R.id.tv_invite_age).visibility = View.GONE
            findViewById<TextView>(R.id.tv_invite_location).visibility = View.GONE
            findViewById<TextView>(R.id.tv_invite_distance).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_invite_matchmakert_slogon).visibility = View.GONE

            // 设置头像居中
            val avatarLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_avatar)
            // Same re-centering as in initAngelView: add CENTER_HORIZONTAL, then reassign the
            // params to trigger a new layout.
            val avatarLayoutLP: RelativeLayout.LayoutParams = avatarLayout.layoutParams as RelativeLayout.LayoutParams
            avatarLayoutLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
            avatarLayout.layoutParams = avatarLayoutLP

            val context = getContext()
            context?.let {
                Glide.with(it)
                        .load(matchmakerMember?.avatar_url ?: "")
                        .apply(RequestOptions.circleCropTransform())
                        .into(findViewById<ImageView>(R.id.iv_invite_dialog_avatar))
            }
            // Shows the matchmaker title chosen at the top of the method.
            findViewById<TextView>(R.id.tv_identity).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_identity).text = match

            findViewById<TextView>(R.id.tv_matchmaker_invite_information).visibility = View.VISIBLE
            // The flag is nullable. Only an explicit true selects the video-call wording; false or
            // null selects the on-stage wording.
            if (er == true) {
                findViewById<TextView>(R.id.tv_matchmaker_invite_information).text = (matchmakerMember?.nickname
                        ?: "") + "邀请你视频连麦"
            } else {
                findViewById<TextView>(R.id.tv_matchmaker_invite_information).text = (matchmakerMember?.nickname
                        ?: "") + "邀请你上麦相亲"
            }
            findViewById<TextView>(R.id.tv_invite_matchmaker_slogon).visibility = View.VISIBLE
            // Here sex 1 gives 红娘 and any other value, including a null matchmaker, gives 月老; the
            // title text above instead keys on sex 0.
            val matchMe = if (matchmakerMember?.sex == 1) "红娘" else "月老"
            // Reads the member again from ExtCurrentMember rather than using the cached field. Sex
            // 1 picks "他" and anything else picks "她".
            val matchYou = if (ExtCurrentMember.mine(getContext()).sex == 1) "他" else "她"
            // Both words are passed as format arguments to the invite_dialog_slogon string
            // resource, in that order.
            findViewById<TextView>(R.id.tv_invite_matchmaker_slogon).text = getContext().getString(R.string.invite_dialog_slogon, matchMe, matchYou)
            // video 居中
            val videoLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.layout_video_contain)
            // The same cast rule as the avatar applies: layout_video_contain must sit inside a
            // RelativeLayout.
            val videoLayoutLP = videoLayout.layoutParams as RelativeLayout.LayoutParams
            videoLayoutLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
            videoLayout.layoutParams = videoLayoutLP
        }
    }

    // 播放视频
    fun showVideo(videoRoom: VideoRoom?) {
        // Both the room and its recom_beautiful value may be null. The callback may fire many
        // times, each time with one of the helper's states.
        PrivateBlindHelper.playVideo(videoRoom, videoRoom?.recom_beautiful, findViewById<LinearLayout>(R.id.layout_video)) { state ->
            if (state == PrivateBlindHelper.stateNone()) {
                return@playVideo
            }

            if (state == PrivateBlindHelper.stateAvatar()) {
                // Removing the stored Runnable from the card view cancels the delayed video swap
                // before it can run. Clearing the field means a second avatar state has nothing
                // left to cancel.
                pendingVideoSwitch?.let { findViewById<FixedRatioCardView>(R.id.cardview_layout_video)?.removeCallbacks(it) }
                pendingVideoSwitch = null
                // Posted instead of applied inline, so the swap runs on the view's UI thread queue
                // whatever thread delivered the state.
                findViewById<FixedRatioCardView>(R.id.cardview_layout_video)?.post {
                    findViewById<RelativeLayout>(R.id.rl_avatar)?.visibility = View.VISIBLE
                    findViewById<FixedRatioCardView>(R.id.cardview_layout_video)?.visibility = View.GONE
                }
            } else if (state == PrivateBlindHelper.stateVideo()) {
                // Switching to video is delayed by 100 ms while the avatar swap is immediate. A
                // later avatar state cancels a pending video switch.
                val videoSwitch = Runnable {
                    findViewById<RelativeLayout>(R.id.rl_avatar)?.visibility = View.GONE
                    findViewById<FixedRatioCardView>(R.id.cardview_layout_video)?.visibility = View.VISIBLE
                }
                // Stored before posting, so an avatar state that arrives within the 100 ms can
                // find and remove this exact instance.
                pendingVideoSwitch = videoSwitch
                // If the card view is missing, nothing is posted, and pendingVideoSwitch still
                // holds a Runnable that will never run.
                findViewById<FixedRatioCardView>(R.id.cardview_layout_video)?.postDelayed(videoSwitch, 100)
            }
        }
    }
}
