package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import com.daltavia.ui.me.bean.CurrentMember
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.media.file.NumberUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.live.singleteam2.BoostRole
import app.core.util.Logger2
import app.util.ImageLoader
import app.module.ui.live.pk.ext.LiveRoomUtils
import kotlinx.android.synthetic.main.yidui_pk_live_top_view.view.*
import me.daltavia.R

/**
 * pk直播顶部view控件
 */
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    private val TAG = PkLiveTopView::class.java.simpleName

    private var binding: View? = null
    private var videoRoom: PkLiveRoom? = null
    private var currentMember: CurrentMember? = null
    private var v3Configuration: V3Configuration? = null

    var mRedEnvelopeDialog: BoostCupidRedEnvelopeDialog? = null

    private var isRedDialog = false
    var mRedEnvelopeCountdownRemainingTime: Long = 0

    var onReadEnvelopeLister: RedEnvelopeCallback? = null


    private fun initView(context: Context?) {
        val layoutParams = LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT)
        binding = View.inflate(context, R.layout.daltavia_pk_live_top_view, this)
        binding?.layoutParams = layoutParams
        // Throttled so that repeated taps cannot send more than one back press; a finishing
        // activity is left alone.
        binding?.image_close?.clickWithThrottle {
            val activity = ActivityUtils.getActivity(context)
            if (activity?.isFinishing == true) {
                return@clickWithThrottle
            }
            activity?.onBackPressed()
        }
        hideViewForSmall()
        // The view registers itself on the event bus as soon as it is inflated, so every instance
        // is subscribed from construction.
        EventBusManager.register(this@PkLiveTopView)
    }

    private fun isPKModel(): Boolean {
        return videoRoom?.mode == VideoLiveRoomMode.Video_HonorOfKings
    }

    /**
     * The room is replaced only when the argument is a PkLiveRoom; any other value keeps the
     * previously stored room, while member and configuration are always overwritten, even with
     * null.
     */
    fun setData(room: Any?, currentMember: CurrentMember?, v3Configuration: V3Configuration?, hiddenIcon: String) {
        if (room is PkLiveRoom) {
            videoRoom = room
        }
        this.currentMember = currentMember
        this.v3Configuration = v3Configuration
        // The countdown is the red envelope activity time when both the game switch and the red
        // envelope setting are open. It is the general count_down when only the game switch is
        // open, and 0 when the game switch is off or missing.
        val countD = v3Configuration?.countdown_gift_notice
        if (countD?.sugar_exorcist_game_open == true) {
            val redEnvelopeSetting = countD?.red_envelope_setting
            if (redEnvelopeSetting?.open == true) {
                mRedEnvelopeCountdownRemainingTime = redEnvelopeSetting?.timeActivity
            } else {
                mRedEnvelopeCountdownRemainingTime = countD?.count_down
            }
        } else {
            mRedEnvelopeCountdownRemainingTime = 0
        }
    }

    private fun resetPkRockets() {

        binding?.text_rockets_time?.visibility = View.GONE

        ImageLoader.getInstance().loadCircleUrl(context, binding?.image_rockets, v3Configuration?.pk_v2_setting?.pk_free_gift?.icon_url, R.drawable.daltavia_img_avatar_bg)

        binding?.text_rockets_num?.visibility = View.VISIBLE
    }

    private fun resetPkScoreView() {
        getPkScoreView()?.visibility = View.GONE
        getPkScoreView()?.updateScore(0, 0, true)

        // 重置贡献榜
        binding?.leftContributionView?.setView(null)
        binding?.rightContributionView?.setView(null)

        // 榜单图标
        binding?.image_left_rank?.visibility = View.GONE
        binding?.image_right_rank?.visibility = View.GONE

        // 火箭
        hideRocketsNotice()
    }

    /**
     * Any level not listed, including null, falls back to the rank 0 icon; "挑战精英" and "挑战达人" share
     * the rank 1 icon.
     */
    private fun setPKRankImage(imageView: ImageView?, rankIndex: Int, level: String?) {
        var rankRes = R.drawable.icon_pk_rank_0
        when (level) {
            "挑战王者" -> rankRes = R.drawable.icon_pk_rank_4
            "挑战大师" -> rankRes = R.drawable.icon_pk_rank_3
            "挑战明星" -> rankRes = R.drawable.icon_pk_rank_2
            "挑战精英", "挑战达人" -> rankRes = R.drawable.icon_pk_rank_1
            "挑战萌新" -> rankRes = R.drawable.icon_pk_rank_0
        }
        imageView?.setImageResource(rankRes)
    }

    private fun showBoostCupidEntryView(status: Any?) {
        // Nothing is shown unless red envelopes are switched on in the configuration and the room
        // does not disable boost cupid.
        if (v3Configuration?.red_envelope_config?.red_envelope_open != true) {
            return
        }
        if (videoRoom?.let { LiveRoomUtils.isBoostCupidDisabled(it) } == true) {
            return
        }
        // The host of the room sees the matcher role; everyone else, including a viewer with no
        // current member, gets the user role.
        val role = if (videoRoom?.member?.id == currentMember?.id) BoostRole.Matcher else BoostRole.User
        // The entry view takes a VideoRoom, so only the room id and host id are copied into a
        // fresh one.
        var room = VideoRoom()
        room.room_id = videoRoom?.room_id
        var member = LiveMember()
        member.member_id = videoRoom?.member?.id
        room.member = member
        binding?.boostCupidEntryView?.setView(role, status, room, onReadEnvelopeLister)
    }

    private fun showPkStartEffect() {
        // The effect is played only when the local SVGA file resolves to a non-empty path.
        val sourcePath = EffectPathResolver.getFilePath("pk_live_start.svga")
        if (!TextUtils2.isEmptyText(sourcePath)) {
            val topicIds = AvatarUrlHelper.getAvatarSize(videoRoom?.member?.avatar_url)
            val actorIds = AvatarUrlHelper.getAvatarSize(videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.avatar_url)
            val gift = Gift()
            Logger2.d(TAG, "showHoneyLoveWinSvga :: leftUrl = $topicIds  rightUrl = $actorIds")
            gift.customSvgaFilePath = sourcePath
            // keyList, valueList and typeList are parallel: each added entry appends exactly one
            // item to all three, so they must stay the same length and order.
            val keyList = mutableListOf<String>()
            val valueList = mutableListOf<String>()
            val typeList = mutableListOf<Int>()
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("touxiang-zuobian")
                topicIds?.also { valueList.add(it) }
                typeList.add(CustomSVGAImageView.getImageType())
            }
            if (!TextUtils2.isEmptyText(actorIds)) {
                keyList.add("touxiang-youbian")
                actorIds?.also { valueList.add(it) }
                typeList.add(CustomSVGAImageView.getImageType())
            }
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("nicheng-zuobian")
                // Nicknames longer than 5 characters are cut to 5 plus "...", e.g. a 7 character
                // name shows its first 5 characters followed by "...".
                val nickName = if ((videoRoom?.member?.nickname?.length ?: 0) > 5) videoRoom?.member?.nickname?.substring(0, 5) + "..." else videoRoom?.member?.nickname
                valueList.add(nickName ?: "")
                typeList.add(CustomSVGAImageView.getTextType())
            }
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("nicheng-youbian")
                val nickName = if ((videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname?.length ?: 0) > 5)
                    videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname?.substring(0, 5) + "..." else videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname
                valueList.add(nickName ?: "")
                typeList.add(CustomSVGAImageView.getTextType())
            }
            gift.dynamicImageKeyList = keyList.toTypedArray()
            gift.dynamicImageUrlList = valueList.toTypedArray()
            binding?.custom_svga_view?.setTextSize(18.5f)
            binding?.custom_svga_view?.showEffectWithPathTo(sourcePath, keyList.toTypedArray(),
                    valueList.toTypedArray(), typeList.toIntArray(), null, null)
        }


    }

    var redEnvelopeLister: RedEnvelopeCloseListener? = null

    private fun showRedEnvelopeDialog(status: VideoRoomRedEnvelopeView.c?, leftText: String?, clickJump: Boolean, endDialog: Boolean = false) {
        // A null status, empty text or an invalid context shows no dialog and leaves isRedDialog
        // unchanged.
        if (status == null || TextUtils2.isEmptyText(leftText) || !ActivityUtils.isContextValid(context)) {
            return
        }
        isRedDialog = true
        val room = VideoRoom()
        val member = LiveMember()
        member.member_id = videoRoom?.member?.id
        member.m_id = videoRoom?.member?.member_id
        member.avatar_url = videoRoom?.member?.avatar_url
        member.nickname = videoRoom?.member?.nickname
        room.room_id = videoRoom?.room_id
        room.recom_id = videoRoom?.recom_id
        room.member = member
        // A room mode that cannot be parsed as an integer is sent as 110.
        room.mode = NumberUtils.parseInt(videoRoom?.mode, 110)
        // The remaining countdown is read at construction time, so setData must run first for the
        // dialog to get the configured value.
        mRedEnvelopeDialog = BoostCupidRedEnvelopeDialog(context, status, leftText, room, mRedEnvelopeCountdownRemainingTime, clickJump, endDialog)
        mRedEnvelopeDialog?.setOnClickRedEnvelopeLister(redEnvelopeLister)

        mRedEnvelopeDialog?.show()
    }

}
