/*
 * A LinearLayout that draws one seat in a PK room: avatar, shortened nickname, mic icon, wreath or
 * role badge, speaking and emoji SVGA effects, and a single-team button. A caller fills the seat
 * with showDataView, which stores the room, member and listener, makes the view visible and then
 * binds every child in setView. showEmptyInviteView only records the room and listener and hides
 * the wreath. The chainable size and margin setters return this and act on the layout held in
 * mView, which a constructor inflates through init. The view also acts as the SingleTeamListener
 * of its own SingleTeamPresenter, which calls back into refreshSingleTeamInfo, joinSingleTeam and
 * joinSingleTeamSuccess.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.TextUtils2
import app.base.core.image.loader.ImageUtils
import app.media.file.DensityUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.util.ImageLoader
import lib.app.feature.live.room.listener.PkMemberListener
import app.extlib.download.MicIconHelper
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import com.obrovan.yueai.R.drawable
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

class PkLiveAudioView : LinearLayout, SingleTeamListener {
    /**
     * The logged-in member, read once in init. It is compared with the room host's id and with
     * targetId to decide who may switch mics and whether team info is refreshed.
     */
    private var currentMember: CurrentMember? = null
    private var listener: PkMemberListener? = null
    /**
     * Root of the inflated layout. Its being non-null is what stops init from inflating a second
     * time, and the setters that go through it do nothing while it is null.
     */
    private var mView: View? = null
    private var member: V2Member? = null
    private var singleTeamPresenter: SingleTeamPresenter? = null
    /**
     * Id of the member shown in this seat, set in setView. It is sent to the presenter as the
     * target and compared with the host's and the current member's ids.
     */
    private var targetId: String? = null
    private var videoRoom: PkLiveRoom? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(280321)
        init()
        AppMethodBeat.o(280321)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(280322)
        init()
        AppMethodBeat.o(280322)
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which is why
     * plain findViewById calls elsewhere in the class can find them.
     */
    private fun init() {
        AppMethodBeat.i(280329)
        if (mView == null) {
            mView = View.inflate(context, R.layout.pk_live_audio_view, this)
            currentMember = ExtCurrentMember.mine(context)
            singleTeamPresenter = SingleTeamPresenter()
        }
        AppMethodBeat.o(280329)
    }

    /**
     * Binds one member into the seat. For example, a nickname "abcdefgh" shows as "abcde...",
     * while a five-character name is shown unchanged. Both click handlers capture the member and
     * listener passed to this call, so every showDataView replaces them.
     */
    private fun setView(context: Context, member: V2Member?, videoRoom: PkLiveRoom?, listener: PkMemberListener?) {
        AppMethodBeat.i(280346)
        this.listener = listener
        this.videoRoom = videoRoom
        targetId = member?.id
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.image_avatar), member?.avatar_url, drawable.daltavia_img_avatar_bg)
        findViewById<RelativeLayout>(R.id.layout_avatar)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(280316)
                listener?.onClickShowDetailDialog(member?.id)
                AppMethodBeat.o(280316)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<RelativeLayout>(R.id.layout_avatar)?.visibility = View.VISIBLE
        // Nicknames longer than five characters are cut and end in "..."
        findViewById<TextView>(R.id.text_nickname)?.text =
            if ((member?.nickname?.length ?: 0) > 5) member?.nickname?.substring(0, 5) + "..." else member?.nickname
        // The round avatar background is applied 100 ms after this call through the view's message
        // queue, not straight away.
        findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.postDelayed(object : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(280317)
                findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.setBackgroundResource(drawable.shape_pk_live_audio_avatar_bg)
                AppMethodBeat.o(280317)
                inspect?.sufRunMethod()
            }
        }, 100L)
        val imageView = findViewById<ImageView>(R.id.image_mic)
        // MicIconHelper chooses between the open-mic and closed-mic drawables using both the room
        // and the member.
        MicIconHelper.setMicIcon(videoRoom, member, imageView, drawable.ic_seven_room_open_mic, drawable.ic_seven_room_close_mic)
        findViewById<RelativeLayout>(R.id.layout_mic)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(280318)
                // Only the room's host may switch a member's mic
                if (currentMember?.id == videoRoom?.member?.id) {
                    listener?.switchMic(member?.id)
                }
                AppMethodBeat.o(280318)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // The single-team button is shown for every member except the room's host
        if (videoRoom?.member?.id != targetId) {
            // Before any fetch, getTeamInfo may return null, so the check is false and the button
            // is shown. When the presenter reports that the user is in a free single group, the
            // button stays hidden and no fetch starts.
            if (singleTeamPresenter?.getTeamInfo()?.inFreeSingleGroup() == true) {
                findViewById<SingleTeamBtnView>(R.id.single_team_btn).visibility = View.GONE
            } else {
                findViewById<SingleTeamBtnView>(R.id.single_team_btn).visibility = View.VISIBLE
                findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.setListener(this)
                getSingleTeamInfo()
            }
        } else {
            findViewById<SingleTeamBtnView>(R.id.single_team_btn).visibility = View.GONE
        }
        AppMethodBeat.o(280346)
    }

    /**
     * Looks only inside mView, so it returns null if the layout was never inflated or lacks that
     * child.
     */
    fun getEmojiSvgaView(): CustomSVGAImageView? {
        AppMethodBeat.i(280326)
        val customSVGAImageView = mView?.findViewById<CustomSVGAImageView>(R.id.live_pk_audio_emoji_svga)
        AppMethodBeat.o(280326)
        return customSVGAImageView
    }

    /**
     * Registers this view with the presenter and then starts a fetch. The room type label is
     * "PkAudioRoom" only when LiveRoomUtils reports an audio room. A null room gives "PkVideoRoom"
     * and null ids and room code.
     */
    override fun getSingleTeamInfo() {
        AppMethodBeat.i(280327)
        singleTeamPresenter?.setView(this)
        singleTeamPresenter?.setParams(
            context,
            videoRoom?.room_id,
            targetId,
            if (videoRoom?.let { LiveRoomUtils.isAudioRoom(it) } == true) "PkAudioRoom" else "PkVideoRoom",
            videoRoom?.recom_id,
            videoRoom?.let { LiveRoomUtils.getPkRoomCode(it) }
        )
        singleTeamPresenter?.fetchSingleTeamInfo("n", false)
        AppMethodBeat.o(280327)
    }

    /**
     * The wreath animation is also stopped, not just hidden.
     */
    fun hidWreath() {
        AppMethodBeat.i(280328)
        findViewById<ImageView>(R.id.iv_role).visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage).visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage).stopEffect()
        AppMethodBeat.o(280328)
    }

    /**
     * Hands the join flow to the presenter, which shows its dialog.
     */
    override fun joinSingleTeam() {
        AppMethodBeat.i(280330)
        singleTeamPresenter?.showJoinDialog()
        AppMethodBeat.o(280330)
    }

    /**
     * Once the join succeeds, the button is removed from the layout because there is nothing left
     * to join.
     */
    override fun joinSingleTeamSuccess() {
        AppMethodBeat.i(280331)
        findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.visibility = View.GONE
        AppMethodBeat.o(280331)
    }

    /**
     * Skips the refresh when the current user is both the member in this seat and the room host. A
     * null singleTeamInfo leaves the button as it was.
     */
    override fun refreshSingleTeamInfo(singleTeamInfo: SingleTeamInfo?, isInit: Boolean, isJoin: Boolean) {
        AppMethodBeat.i(280337)
        if (currentMember?.id == targetId) {
            if (videoRoom?.member?.id == currentMember?.id) {
                AppMethodBeat.o(280337)
                return
            }
        }
        if (singleTeamInfo != null) {
            findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.refreshView(singleTeamInfo, false, targetId, false, false)
        }
        AppMethodBeat.o(280337)
    }

    /**
     * A width of zero or less changes nothing. The emoji effect is set to 70% of the avatar and
     * rounded by Math.rint, which rounds ties to even: 100 gives 70, 45 gives 32 from 31.5, and 35
     * gives 24 from 24.5.
     */
    fun setImageAvatarsize(width: Int): PkLiveAudioView {
        AppMethodBeat.i(280338)
        if (width > 0) {
            mView?.findViewById<ImageView>(R.id.image_avatar)?.layoutParams?.let { layoutParams ->
                layoutParams.width = width
                layoutParams.height = width
            }
            mView?.findViewById<CustomSVGAImageView>(R.id.live_pk_audio_emoji_svga)?.layoutParams?.let { layoutParams ->
                val size = Math.rint(width * 0.7).toInt()
                layoutParams.width = size
                layoutParams.height = size
            }
        }
        AppMethodBeat.o(280338)
        return this
    }

    /**
     * Makes the avatar background square at the given size. Unlike setImageAvatarsize, it has no
     * check for a positive width.
     */
    fun setLayoutAvatarBgsize(width: Int): PkLiveAudioView {
        AppMethodBeat.i(280339)
        mView?.findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.layoutParams?.width = width
        mView?.findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.layoutParams?.height = width
        AppMethodBeat.o(280339)
        return this
    }

    /**
     * The avatar container, role image and wreath effect all get the same square size so that they
     * overlay one another exactly.
     */
    fun setLayoutAvatarsize(width: Int): PkLiveAudioView {
        AppMethodBeat.i(280340)
        mView?.findViewById<RelativeLayout>(R.id.layout_avatar)?.layoutParams?.width = width
        mView?.findViewById<RelativeLayout>(R.id.layout_avatar)?.layoutParams?.height = width
        mView?.findViewById<ImageView>(R.id.iv_role)?.layoutParams?.width = width
        mView?.findViewById<ImageView>(R.id.iv_role)?.layoutParams?.height = width
        mView?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.layoutParams?.width = width
        mView?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.layoutParams?.height = width
        AppMethodBeat.o(280340)
        return this
    }

    /**
     * Takes a View visibility constant such as View.GONE for the info block.
     */
    fun setLayoutInfoVisibility(visibility: Int): PkLiveAudioView {
        AppMethodBeat.i(280341)
        mView?.findViewById<RelativeLayout>(R.id.layout_info)?.visibility = visibility
        AppMethodBeat.o(280341)
        return this
    }

    /**
     * The argument is in dp and is converted to pixels. It only takes effect when layout_root's
     * params are ConstraintLayout params; otherwise nothing changes.
     */
    fun setLayoutTopMargin(topMargin: Int): PkLiveAudioView {
        AppMethodBeat.i(280342)
        val layoutParams = mView?.findViewById<RelativeLayout>(R.id.layout_root)?.layoutParams
        (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dpToPx(topMargin)
        AppMethodBeat.o(280342)
        return this
    }

    /**
     * Margins are used as raw pixels with no dp conversion, and the left and top margins are reset
     * to zero. Nothing happens unless the mic layout sits in a RelativeLayout.
     */
    fun setMicMargin(rightMargin: Int, bottomMargin: Int): PkLiveAudioView {
        AppMethodBeat.i(280343)
        val layoutParams = mView?.findViewById<RelativeLayout>(R.id.layout_mic)?.layoutParams
        (layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, 0, rightMargin, bottomMargin)
        AppMethodBeat.o(280343)
        return this
    }

    /**
     * The size is read as sp, so it scales with the user's font setting.
     */
    fun setNicknameSize(size: Float): PkLiveAudioView {
        AppMethodBeat.i(280344)
        mView?.findViewById<TextView>(R.id.text_nickname)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        AppMethodBeat.o(280344)
        return this
    }

    /**
     * An empty or null url leaves the image view as it was, including its visibility. It is never
     * hidden here.
     */
    fun setSvgaRole(imageView: ImageView?, url: String?) {
        AppMethodBeat.i(280345)
        if (!TextUtils2.isEmptyText(url)) {
            imageView?.visibility = View.VISIBLE
            ImageUtils.loadImage(imageView, url)
        }
        AppMethodBeat.o(280345)
    }

    /**
     * A null room returns before any state or visibility changes. Otherwise the fields are stored
     * first and then setView binds the children.
     */
    fun showDataView(pkLiveRoom: PkLiveRoom?, v2Member: V2Member?, enable: Boolean, pkMemberListener: PkMemberListener?) {
        AppMethodBeat.i(280347)
        if (pkLiveRoom == null) {
            AppMethodBeat.o(280347)
            return
        }
        listener = pkMemberListener
        videoRoom = pkLiveRoom
        member = v2Member
        // The whole view becomes visible before its contents are filled in.
        visibility = View.VISIBLE
        setView(context, v2Member, pkLiveRoom, pkMemberListener)
        AppMethodBeat.o(280347)
    }

    /**
     * Does not change visibility, avatar, nickname or mic, so whatever was bound earlier stays on
     * screen. It only drops the member and hides the wreath.
     */
    fun showEmptyInviteView(pkLiveRoom: PkLiveRoom?, enable: Boolean, pkMemberListener: PkMemberListener?) {
        AppMethodBeat.i(280348)
        videoRoom = pkLiveRoom
        listener = pkMemberListener
        member = null
        hidWreath()
        AppMethodBeat.o(280348)
    }

    /**
     * Starts the speaking animation only when it is not already running, so frequent speaking
     * callbacks do not restart it from the first frame.
     */
    fun showSpeakEffect() {
        AppMethodBeat.i(280349)
        val customSVGAImageView = findViewById<CustomSVGAImageView>(R.id.svga_imageview)
        if (customSVGAImageView == null || !customSVGAImageView.isAnimating) {
            findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.showEffect("pk_audio_speak_effect.svga")
        }
        AppMethodBeat.o(280349)
    }

    /**
     * Shows the animated wreath when wreath is non-empty and EffectPathResolver turns it into a
     * non-empty path. An empty wreath, an empty path or a failed load falls back to the static
     * role image. If role is also empty, neither badge is shown.
     */
    fun showWreath(wreath: String?, role: String?) {
        AppMethodBeat.i(280350)
        if (!TextUtils2.isEmptyText(wreath)) {
            val path = EffectPathResolver.resolve(wreath)
            if (!TextUtils2.isEmptyText(path)) {
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.VISIBLE
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.setmLoops(-1)
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.showEffectWithPath(path, object : CustomSVGAImageView.EffectCallback {
                    override fun onError(error: String?) {
                        AppMethodBeat.i(280319)
                        // Falls back to the static role image when the wreath animation fails
                        findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.GONE
                        setSvgaRole(findViewById<ImageView>(R.id.iv_role), role)
                        AppMethodBeat.o(280319)
                    }

                    // No extra work is needed on success, because the wreath view was already made
                    // visible before loading.
                    override fun onSuccess(view: CustomSVGAImageView) {
                        AppMethodBeat.i(280320)
                        AppMethodBeat.o(280320)
                    }
                })
            } else {
                setSvgaRole(findViewById<ImageView>(R.id.iv_role), role)
            }
        } else {
            setSvgaRole(findViewById<ImageView>(R.id.iv_role), role)
        }
        AppMethodBeat.o(280350)
    }

    /**
     * Stops only the speaking effect. The wreath and emoji effects keep their state.
     */
    fun stopSvgaEffect() {
        AppMethodBeat.i(280351)
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.stopEffect()
        AppMethodBeat.o(280351)
    }

    /**
     * Stops the speaking animation once the seat leaves the window, so it does not keep running
     * for a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        AppMethodBeat.i(280335)
        super.onDetachedFromWindow()
        stopSvgaEffect()
        AppMethodBeat.o(280335)
    }
}
