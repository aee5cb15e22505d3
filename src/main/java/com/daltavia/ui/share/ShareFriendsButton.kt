/*
 * Floating share button that starts hidden and is shown by setView when the response carries a
 * button image. When isRestrict is true, setView honours a per-user closed flag in preferences;
 * otherwise it loads the image with a placeholder, can play a translate animation and reports an
 * exposure. Tapping the close icon hides the view, saves that flag and reports a close. Tapping
 * the image creates one ShareBuilder on first use, reuses it afterwards and prepares a
 * conversation share. Every tracking call reads the shareFriendsResponse stored by setView, so
 * events fired before it report a null window type.
 */
package com.daltavia.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.base.sensors.SensorsTracker
import app.media.file.DateUtils
import app.media.file.TextUtils2
import app.module.share.wechat.ShareBuilder
import app.module.share.wechat.ShareBuilder.ShareScene
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.share.bean.ShareFriendsResponse

/**
 * @ClassName ShareFriendsButton
 */
class ShareFriendsButton : LinearLayout {

    /**
     * Both constructors run init, so the layout and close handler exist whether the view is
     * created in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(300294)
        init()
        AppMethodBeat.o(300294)
    }

    /**
     * Uses ShareBuilder's class name, so this view's log lines appear under that tag.
     */
    private val TAG: String = ShareBuilder::class.java.simpleName
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(300295)
        init()
        AppMethodBeat.o(300295)
    }

    private var view: View? = null

    private fun init() {
        AppMethodBeat.i(300299)
        // Inflating with this as root attaches the layout as children of this LinearLayout. The
        // view stays GONE until setView decides to show it.
        view = LayoutInflater.from(context).inflate(R.layout.daltavia_view_share_button, this)
        visibility = View.GONE

        findViewById<ImageView>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(300290)
                visibility = View.GONE
                // setView reads this same key, so after a close every restricted setView call
                // keeps the button hidden.
                PrefUtils.saveBooleanCommit(context, "${DateUtils.getUserKeyPrefix()}_share_button_closed", true)
                sensorsStat("关闭", shareFriendsResponse)
                AppMethodBeat.o(300290)
            }
        })
        AppMethodBeat.o(300299)
    }

    /**
     * Created on the first image tap and reused on later taps.
     */
    private var shareFriendsModule: ShareBuilder? = null

    private var shareFriendsResponse: ShareFriendsResponse? = null

    /**
     * Sends a floating_window_operation event with the action label, the current page title and
     * the response's button image as the window type. A null response sends a null type.
     */
    private fun sensorsStat(opt: String, shareFriendsResponse: ShareFriendsResponse?) {
        AppMethodBeat.i(300300)
        SensorsTracker.track("floating_window_operation", SensorsModel.build()
                .floating_window_operation_type(opt)
                .title(SensorsTracker.getCurrentPageTitle())
                .floating_window_type(shareFriendsResponse?.button_image))
        AppMethodBeat.o(300300)
    }

    /**
     * Clearing before the start cancels any pass still running, so a repeated setView with isAnim
     * restarts the animation; onAnimationEnd clears it again afterwards.
     */
    private fun startAnimation() {
        AppMethodBeat.i(300302)
        val animation = AnimationUtils.loadAnimation(context, R.anim.daltavia_share_button_trans_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                AppMethodBeat.i(300293)
                Logger2.d(TAG, "startAnimation :: onAnimationStart ::")
                AppMethodBeat.o(300293)
            }

            override fun onAnimationEnd(animation: Animation?) {
                AppMethodBeat.i(300292)
                Logger2.d(TAG, "startAnimation :: onAnimationEnd ::")
                clearAnimation()
                AppMethodBeat.o(300292)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        clearAnimation()
        startAnimation(animation)
        AppMethodBeat.o(300302)
    }

    fun setView(mContext: Context, shareFriendsResponse: ShareFriendsResponse, isRestrict: Boolean, isAnim: Boolean) {
        AppMethodBeat.i(300301)
        // With an empty image, visibility and tracking are left unchanged, but the click listener
        // below is still attached.
        if (TextUtils2.isEmptyText(shareFriendsResponse.button_image)) {
        } else {
            val hadClosed: Boolean = PrefUtils.getBoolean(context, "${DateUtils.getUserKeyPrefix()}_share_button_closed")
            Logger2.d(TAG, "setView :: isRestrict = $isRestrict, closed = $hadClosed, isAnim = $isAnim")
            // When restricted and previously closed, the method returns before the click listener
            // is set. Unrestricted calls show the button even after the user has closed it.
            if (isRestrict && hadClosed) {
                AppMethodBeat.o(300301)
                return
            } else {
                this.shareFriendsResponse = shareFriendsResponse
                ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById(R.id.contentImage), shareFriendsResponse.button_image, R.drawable.daltavia_icon_default_gift)
                visibility = View.VISIBLE
                findViewById<ImageView>(R.id.closeButton).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.contentImage).visibility = View.VISIBLE

                if (isAnim) {
                    startAnimation()
                }

                sensorsStat("曝光", shareFriendsResponse)
            }
        }

        // Each call that reaches this point replaces the listener. The mContext captured here is
        // only used to create the builder on the first tap, because later taps reuse it.
        findViewById<ImageView>(R.id.contentImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(300291)
                if (shareFriendsModule == null) {
                    shareFriendsModule = ShareBuilder(mContext)
                }
                shareFriendsModule!!.apply {
                    // The scene is reset to CONVERSATION on every tap before prepare runs, and any
                    // dialog the builder holds has its dismiss listener removed.
                    setScene(ShareScene.CONVERSATION)
                    prepare(false, null)
                    dialog?.setOnDismissListener(null)
                }

                sensorsStat("点击", shareFriendsResponse)
                AppMethodBeat.o(300291)
            }
        })
        AppMethodBeat.o(300301)
    }
}
