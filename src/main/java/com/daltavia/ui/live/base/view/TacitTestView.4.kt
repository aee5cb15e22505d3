package com.daltavia.ui.live.base.view

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.view.common.CustomLoadingButton
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.platform.ui.live.widget.popup.listener.FloatViewCallback
import app.platform.ui.common.callback.ResultCallback
import app.core.util.Logger2
import app.relation.config.PeachListener
import app.relation.config.PeachRoomHelper
import me.daltavia.R as DaltaviaR
import retrofit2.Response

/**
 * Bottom floating panel for the tacit game. It slides or fades in and out, and reports its state
 * through setShowing: 1 while animating, 2 once shown, 0 once hidden.
 */
class TacitTestView : RelativeLayout {
    var view: View? = null
    private var slideInAnim: Animation? = null
    private var fadeInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    private var fadeOutAnim: Animation? = null
    private var callback: FloatViewCallback? = null
    val TAG: String = TacitTestView::class.java.simpleName

    private var mVideoRoomId: String? = null


    /**
     * Cleared only after a successful end-game response. A failure or error leaves it set.
     */
    var mFlagProcessing: Boolean = false

    /**
     * Picks which panel's height is reported after slide-in: 3, 4 and 5 use cl_dialog_show_test,
     * and every other value uses cl_dialog_show_tips.
     */
    private var mType: Int = 0


    private var mIsPresenter: Boolean = false


    var tacitClickListener: TacitClickListener? = null


    interface TacitClickListener {

        fun onStart()

        fun onClose()

        fun onFinish()

        fun onAnswerSubmit(answer: String)

        fun onAnswerSelected(index: Int)

        fun onInviteRejected(toastContent: String)


    }

    companion object


    private fun init(): Unit {


        // Inflating with this as the root attaches the layout to this view, so view is the
        // inflated tree's root.
        view = inflate(context, 2131427940, this)
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_bottom_translate_in)
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_bottom_translate_out)
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_1314_fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_1314_fade_out)
        slideInAnim?.interpolator = AccelerateDecelerateInterpolator()
        slideOutAnim?.interpolator = AccelerateInterpolator()
        fadeInAnim?.interpolator = AccelerateDecelerateInterpolator()
        fadeOutAnim?.interpolator = AccelerateInterpolator()
        // The two exit animations share the same end sequence, so changes to one should be
        // mirrored in the other.
        fadeOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The background is cleared before the motion starts so the dim layer does not
                // animate with the panel.
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)
            }

            override fun onAnimationEnd(animation: Animation) {

                // The sub-panels are hidden before onHide and onClose run, so listeners never see
                // a half-visible panel.
                visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_history)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_show_tips_buffer)?.visibility = View.GONE
                view?.findViewById<View>(DaltaviaR.id.v_bottom)?.visibility = View.GONE
                callback?.onHide(this@TacitTestView)
                // The hidden state is set before onClose, so code reacting to onClose already
                // observes state 0.
                setShowing(0)
                tacitClickListener?.onClose()


            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // The !! cannot fail here because the animation was loaded a few lines above.
        slideOutAnim!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_history)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_show_tips_buffer)?.visibility = View.GONE
                view?.findViewById<View>(DaltaviaR.id.v_bottom)?.visibility = View.GONE
                callback?.onHide(this@TacitTestView)
                setShowing(0)
                tacitClickListener?.onClose()

            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        fadeInAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                // Fade-in ends in the shown state but keeps the transparent background, unlike
                // slide-in.
                setShowing(2)


            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        slideInAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                // The dim background is applied only after slide-in finishes, so it appears once
                // the panel has arrived.
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent_blank20)
                setShowing(2)

                // Once laid out, report the height of the panel shown for the current type
                view?.post {

                    // This runs in post so the layout pass has finished. Reading height earlier
                    // could give 0. A missing panel also reports 0.
                    var height = 0

                    if (mType == 0) {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height
                                ?: 0


                    } else if (mType != 3 && mType != 4 && mType != 5) {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height
                                ?: 0


                    } else {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.height
                                ?: 0


                    }


                    // Despite its name, onAnswerSelected receives the visible panel's pixel height
                    // here, not an answer index.
                    tacitClickListener?.onAnswerSelected(height)
                }

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }


    /**
     * source is forwarded unchanged to endTacitGame and defaults to 0.
     */
    private fun reqApiEndTacitGame(source: Int = 0): Unit {

        Logger2.info(TAG, "reqApiEndTacitGame() mVideoRoomId = $mVideoRoomId")

        // With no room id there is nothing to end, so no request is sent and nothing changes.
        if (TextUtils2.isEmptyText(mVideoRoomId)) return





        PeachRoomHelper.LotteryApi.endTacitGame(mVideoRoomId!!,
                source,
                object : PeachListener<ApiResult> {
                    override fun onFailure(throwable: Throwable?) {
                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame ::onFail $throwable")

                        // The callback can arrive after the host screen is gone. Skipping the
                        // toast avoids showing UI on an invalid context.
                        if (!ActivityUtils.isValid(context)) return

                        ApiClient.showFailureToast(context, "请求失败", throwable)


                    }

                    override fun onError(response: Response<ApiResult>) {
                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame ::onError :: apiResult = ${response.body()}")

                        if (!ActivityUtils.isValid(context)) return


                        ApiClient.showErrorToast(context, response)


                    }

                    override fun onResponse(t: ApiResult?) {

                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame :: onResponse :: apiResult = $t")

                        // If the context is no longer valid, the panel is not hidden and
                        // mFlagProcessing stays set.
                        if (!ActivityUtils.isValid(context)) return

                        // The panel is hidden before the processing flag is cleared, so a new
                        // action cannot start while the exit animation is pending.
                        hide()
                        mFlagProcessing = false


                    }

                })
    }


    private fun reqApiGetRelationship(targetId: String, resultCallback: ResultCallback<Boolean, String>?): Unit {

        Logger2.info(TAG, "reqApiGetRelationship :: targetId = $targetId")

        RelationshipButtonManager(context).getRelationship(targetId, object : RelationshipButtonManager.DefaultRelationshipListener() {

            override fun onStatusResult(status: RelationshipStatus?, button: CustomLoadingButton?, index: Int): Boolean {

                Logger2.debug(TAG, "getRelationship :: onRelationshipResult ::\nrelationship = $status")
                // Elvis binds tighter than ||, so this reads as (follows ?: false) || (friend ?:
                // false). A null status counts as not a friend.
                val isFriend = status?.checkRelation(RelationshipStatus.Relation.FOLLOW)
                        ?: false || status?.checkRelation(RelationshipStatus.Relation.FRIEND) ?: false
                // true when there is no follow/friend relation or no conversation yet
                resultCallback?.onResult(!isFriend || TextUtils2.isEmptyText(status?.conversation_id), targetId)


                // The default listener's return value is kept; only the result is added.
                return super.onStatusResult(status, button, index)
            }

        })


    }

    private fun sensorClickStart(): Unit {

        if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（红娘）", "bottom", "开始考验")
        else SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（用户）", "bottom", "开始考验")

    }


    /**
     * isResult chooses the result-screen event name over the answer-history one. The button label
     * is the same in both cases.
     */
    private fun sensorQuit(isResult: Boolean = false): Unit {

        if (isResult) {

            if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（红娘）", "bottom", "退出游戏")
            else SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（用户）", "bottom", "退出游戏")

        } else {

            if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏答题记录（红娘）", "bottom", "退出游戏")
            else SensorsTracker.trackerInstance.trackButtonClick("默契游戏答题记录（用户）", "bottom", "退出游戏")
        }
    }


}
