/*
 * A drop-down panel for a small-team live room that lets the user pick KTV or music-listening
 * mode. It slides an inner choose layout in from above and back out again. The host supplies the
 * room info through setView and wires the two buttons through setOnClickViewListener; both inflate
 * the layout lazily through initView, which also saves the window's system UI flags. The KTV
 * button checks the team's mode and the member's role, then either asks for confirmation, switches
 * through the music endpoint first, or requests KTV directly, and reports success through
 * KTVChooseListener.onKtvReady. A shared Handler schedules the final hide, and clean() cancels it
 * and stops any later scheduling.
 */
package com.daltavia.ui.live.group.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import shared.live.core.room.data.bean.type.RoomType
import app.core.live.group.room.contract.LiveGroupRoomInfo
import app.media.file.TextUtils2
import app.core.util.Logger2
import me.daltavia.R as DaltaviaR
import app.network.api.initSmallTeamKtv
import app.network.api.initSmallTeamMusic

class KTVChooseView : ConstraintLayout {
    private val TAG = KTVChooseView::class.java.simpleName
    private var currentMember: CurrentMember? = null
    private var initSmallTeamKTVDialog: CustomNoTitleDialog? = null
    private var listener: KTVChooseListener? = null
    /**
     * Used only for the delayed reset in hideView. Once clean() sets it to null, every safe call
     * on it is skipped, so hideView no longer forces the view to GONE.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Window system UI flags taken from the hosting Activity. They are restored when the panel
     * hides and combined with the light status bar bit when it opens.
     */
    private var mSystemUiVisibility: Int = 0
    private var smallTeamImpl: LiveGroupRoomInfo? = null
    /**
     * Inflated content, null until initView runs. Every view!! lookup below depends on initView
     * having run first.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(276436)
        // Starting as GONE makes showView's visibility check treat the first call as closed, so
        // the panel animates in.
        visibility = View.GONE
        AppMethodBeat.o(276436)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(276437)
        visibility = View.GONE
        AppMethodBeat.o(276437)
    }

    /**
     * Sends the KTV request with the value 1 and, on a success code, hands the returned team to
     * the listener. Any other code only gets logged here.
     */
    private fun initSmallTeamKTV() {
        AppMethodBeat.i(276445)
        val smallTeamId = this.smallTeamImpl?.smallTeam?.small_team_id
        Logger2.d(this.TAG, "initSmallTeamKTV :: smallTeamId = $smallTeamId")
        // A missing or empty team id shows a toast and sends no request.
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.show(R.string.live_group_toast_no_id)
            AppMethodBeat.o(276445)
            return
        }
        ApiClient.getInstance().initSmallTeamKtv(smallTeamId, 1).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(276427)
                val tag = this@KTVChooseView.TAG
                Logger2.d(tag, "initSmallTeamKTV :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    this@KTVChooseView.listener?.onKtvReady(body)
                }
                AppMethodBeat.o(276427)
                return true
            }

        })
        AppMethodBeat.o(276445)
    }

    /**
     * Calls the music endpoint with 0 and the small-team room type. The KTV request follows only
     * after a success code here, so the two calls always run in that order.
     */
    private fun initSmallTeamMusic() {
        AppMethodBeat.i(276446)
        val smallTeamId = this.smallTeamImpl?.smallTeam?.small_team_id
        Logger2.d(this.TAG, "initSmallTeamMusic :: smallTeamId = $smallTeamId")
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.show(R.string.live_group_toast_no_id)
            AppMethodBeat.o(276446)
            return
        }
        ApiClient.getInstance().initSmallTeamMusic(smallTeamId, 0, RoomType.SMALL_TEAM.value).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(276429)
                val tag = this@KTVChooseView.TAG
                Logger2.d(tag, "initSmallTeamMusic :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    this@KTVChooseView.initSmallTeamKTV()
                }
                AppMethodBeat.o(276429)
                return true
            }

        })
        AppMethodBeat.o(276446)
    }

    /**
     * Safe to call repeatedly, since it inflates only once. The flags are captured only while the
     * stored value is still 0, and a context that is not an Activity skips the capture.
     */
    private fun initView() {
        AppMethodBeat.i(276447)
        if (this.view == null) {
            this.view = View.inflate(context, R.layout.uikit_small_team_ktv_choose_view, this)
            this.currentMember = ExtCurrentMember.mine(context)
            if (this.mSystemUiVisibility == 0) {
                (context as? Activity)?.window?.decorView?.let {
                    this.mSystemUiVisibility = it.systemUiVisibility
                }
            }
        }
        AppMethodBeat.o(276447)
    }

    /**
     * The dialog is built once and reused. Confirming runs initSmallTeamMusic, which then chains
     * into KTV, while cancelling does nothing. The content is set after show() on every call.
     */
    private fun showInitSmallTeamKTVDialog() {
        AppMethodBeat.i(276450)
        if (this.initSmallTeamKTVDialog == null) {
            this.initSmallTeamKTVDialog = CustomNoTitleDialog(context,
                    CustomNoTitleDialog.doubleButtonMode,
                    object : CustomNoTitleDialog.NoTitleDialogListener {
                        override fun onPositiveClick() {
                            AppMethodBeat.i(276433)
                            this@KTVChooseView.initSmallTeamMusic()
                            AppMethodBeat.o(276433)
                        }

                        override fun onNegativeClick() {
                        }
                    })
        }
        this.initSmallTeamKTVDialog!!.show()
        this.initSmallTeamKTVDialog!!.setContent(R.string.live_group_dialog_init_ktv_hint)
        AppMethodBeat.o(276450)
    }

    /**
     * Makes this container VISIBLE first so the slide can be seen. It then moves the inner layout
     * over 200 ms. When opening, the inner layout is shown at the start and the status bar flags
     * are applied at the end. When closing, the inner layout becomes INVISIBLE and the container
     * GONE at the end.
     */
    private fun startTranslateAnimation(open: Boolean, fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) {
        AppMethodBeat.i(276452)
        Logger2.d(this.TAG, "startTranslateAnimation :: open = $open, fromXDelta = $fromXDelta, toXDelta = $toXDelta, fromYDelta = $fromYDelta, toYDelta = $toYDelta")
        visibility = View.VISIBLE
        // The deltas are relative to the layout's own position. With an inner height of 300,
        // hiding moves it from 0 to -300, fully above its top edge, and showing moves it from -300
        // back to 0.
        val translateAnimation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        translateAnimation.duration = 200
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                AppMethodBeat.i(276434)
                val tag = this@KTVChooseView.TAG
                Logger2.d(tag, "startTranslateAnimation :: onAnimationEnd :: open = $open")
                if (open) {
                    // 8192 adds the light status bar flag
                    (context as? Activity)?.window?.decorView?.systemUiVisibility = this@KTVChooseView.mSystemUiVisibility or 8192
                } else {
                    view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).visibility = View.INVISIBLE
                    visibility = View.GONE
                }
                AppMethodBeat.o(276434)
            }

            override fun onAnimationStart(animation: Animation?) {
                AppMethodBeat.i(276435)
                val tag = this@KTVChooseView.TAG
                Logger2.d(tag, "startTranslateAnimation :: onAnimationStart :: open = $open")
                if (open) {
                    view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).visibility = View.VISIBLE
                }
                AppMethodBeat.o(276435)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Clears any running slide before the new one starts, so two slides do not overlap on the
        // same layout.
        view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).clearAnimation()
        view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).startAnimation(translateAnimation)
        AppMethodBeat.o(276452)
    }

    fun clean() {
        AppMethodBeat.i(276443)
        // After this call, hideView's delayed reset and showView's cancel both become no-ops.
        this.mHandler?.removeCallbacksAndMessages(null)
        this.mHandler = null
        AppMethodBeat.o(276443)
    }

    /**
     * Animates out only if the panel is currently VISIBLE.
     */
    fun hideView() {
        AppMethodBeat.i(276444)
        initView()
        Logger2.d(this.TAG, "hideView :: this view visibility = $visibility")
        if (visibility == View.VISIBLE) {
            startTranslateAnimation(false, 0F, 0F, 0F, -(view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).height + 0F))
        }
        // Drops any earlier pending reset so that only the newest one stays queued.
        this.mHandler?.removeCallbacksAndMessages(null)
        // This reset runs even when no slide was started. It fires 250 ms later, which is 50 ms
        // after a 200 ms slide ends, and forces the hidden state and restores the saved UI flags.
        this.mHandler?.postDelayed({
            AppMethodBeat.i(276426)
            view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).visibility = View.INVISIBLE
            visibility = View.GONE
            (context as? Activity)?.window?.decorView?.systemUiVisibility = mSystemUiVisibility
            AppMethodBeat.o(276426)
        }, 250)
        AppMethodBeat.o(276444)
    }

    fun setOnClickViewListener(listener: KTVChooseListener) {
        AppMethodBeat.i(276448)
        this.listener = listener
        initView()
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_btn).setOnClickListener {
            AppMethodBeat.i(276431)
            // If the team is already in KTV mode, the only result is a toast.
            if (this.smallTeamImpl?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
                ToastUtils.show(R.string.live_group_toast_is_ktv_mode)
            } else if (this.smallTeamImpl?.smallTeam?.checkRole(SmallTeam.LEADER) == true ||
                    this.smallTeamImpl?.smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
                // A leader or sub-leader in music mode who is not a player gets the confirmation
                // dialog. One who is a player switches without being asked, and outside music mode
                // KTV is requested directly.
                if (this.smallTeamImpl?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true &&
                        this.smallTeamImpl?.smallTeam?.isPlayerById(this.currentMember?.id) == false) {
                    showInitSmallTeamKTVDialog()
                } else {
                    if (this.smallTeamImpl?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true) {
                        initSmallTeamMusic()
                    } else {
                        initSmallTeamKTV()
                    }
                }
            } else {
                ToastUtils.show(R.string.live_group_toast_no_ktv_permission)
            }
            // The panel hides after every tap, whatever branch ran above.
            hideView()
            SensorsTracker.trackerInstance.trackClick("小队直播间", "KTV_KTV")
            AppMethodBeat.o(276431)
        }
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_music_btn).setOnClickListener {
            AppMethodBeat.i(276432)
            // Music can't be chosen while the team is in KTV mode. Otherwise the choice goes
            // straight to the listener with no request made here.
            if (this.smallTeamImpl?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
                ToastUtils.show(R.string.live_group_toast_forbid_music_mode)
            } else {
                listener.onMusicChosen()
            }
            hideView()
            SensorsTracker.trackerInstance.trackClick("小队直播间", "KTV_听歌")
            AppMethodBeat.o(276432)
        }
        AppMethodBeat.o(276448)
    }

    /**
     * Stores the room info that the button handlers read at tap time. Calling this again changes
     * their checks without rewiring the buttons.
     */
    fun setView(smallTeamImpl: LiveGroupRoomInfo?, showView: Boolean) {
        AppMethodBeat.i(276449)
        Logger2.d(this.TAG, "setView :: smallTeamImpl = $smallTeamImpl\n, showView = $showView")
        this.smallTeamImpl = smallTeamImpl
        initView()
        if (showView) {
            showView()
        }
        AppMethodBeat.o(276449)
    }

    fun showView() {
        AppMethodBeat.i(276451)
        initView()
        Logger2.d(this.TAG, "showView :: this view visibility = $visibility")
        if (visibility != VISIBLE) {
            // Cancels a pending delayed reset so it does not close the panel right after it opens.
            // Nothing happens if the panel is already VISIBLE.
            this.mHandler?.removeCallbacksAndMessages(null)
            startTranslateAnimation(true, 0F, 0F, -(view!!.findViewById<ConstraintLayout>(DaltaviaR.id.cl_group_choose_layout).height + 0F), 0F)
        }
        AppMethodBeat.o(276451)
    }

    interface KTVChooseListener {
        fun onMusicChosen()
        fun onKtvReady(smallTeam: SmallTeam?)
    }
}
