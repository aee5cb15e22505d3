/*
 * Shows blind-box gift win banners one at a time, each sliding in, holding, then sliding out.
 * setView appends to messages and starts the cycle only when its message is the sole entry.
 * startEnterAnimation fills the layout from the head message through setData, the end of the enter
 * animation starts startExitAnimation, and the end of that removes the head and starts the next
 * one if any remain. The jump button into the winner's live room appears only when the clickable
 * flag is set and the gift's blind-box data names a known scene.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.isEmptyText
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.google.android.material.imageview.ShapeableImageView
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.me.bean.LiveStatus
import app.core.base.sensors.SensorsTracker
import me.daltavia.R
import java.util.LinkedList

class MysteryBoxCrossView : ConstraintLayout {
    /**
     * Pending messages, head first; the head is the one on screen and stays in the list until its
     * exit animation ends.
     */
    private var messages: LinkedList<CustomMsg> = LinkedList()
    private var view: View? = null
    /**
     * Holds the flag from the most recent setView call, so a queued message is shown with the flag
     * of whichever call came last, not the one it arrived with.
     */
    private var mClickable = false

    companion object {
        const val TAG = "MysteryBoxCrossView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun setData(customMsg: CustomMsg?) {
        Logger2.info(TAG, "setData::")
        ImageLoader.getInstance().loadCircleUrl(context, view?.findViewById<ShapeableImageView>(R.id.imgAvatar), customMsg?.giftConsumeRecord?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        view?.findViewById<TextView>(R.id.tv_send_gift_msg)?.text = "开出了【${customMsg?.giftConsumeRecord?.gift?.name}】"
        ImageLoader.getInstance()
                .loadUrlWithPlaceholder(context, view?.findViewById(R.id.iconRose), customMsg?.giftConsumeRecord?.gift?.icon_url, R.drawable.daltavia_img_reward_roses_icon)
        val ext = customMsg?.giftConsumeRecord?.gift?.ext
        // A null result skips the whole run block, leaving the jump button hidden and sending no
        // exposure event.
        val giftBlindBox = BlindBoxBean.getGiftBlindBox(ext)
        Logger2.info(TAG, "setData::giftBlindBox=$giftBlindBox")
        // The jump button left by the previous message is hidden first; only a message with a
        // room to enter shows it again below.
        view?.findViewById<Button>(R.id.btn_jump)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.btn_jump)?.setOnClickListener(null)
        giftBlindBox?.run {
            // Without a scene id and type there is no room to enter, so the jump button stays
            // hidden and exposure tracking is left as it was.
            if (scene_id.isEmptyText() || scene_type.isEmptyText()) {
                // Because run is inline, this return leaves setData itself, not only the run
                // block.
                return
            }

            val theLiveStatus = LiveStatus().apply {
                is_live = true
                this.scene_id = this@run.scene_id ?: ""
                scene_type = LiveStatus.toSceneType(this@run.scene_type)
            }
            // When toSceneType yields null, the status is logged and setData returns without
            // showing the button or sending exposure.
            if (theLiveStatus.scene_type == null) {
                Logger2.error(TAG, "setData::theLiveStatus is err:: theLiveStatus = $theLiveStatus")
                return
            }
            Logger2.info(TAG, "setData::theLiveStatus = $theLiveStatus")
            //可点击时显示按钮，点击进入直播间
            if (mClickable) {
                view?.findViewById<Button>(R.id.btn_jump)?.visibility = View.VISIBLE
                view?.findViewById<Button>(R.id.btn_jump)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            LiveRoomLauncher.enterRoomByStatus(context, theLiveStatus)
                            SensorsTracker.apply {
                                trackPopupClick("盲盒礼物中奖通知", "center", "前去围观")
                                recordClickElement("前去围观")
                                recordEnterScene(theLiveStatus.scene_type?.name, theLiveStatus.scene_id, "", "", null)
                            }
                        }
                    })
            } else {
                view?.findViewById<Button>(R.id.btn_jump)?.visibility = View.GONE
                view?.findViewById<Button>(R.id.btn_jump)?.setOnClickListener(null)
            }
            // Sent for every displayed message that names a usable room, whether the button is
            // shown or not.
            SensorsTracker
                .trackPopupExpose("盲盒礼物中奖通知", "center", "")

        }
    }

    private fun startEnterAnimation() {
        if (messages?.get(0) == null) {
            return
        }
        Logger2.info(TAG, "startEnterAnimation::")
        // The head is read but not removed here; removal waits for the exit animation, so setView
        // sees a non-empty list while a banner is up.
        setData(messages?.get(0))
        visibility = View.VISIBLE
        val enterAnimation =
            AnimationUtils.loadAnimation(context, R.anim.live_rose_effect_left_in_mini)
        enterAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startExitAnimation()
            }

            override fun onAnimationStart(animation: Animation) {
                // The previous exit leaves the base layout INVISIBLE, so it is made visible only
                // as the slide-in begins.
                view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.visibility = View.VISIBLE
            }
        })

        view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.startAnimation(enterAnimation)
    }

    private fun startExitAnimation() {
        val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.mi_right_out)
        // The 5000 ms offset is how long the banner holds after sliding in; the 400 ms duration
        // replaces whatever duration the animation resource sets.
        exitAnimation.startOffset = 5000
        exitAnimation.duration = 400
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger2.debug(TAG, "startExitAnimation -> onAnimationEnd ::")
                view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.visibility = View.INVISIBLE
                visibility = View.GONE
                // Dropping the head here advances the queue; a message added during the hold is
                // picked up by the check below.
                messages?.removeAt(0)
                if (!messages.isNullOrEmpty()) {
                    startEnterAnimation()
                }
            }

            override fun onAnimationStart(animation: Animation) {
                Logger2.debug(TAG, "startExitAnimation -> onAnimationStart ::")
            }
        })

        view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.startAnimation(exitAnimation)
    }

    fun setView(customMsg: CustomMsg?, clickable: Boolean = false) {
        customMsg ?: return
        if (view == null) {
            view = inflate(context, R.layout.daltavia_item_gift_cross, this)
        }
        visibility = View.VISIBLE
        mClickable = clickable
        messages?.addLast(customMsg)
        Logger2.info(TAG, "clickable=$clickable, setView::customMsg=$customMsg")
        // A size of one means the list was empty before this message, so nothing is animating;
        // with more entries the running exit animation reaches this message on its own.
        if (messages.size == 1)
            startEnterAnimation()
    }

    fun stopAnimation() {
        if (view != null) {
            view?.findViewById<ConstraintLayout>(R.id.baseLayout)?.clearAnimation()
            view?.findViewById<ImageView>(R.id.iconRose)?.clearAnimation()
        }
    }
}
