/*
 * Runs a once-per-second counter for a male viewer in a video room that has an invited female, and
 * once the configured number of minutes has passed, fetches an expression-favor message and opens
 * ExpressionFavorDialogActivity as the audience. startTimer checks eligibility and posts
 * timerRunnable to a Handler. Each tick reposts itself until the count reaches duration, the
 * activity dies, or inVideoInvide finds the member. The prompt can be gated by a rose-count
 * threshold checked against the member's own info. isShowDialog is set once a fetch starts and
 * then blocks every later startTimer, while stopTimer resets the count and drops the handler.
 */
package com.daltavia.ui.live.video.bean

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.ExpressionFavorDialogActivity
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.core.feature.member.api.MemberApi
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AudienceExpressionFavorModule(private val context: Context?) : IBaseLifeCyclePresenter {
    private val TAG = AudienceExpressionFavorModule::class.java.simpleName

    /**
     * Ticks counted since the last startTimer; stopTimer puts it back to 0.
     */
    private var currentTime: Int = 0
    private val currentMember: CurrentMember = ExtCurrentMember.mine(context)
    /**
     * Number of one-second ticks before the prompt, set once in init.
     */
    private var duration: Int = 0
    private val TIMER_INTERVAL: Long = 1000
    /**
     * Non-null only while a timer runs; the runnable treats null as a signal to stop without
     * reposting.
     */
    private var handler: Handler? = null
    /**
     * Set to true when a dialog fetch starts and never reset here, so startTimer becomes a no-op
     * for the rest of this object's life.
     */
    private var isShowDialog: Boolean = false
    /**
     * Page name passed to the dialog; startTimer switches it to the private variant for unvisible
     * rooms and never switches it back.
     */
    private var statePage = "page_audience_public_expression_favor"

    /** Counts the seconds spent in the room and offers the gift dialog once the configured duration is reached. */
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Returning here without reposting ends the tick loop.
            if (handler == null || !ActivityUtils.isActivityAlive(context)) {
                return
            }
            // Once the member is found in the room's invite, the prompt is no longer wanted, so
            // the timer stops until startTimer is called again.
            val user = videoRoom?.inVideoInvide(currentMember.id)
            if (user != null) {
                stopTimer()
                return
            }
            currentTime++
            Logger2.d(TAG, "timerRunnable -> run :: currentTime = $currentTime, duration = $duration")
            // Example: with the default of 3 minutes, duration is 180, so the prompt comes on the
            // 180th tick, about three minutes after startTimer.
            if (currentTime >= duration) {
                val model = PrefUtils.getV3ModuleConfig(context)
                val showDialogThreshold = model?.send_gift_alert_show_threshold
                // An empty or absent threshold skips the member lookup and shows the prompt at
                // once.
                if (TextUtils.isEmpty(showDialogThreshold)) {
                    showSendGiftDialog()
                } else {
                    MemberApi.apiGetMyInfo(context, object : MemberApi.MemberFetchCallback {
                        override fun onFailure(call: Call<V2Member>?, t: Throwable?) {
                            Logger2.d(TAG, "apiGetMyInfo :: onFailure :: message = ${t?.message}")
                        }

                        override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                            if (response?.isSuccessful == true) {
                                val body = response.body()
                                Logger2.d(TAG, "apiGetMyInfo :: onResponse :: avatar status = ${body?.avatar_status}")
                                // Only members whose rose count does not exceed the configured threshold get the dialog
                                if ((body?.rose_count ?: 0) <= (showDialogThreshold?.toInt() ?: 0)) {
                                    showSendGiftDialog()
                                }
                            } else {
                                Logger2.d(TAG, "apiGetMyInfo :: onResponse :: error body = ${ApiClient.getErrorBody(context, response)}")
                            }
                        }
                    })
                }
                // Runs right after the lookup is queued, not after it answers, so the timer is
                // already gone when the response arrives.
                stopTimer()
            } else {
                handler?.postDelayed(this, TIMER_INTERVAL)
            }
        }
    }

    private var videoRoom: VideoRoom? = null

    init {
        val configurationModel = PrefUtils.getConfigurationModel(context)
        val configurationAdded = configurationModel?.configurationAdded
        // The configured value is in minutes; 3 is used when no configuration is stored.
        val min_male_give_gift_duration = configurationModel?.configurationAdded?.min_male_give_gift_duration
            ?: configurationAdded?.min_male_give_gift_duration ?: 3
        // Example: a configured value of 5 gives 300 ticks, five minutes at one tick per second.
        duration = 60 * min_male_give_gift_duration
    }

    private fun getDataAndShowDialog() {
        Logger2.d(TAG, "getDataAndShowDialog ::")
        val apiService = ApiClient.getApiService()
        // Falls back to "0" when the room has no invite id.
        val video_invite_id = videoRoom?.invite_female?.video_invite_id ?: "0"
        apiService.getExpressionFavorMessage(video_invite_id).enqueue(object : Callback<ExpressionFavorMessage> {
            override fun onFailure(call: Call<ExpressionFavorMessage>?, t: Throwable?) {
                Logger2.d(TAG, "getDataAndShowDialog :: onFailure :: message = ${t?.message}")
            }

            override fun onResponse(call: Call<ExpressionFavorMessage>?, response: Response<ExpressionFavorMessage>?) {
                // The dialog starts only if the context's activity is still alive when the
                // response arrives.
                if (response?.isSuccessful == true && ActivityUtils.isActivityAlive(context)) {
                    ExpressionFavorDialogActivity.start(
                        context!!, response.body(), ExpressionFavorDialogActivity.Role.AUDIENCE, "video_room",
                        statePage, "page_live_video_room", videoRoom
                    )
                } else {
                    Logger2.d(TAG, "getDataAndShowDialog :: onResponse :: error body = ${ApiClient.getErrorBody(context, response)}")
                }
            }
        })
    }

    /**
     * Skips the fetch while a LiveCommentDialogActivity is running and alive, leaving isShowDialog
     * false so a later startTimer can try again; otherwise the flag is set before any response, so
     * even a failed fetch blocks further prompts.
     */
    private fun showSendGiftDialog() {
        val isShowing = ActivityUtils.isActivityAlive(PopupGuard.findRunningActivity(LiveCommentDialogActivity::class.java))
        if (!isShowing) {
            getDataAndShowDialog()
            isShowDialog = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removes any pending tick so the runnable does not run after the owner is destroyed.
        stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun startTimer(videoRoom: VideoRoom?) {
        if (isShowDialog) return
        Logger2.d(TAG, "startTimer :: videoRoom = ${videoRoom?.room_id}")
        // Only a member with sex 0 whom inVideoRoom does not find, in a room with an invited
        // female, gets a timer; any other call leaves the current timer untouched.
        if (currentMember.sex == 0 && videoRoom != null && videoRoom.inVideoRoom(currentMember.id) == null && videoRoom.invite_female != null) {
            this.videoRoom = videoRoom
            if (videoRoom.unvisible) {
                statePage = "page_audience_private_expression_favor"
            }
            // Clears a running timer so two loops never share timerRunnable and the count restarts
            // at 0.
            stopTimer()
            if (handler == null) {
                // The no-argument Handler binds to the calling thread's Looper, so startTimer must
                // be called from a thread that has one, normally the main thread.
                handler = Handler()
            }
            handler?.postDelayed(timerRunnable, TIMER_INTERVAL)
        }
    }

    fun stopTimer() {
        Logger2.d(TAG, "stopTimer ::")
        currentTime = 0
        handler?.removeCallbacks(timerRunnable)
        // Nulling the handler also makes any later run of timerRunnable return at once.
        handler = null
    }
}
