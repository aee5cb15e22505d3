package com.daltavia.ui.live.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember

/**
 * The base of the room invite pop-ups (an invite to a video, pk or strict room shown as a
 * dialog-like Activity). It keeps the current member and a main-thread [handler] for the
 * auto-close timer, and on back it folds the invite into the floating video window: the dialog
 * is hidden ([hideDialog]) and the avatar ([getAvatarView]) flies to where the float view sits
 * ([setFloatViewPosition]) before the screen closes.
 */
abstract class BaseLiveInviteDialog : AppCompatActivity() {

    /** Main-thread handler of the auto-close timer; subclasses null it when they close. */
    var handler: Handler? = Handler(Looper.getMainLooper())

    @get:JvmName("currentMemberValue")
    @set:JvmName("setCurrentMemberValue")
    var currentMember: CurrentMember? = null

    fun getCurrentMember(): CurrentMember? = currentMember

    /** The dialog's card. */
    abstract fun getDialogView(): View?

    /** The avatar that flies to the float view when the invite is folded away. */
    abstract fun getAvatarView(): View?

    /** Hides the dialog's content (the avatar stays for the fold animation). */
    abstract fun hideDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentMember = ExtCurrentMember.mine(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        foldIntoFloatView()
    }

    /**
     * Hides the dialog and moves the avatar onto the float view's position, then finishes. With
     * no known position (or no avatar) the screen closes at once.
     */
    protected open fun foldIntoFloatView() {
        val avatar = getAvatarView()
        if (avatar == null || floatViewX == DEFAULT_COORDINATE || floatViewY == DEFAULT_COORDINATE) {
            finish()
            return
        }
        hideDialog()
        val location = IntArray(2)
        avatar.getLocationOnScreen(location)
        avatar.animate()
            .translationXBy((floatViewX - location[0]).toFloat())
            .translationYBy((floatViewY - location[1]).toFloat())
            .scaleX(0.3f)
            .scaleY(0.3f)
            .setDuration(FOLD_MILLIS)
            .withEndAction { finish() }
            .start()
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_COORDINATE = -1
        private const val FOLD_MILLIS = 300L

        /** Where the floating video window sits on screen; DEFAULT_COORDINATE when unknown. */
        private var floatViewX = DEFAULT_COORDINATE
        private var floatViewY = DEFAULT_COORDINATE

        @JvmStatic
        fun setFloatViewPosition(x: Int, y: Int) {
            floatViewX = x
            floatViewY = y
        }

        /** The coordinate that means "no float view position known". */
        @JvmStatic
        fun getFloatViewDefaultCoordinate(): Int = DEFAULT_COORDINATE
    }
}
