/*
 * Shows a request panel that slides in from beyond the left edge to a fixed margin, filling in the
 * avatar, name and age/location, and wiring buttons that pass the member's id to a
 * LiveInviteVoiceListener before it slides back out. show runs initView, viewListener and
 * viewDismissRegister in that order, then starts the animation. A Runnable posted on the Handler
 * dismisses the panel after a timeout. The requestStart flag is shared by the confirm handler and
 * dissmiss, so repeated confirm taps are ignored until the panel is dismissed.
 */
package com.daltavia.ui.live.video.widget.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.V2Member
import app.base.utils.common.CommonUtils
import app.util.ImageLoader
import app.base.live.video.widget.listener.LiveInviteVoiceListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import me.daltavia.R as DaltaviaR

class LiveInviteVoiceView : ConstraintLayout {
    private val ANIMATOR_DURATION: Long = 300
    private var hander = Handler()
    /**
     * Holds the currently posted auto-dismiss task, so a later show call can cancel it before
     * posting a new one.
     */
    private var dismissRunable: Runnable?=null
    private val LEFT_MARGIN = CommonUtils.dp2px(context, 12f)
    /**
     * Set on the first confirm tap and cleared only in dissmiss, so a second tap before dismissal
     * does nothing.
     */
    private var requestStart = false

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout. With the one-argument form, the findViewById
     * lookups return null and the null-checked calls below do nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.daltavia_layout_live_invite_dialog, this, true)
    }

    fun show(member: V2Member? = null, hideButtons: Boolean = false, unvisible: Boolean, isAudioPrivate: Boolean, isFreeInvitePrivateP: Boolean, friendTip: Long, listener: LiveInviteVoiceListener? = null) {
        initView(member, hideButtons, isFreeInvitePrivateP)
        viewListener(member, unvisible, isAudioPrivate, listener)
        viewDismissRegister(isFreeInvitePrivateP, friendTip)
        visibility = View.VISIBLE
        // Moves the x property from minus the panel width, fully off-screen to the left, to
        // LEFT_MARGIN over ANIMATOR_DURATION milliseconds.
        val animator = ObjectAnimator.ofFloat(this, "x", -resources.getDimension(R.dimen.live_invite_dialog_width), LEFT_MARGIN.toFloat())
        animator.duration = ANIMATOR_DURATION
        animator.start()
    }

    private fun initView(member: V2Member?, hideButtons: Boolean, isFreeInvitePrivateP: Boolean) {
        if (hideButtons) {
            findViewById<StateTextView>(DaltaviaR.id.live_invite_voice_dialog_confirm)?.visibility = View.GONE
            findViewById<StateLinearLayout>(DaltaviaR.id.layout_accept)?.visibility = View.GONE
            // Height is written into the existing layoutParams, so the view needs params before
            // show is called: 60dp without buttons, 80dp with them.
            layoutParams.height = CommonUtils.dp2px(context, 60f)
        } else {
            // When buttons are shown, exactly one of the confirm text and the accept layout is
            // visible, chosen by isFreeInvitePrivateP.
            if (isFreeInvitePrivateP) {
                findViewById<StateTextView>(DaltaviaR.id.live_invite_voice_dialog_confirm)?.visibility = View.GONE
                findViewById<StateLinearLayout>(DaltaviaR.id.layout_accept)?.visibility = View.VISIBLE
            } else {
                findViewById<StateTextView>(DaltaviaR.id.live_invite_voice_dialog_confirm)?.visibility = View.VISIBLE
                findViewById<StateLinearLayout>(DaltaviaR.id.layout_accept)?.visibility = View.GONE
            }
            layoutParams.height = CommonUtils.dp2px(context, 80f)
        }
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(DaltaviaR.id.live_invite_voice_dialog_portrait), member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        val name = member?.nickname
        // The name line is updated only when a nickname exists; otherwise the previous text stays.
        if (!TextUtils.isEmpty(name)) findViewById<TextView>(DaltaviaR.id.live_invite_voice_dialog_name)?.text = "$name  申请上麦"
        // A null member, or null age and location, produces the text "null岁 | null".
        findViewById<TextView>(DaltaviaR.id.live_invite_voice_dialog_age_location)?.text = "${member?.age.toString()}岁 | " + member?.location
        if (isFreeInvitePrivateP) findViewById<TextView>(DaltaviaR.id.tv_new_user)?.visibility = View.VISIBLE
        else findViewById<TextView>(DaltaviaR.id.tv_new_user)?.visibility = View.GONE
    }


    private fun viewListener(applyFriend: V2Member? = null, unvisible: Boolean, isAudioPrivate: Boolean, listener: LiveInviteVoiceListener? = null) {
        findViewById<ImageView>(DaltaviaR.id.live_invite_voice_dialog_close)?.setOnClickListener { dissmiss(false) }
        findViewById<StateTextView>(DaltaviaR.id.live_invite_voice_dialog_confirm)?.setOnClickListener {
            // Confirm does nothing at all, not even dismissing, when the member has no id.
            if (applyFriend?.id != null) {
                if (requestStart) return@setOnClickListener
                requestStart = true
                // The listener call also requires a non-empty member_id, although only id goes
                // into the list; if this check fails, the panel still dismisses.
                if (listener != null && applyFriend != null && !applyFriend?.member_id.isNullOrEmpty()) {
                    val idList = ArrayList<String>()
                    idList.add(applyFriend.id ?: "")
                    val user = ExtCurrentMember.mine(context)
                    val invitePermission: Boolean? = user.permission?.free_invite_private_permission
                    // Both cupid flags need free_invite_private_permission to be true, unvisible
                    // to be set and isAudioPrivate to be false; isExclusiveCupid wins when both
                    // hold.
                    val isExclusiveCupid = invitePermission == true && user.is_exclusive_cupid && unvisible && !isAudioPrivate
                    val isWhiteCupid = invitePermission == true && user.is_white_cupid && unvisible && !isAudioPrivate
                    // Branch order: sex 0 with a cupid flag goes to inviteCupid, any other sex 0
                    // goes to inviteToMic with false, other sexes with the exclusive flag go to
                    // invitePrivate, and the rest go to inviteToMic with true. The mode argument
                    // is 0 when unvisible is set, else 1.
                    if (applyFriend?.sex == 0 && (isExclusiveCupid || isWhiteCupid) && unvisible && !isAudioPrivate)
                        listener.inviteCupid(idList, applyFriend?.sex, 10, idList, null, when {
                            isExclusiveCupid -> VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.key
                            isWhiteCupid -> VideoRoomMsg.CupidInviteType.WHITE_CUPID_INVITE.key
                            else -> 0
                        })
                    else if (applyFriend?.sex == 0) listener.inviteToMic(idList, false, applyFriend?.sex, 10, idList, if (unvisible) 0 else 1, null)
                    else if (unvisible && !isAudioPrivate && isExclusiveCupid) listener.invitePrivate(idList, 1, 11, idList, null)
                    else listener.inviteToMic(idList, true, applyFriend?.sex, 11, idList, if (unvisible) 0 else 1, null)
                }
                dissmiss(false)
            }
        }
        findViewById<StateLinearLayout>(DaltaviaR.id.layout_accept)?.setOnClickListener {
            // Accept forwards the id, which may be null, and does not check requestStart.
            listener?.acceptApply(applyFriend?.id)
            dissmiss(false)
        }
    }

    private fun viewDismissRegister(isFreeInvitePrivateP: Boolean, friendTip: Long) {
        // Cancels any pending timeout so that repeated show calls do not stack dismissals.
        dismissRunable?.run {
            hander.removeCallbacks(this);
        }
        dismissRunable = Runnable {
            dismissRunable = null
            dissmiss(false);
        }
        // Dismiss after friendTip seconds when isFreeInvitePrivateP is set, otherwise after 10 seconds
        dismissRunable?.run {
            // For example, a friendTip of 5 gives 5000 ms, and a friendTip of 0 makes the task run
            // as soon as the Handler processes it.
            val time = if (isFreeInvitePrivateP) TimeUnit.SECONDS.toMillis(friendTip)
            else TimeUnit.SECONDS.toMillis(10)
            hander.postDelayed(this, time);
        }

        // Removes the pending timeout when this listener reports the value View.GONE.
        this.setOnSystemUiVisibilityChangeListener { visibility: Int ->
            if (visibility == View.GONE) {
                dismissRunable?.run {
                    hander.removeCallbacks(this)
                    dismissRunable = null
                }
            }
        }
    }

    fun dissmiss(fromDismissRunnable: Boolean) {
        // true hides the panel at once; false slides it from LEFT_MARGIN back off the left edge
        // and hides it when the animation ends.
        if (fromDismissRunnable) {
            visibility = View.GONE
        } else {
            val animator = ObjectAnimator.ofFloat(this, "x", LEFT_MARGIN.toFloat(), -resources.getDimension(R.dimen.live_invite_dialog_width))
            animator.duration = ANIMATOR_DURATION
            animator.start()

            // The listener is added after start, which still works because onAnimationEnd fires
            // later.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }
        // Clearing the flag here re-enables confirm for the next show, even before the slide-out
        // animation finishes.
        requestStart = false
    }
}
