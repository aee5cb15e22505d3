/*
 * Renders one guest seat of a love-video audio room in one of two states. With no occupant it
 * shows an empty seat; the invite button appears only to the owner of a private room. With an
 * occupant it shows the avatar, nickname, age and location, the report button, the mic state, and
 * side margins that depend on whether the seat holds the room owner. setEmptyView and setView both
 * call init first, which inflates the layout once, and both store the room so that a later invite
 * click opens the member-list dialog for it. Seat clicks go to the SingleRoseListener given to
 * setView. Wreath and speaking animations are driven by separate calls.
 */
package com.daltavia.ui.live.love_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.core.image.loader.ImageUtils
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import lib.core.effect.svga.AssetPaths
import app.lib.ui.live.love.listener.SingleRoseListener
import app.live.lovevideo.LoveVideoRoomUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.dialog.LoveVideoMemberListDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

class LoveAudioGuestView : LinearLayout {

    /**
     * Converted to pixels once, when the view is constructed.
     */
    private val mMargin: Int = DensityUtils.dpToPx(25)
    private var mView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Must run before any findViewById lookup here, since child views exist only after inflation.
     * The mView guard means the current member is read only on the first call and is then reused.
     */
    private fun init() {

        if (mView == null) {
            mView = inflate(context, R.layout.layout_love_audio_guest, this)
            currentMember = ExtCurrentMember.mine(context)
        }
        // Runs on every init call; setOnClickListener replaces the earlier listener, so repeated
        // calls leave one handler.
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.love_audio_invite_bt).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {

                // mLoveVideoRoom is read at click time, so the dialog gets the room from the
                // latest setView or setEmptyView call.
                if (ActivityStateUtils.checkActivityState(context)) {
                    LoveVideoMemberListDialog.showDialog(context, mLoveVideoRoom)
                }
            }
        })
    }

    private var currentMember: CurrentMember? = null


    private var listener: SingleRoseListener? = null

    private var mLoveVideoRoom: LoveVideoRoom? = null

    /**
     * Undoes showWreath: it hides both the role image and the wreath and stops the wreath
     * animation.
     */
    fun hidWreath() {
        findViewById<ImageView>(R.id.iv_role)?.visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.stopEffect()
    }


    fun setEmptyView(loveVideoRoom: LoveVideoRoom?) {
        init()
        mLoveVideoRoom = loveVideoRoom
        hidWreath()
        stopSvgaEffect()
        findViewById<ConstraintLayout>(R.id.layout_root).visibility = View.GONE
        findViewById<StateTextView>(R.id.text_report).visibility = View.GONE
        // Visible only when the room is private and its owner is the current member. A null room
        // gives GONE, because is_private == true is false.
        findViewById<ImageView>(R.id.love_audio_invite_bt).visibility =
            if (loveVideoRoom?.is_private == true && loveVideoRoom.member?.id == currentMember?.id) View.VISIBLE else View.GONE
    }

    fun setSvgaRole(iv: ImageView?,roleUrl:String?){
        // On an empty URL nothing changes, so the image keeps whatever visibility it had before.
        if(!TextUtils2.isEmptyText(roleUrl)){
            iv?.visibility = View.VISIBLE
            ImageUtils.loadImage(iv, roleUrl, isCircle = true)
        }
    }

    fun setView(
        context: Context?,
        member: V2Member?,
        videoRoom: LoveVideoRoom?,
        listener: SingleRoseListener?,
    ) {
        init()
        mLoveVideoRoom = videoRoom
        this.listener = listener

        findViewById<ConstraintLayout>(R.id.layout_root).visibility = View.VISIBLE
        // An occupied seat never shows the invite button.
        findViewById<ImageView>(R.id.love_audio_invite_bt).visibility = View.GONE
        // 头像
        ImageLoader.getInstance().loadCircleUrl(
            context, findViewById<ImageView>(R.id.image_avatar), member?.avatar_url, R.drawable.daltavia_img_avatar_bg
        )
        val playerLayout = findViewById<RelativeLayout>(R.id.layout_avatar)
        playerLayout?.setOnClickListener {
            listener?.onClickShowDetailDialog(member?.id, 0)
        }
        playerLayout?.visibility = View.VISIBLE

        // 用户昵称
        findViewById<TextView>(R.id.text_nickname)?.text =
            if (currentMember?.id == member?.id) "我" else member?.nickname

        // 年龄、地区
        val age =
            if ((member?.age ?: 0) > 0) "${member?.age}岁" else ""
        // A non-empty location gets a " · " prefix and is cut to its first 5 characters. For
        // example, age 23 and "Guangzhou City" give "23岁 · Guang". An age of 0 or null gives an
        // empty age part.
        val location = if (!TextUtils2.isEmptyText(member?.location)) " · ${member?.location?.let { if (it.length > 5) it.substring(0, 5) else it }}" else ""
        // On the viewer's own seat the age and location line is blank, and the nickname shows "我".
        findViewById<TextView>(R.id.text_info)?.text =
            if (currentMember?.id == member?.id) "" else "$age${location}"
        // 举报
        val report = findViewById<StateTextView>(R.id.text_report)
        // Shown only when this seat holds the room owner and the current member is found among the
        // room's members.
        report?.visibility =
            if (videoRoom?.member?.id == member?.id && (videoRoom?.let {
                    LoveVideoRoomUtils.getMemberById(
                        it, currentMember?.id
                    )
                }) != null
            ) View.VISIBLE else View.GONE

        report?.setOnClickListener {
            // The member passed is the viewer's own entry looked up in the room, not the member in
            // this seat.
            listener?.onClickReport(videoRoom?.let {
                LoveVideoRoomUtils.getMemberById(
                    it, currentMember?.id
                )
            })
        }

        // The ring background is applied 100 ms later through the view's message queue, not during
        // this call.
        findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.postDelayed({
            // 外层光圈
            findViewById<RelativeLayout>(R.id.layout_avatar_bg)?.setBackgroundResource(
                R.drawable.shape_green_avatar_bg
            )
        }, 100)

        // 麦克风
        findViewById<ImageView>(R.id.image_mic).setImageResource(if (videoRoom?.let {
                // Chosen from the seat member's mic state; a null room gives the off icon.
                LoveVideoRoomUtils.isMicOn(
                    it, member?.id
                )
            } == true) R.drawable.icon_video_on_white else R.drawable.icon_video_off_white)

        findViewById<StateRelativeLayout>(R.id.layout_mic_bg).setBackgroundResource(
            if (videoRoom?.let {
                    LoveVideoRoomUtils.isMicOn(
                        it, member?.id
                    )
                } == true) R.drawable.shape_green_avatar_bg else R.drawable.shape_green_avatar_bg
        )
        findViewById<RelativeLayout>(R.id.layout_mic)?.setOnClickListener {
            // Only the seat's own user can toggle the mic; clicks on other seats do nothing.
            if (currentMember?.id == (member?.id)) {
                listener?.switchMic(member)
            }
        }

        // The owner's seat gets a left margin and other seats get a right margin. These margins
        // are only ever set, never reset.
        if (videoRoom?.member?.id == member?.id) {
            (findViewById<ConstraintLayout>(R.id.layout_root)?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin =
                mMargin
            (findViewById<ImageView>(R.id.love_audio_invite_bt)?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin =
                mMargin
        } else {
            (findViewById<ConstraintLayout>(R.id.layout_root)?.layoutParams as? ConstraintLayout.LayoutParams)?.rightMargin =
                mMargin
            (findViewById<ImageView>(R.id.love_audio_invite_bt)?.layoutParams as? ConstraintLayout.LayoutParams)?.rightMargin =
                mMargin
        }

    }

    fun showSpeakEffect() {
        // Plays the bundled "audience_speak.svga" on its own view, separate from the wreath view;
        // stopSvgaEffect stops it.
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.showEffect("audience_speak.svga")
    }

    /**
     * Prefers a wreath animation from the resolved asset path. The role image is the fallback when
     * the URL is empty, when the path resolves empty, or when playback reports an error.
     */
    fun showWreath(wreathUrl: String?,roleUrl:String?) {
        if(!TextUtils2.isEmptyText(wreathUrl)){
           val path = AssetPaths.resolvePath(wreathUrl)
            if(!TextUtils2.isEmptyText(path)){
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.VISIBLE
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.setmLoops(-1)
                findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.showEffectWithPath(path,object :CustomSVGAImageView.EffectCallback{
                    override fun onError(errorMsg: String?) {
                        // On a failed load the wreath is hidden and the role image is shown in its
                        // place.
                        findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.GONE
                        setSvgaRole(findViewById<ImageView>(R.id.iv_role),roleUrl)
                    }

                    override fun onSuccess(view: CustomSVGAImageView) {
                    }
                })
            }else{
                setSvgaRole(findViewById<ImageView>(R.id.iv_role),roleUrl)
            }
        }else{
            setSvgaRole(findViewById<ImageView>(R.id.iv_role),roleUrl)
        }

    }

    /**
     * Stops only the speaking effect; the wreath is stopped by hidWreath.
     */
    fun stopSvgaEffect() {
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.stopEffect()
    }
}
