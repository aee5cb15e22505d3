/*
 * Shows a one-shot welcome banner with the user's nickname and the host avatar when the user
 * enters a room, then slides it in. setView decides whether to show it and inflates the layout
 * lazily. Display is allowed at most once per view instance and once per room within an hour,
 * based on a time saved in preferences. startAnim makes the banner visible and calls the listener
 * when the entry animation ends. A popup-exposure event is tracked each time the banner is
 * actually shown.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.media.file.TextUtils2 as TextUtils
import app.util.ImageLoader
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getPageTitle
import com.daltavia.ui.live.video.bean.VideoRoom

class EnterVideoWelcomeSideView : LinearLayout {

    interface EndListener {
        fun onAnimationFinished()
    }

    /**
     * Set on the first setView call that has a room id and host avatar, even if that call then
     * shows nothing, so later calls on this instance do nothing.
     */
    private var showed = false
    private var listener: EndListener? = null
    /**
     * Stays null until setView decides to show the banner, so hide before that point has no
     * effect.
     */
    private var mView: View? = null

    private fun init() {
        AppMethodBeat.i(286489)
        if (mView == null) {
            mView = inflate(context, R.layout.layout_welcome_enter_video, this)
        }
        AppMethodBeat.o(286489)
    }

    /**
     * Neither constructor inflates the layout; inflation is deferred to init so a banner that is
     * never shown costs no views.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286484)
        AppMethodBeat.o(286484)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(286485)
        AppMethodBeat.o(286485)
    }

    fun hide() {
        AppMethodBeat.i(286488)
        mView?.findViewById<LinearLayout>(R.id.root)?.visibility = View.GONE
        AppMethodBeat.o(286488)
    }

    fun setView(context: Context, room: VideoRoom?, listener: EndListener?) {
        AppMethodBeat.i(286490)
        // Leaves early when this view has already been used, or when the room has no id or no host
        // avatar to show.
        if (showed || TextUtils.isEmptyText(room?.room_id) || TextUtils.isEmptyText(room?.member?.avatar_url))
            AppMethodBeat.o(286490).run {  }
        else {
            showed = true
            // A room with no saved time reads as 0, so the hour check below always passes on the
            // first visit.
            val lastTime = PrefUtils.getVideoWelcomeMap(context)?.get(room?.room_id) ?: 0L
            // 60 * 60 * 1000 ms is one hour. Example: shown 30 minutes ago gives a difference of
            // 1,800,000, which is below 3,600,000, so nothing is shown.
            if (System.currentTimeMillis() - lastTime < 60 * 60 * 1000) {
                AppMethodBeat.o(286490)
                return
            } else {
                // The listener is stored before the current-member and nickname checks, so it is
                // kept even when no banner ends up shown.
                this.listener = listener
                val mine = ExtCurrentMember.mine(context)
                if (mine != null) {
                    init()
                    // An empty nickname skips display, and then no time is saved, so the banner
                    // can appear on a later visit within the hour.
                    if (!TextUtils.isEmptyText(mine.nickname) && !TextUtils.isEmptyText(room?.member?.avatar_url)) {
                        mView?.findViewById<TextView>(R.id.text_desc)?.text = ("欢迎" + mine.nickname + "进入相亲房间")
                        ImageLoader.getInstance().loadCircleUrl(
                            context,
                            mView?.findViewById<ImageView>(R.id.image_avatar),
                            room?.member?.avatar_url,
                            R.drawable.daltavia_img_avatar_bg
                        )
                        startAnim()
                        // Saving the time here starts the one-hour quiet period for this room.
                        PrefUtils.saveVideoWelcomeTime(context, room?.room_id)
                        SensorsTracker.instance.trackEvent(
                            "common_popup_expose",
                            SensorsModel
                                .build()
                                .common_popup_position("bottom")
                                .common_popup_type("欢迎引导弹窗")
                                .title(room?.getPageTitle())
                        )
                        AppMethodBeat.o(286490)
                        return
                    }
                }
                AppMethodBeat.o(286490)
            }
        }
    }

    /**
     * Relies on init having run; before that mView is null and the banner is neither shown nor
     * animated, though the animation is still loaded.
     */
    fun startAnim() {
        AppMethodBeat.i(286491)
        mView?.findViewById<LinearLayout>(R.id.root)?.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(context, R.anim.live_rose_effect_left_in_mini)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(286483)
                AppMethodBeat.o(286483)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(286481)
                // The listener is only set by setView, so calling startAnim directly on a fresh
                // view notifies no one.
                listener?.onAnimationFinished()
                AppMethodBeat.o(286481)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(286482)
                AppMethodBeat.o(286482)
            }
        })

        mView?.findViewById<LinearLayout>(R.id.root)?.startAnimation(animation)
        AppMethodBeat.o(286491)
    }
}
