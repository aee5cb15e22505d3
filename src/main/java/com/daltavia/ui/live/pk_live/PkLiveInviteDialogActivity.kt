/*
 * Shows an incoming PK or link-up invite as a dialog-style activity and reports the user's answer
 * through PkLiveManager.respondInvite. The companion show() decides whether to launch at all.
 * onCreate reads the room from the "pkLiveRoom" extra, builds the view and starts a 30-second
 * countdown. Declining, accepting or letting the countdown run out each send a different code to
 * respondInvite and finish the activity. The "LIVE_INVITE" flag is set once onCreate's checks pass
 * and is removed in onDestroy.
 */
package com.daltavia.ui.live.pk_live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.BaseLiveInviteDialog
import com.daltavia.ui.live.video.widget.view.NewInviteDialogView
import app.di.PopupGuard
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.ui.live.room.action.LiveRoomUtils
import app.core.ui.live.pk.ext.getRoomOwner
import app.core.ui.live.pk.ext.isVoiceRoom
import app.core.ui.live.pk.manager.PkLiveManager
import app.base.business.live.room.countdown.InviteCountDownTimer
import app.base.ui.dialog.manager.FileKeyStore
import app.core.util.Logger2
import me.daltavia.R

/**
 * PK 连线Activity
 */
@NBSInstrumented
class PkLiveInviteDialogActivity : BaseLiveInviteDialog() {

    companion object {
        private val TAG = PkLiveInviteDialogActivity::class.java.simpleName

        /**
         * Does nothing when the room is null, when the app is not visible, or when an instance
         * that is not finishing already runs, so at most one live invite is shown at a time. Most
         * of the rejections below log and return without notifying anyone.
         */
        fun show(context: Context, pkLiveRoom: PkLiveRoom?) {
            Logger2.d(TAG, "show :: pkLiveRoom = $pkLiveRoom")

            pkLiveRoom ?: return

            val isForegroundActivity = PopupGuard.isAppVisibleFor(context.applicationContext)
            // The cast is to a nullable type, so a missing running instance gives null rather than
            // throwing.
            var dialogActivity =
                PopupGuard.findRunningActivity(PkLiveInviteDialogActivity::class.java) as PkLiveInviteDialogActivity?

            if (isForegroundActivity && (dialogActivity == null || dialogActivity.isFinishing)) {
                // Invites are only shown while the user is in a PK room; otherwise they are logged
                // and dropped.
                if (LiveRoomUtils.isInPkRoom()) {
                    val pkRoom = LiveRoomUtils.getPkLiveRoom()

                    // If the current room has an owner, the invite's member must match it: an
                    // owner member_id of "A" and an invite from "B" returns here.
                    if (pkRoom?.getRoomOwner() != null) {
                        if (pkRoom.getRoomOwner()?.member_id != pkLiveRoom.member?.member_id) {
                            Logger2.i(TAG, "屏蔽pk邀请弹窗::  room have other member ")
                            return
                        }
                    }

                    // A null pkRoom makes the left side null, so the invite is blocked whenever
                    // the current user's id is non-null.
                    if (pkRoom?.member?.id != ExtCurrentMember.mine(context).id) {
                        Logger2.i(TAG, "屏蔽pk邀请弹窗::  room have other member ")
                        return
                    }
                    val intent = Intent(context, PkLiveInviteDialogActivity::class.java)
                        .apply {
                            putExtra("pkLiveRoom", pkLiveRoom)

                            // A non-Activity context needs NEW_TASK to start an activity, and
                            // NO_HISTORY drops the dialog from the back stack once the user leaves
                            // it.
                            if (context !is Activity) {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                            }
                        }
                    context.startActivity(intent)
                } else {
                    Logger2.i(TAG, "屏蔽pk邀请弹窗::  not in pk room")
                    return
                }
            }
        }
    }

    private var timer: InviteCountDownTimer? = null
    private var videoRoom: PkLiveRoom? = null
    private val pkLiveRepository = PkLiveManager(this)
    /**
     * Skips the work if the activity is already finishing; otherwise it answers with code 2 and
     * ClosePkRoomCallback, then finishes. onDestroy removes it from handler.
     */
    private val closeTimerRunnable = Runnable {
        if (isFinishing) {
            return@Runnable
        }
        pkLiveRepository.respondInvite(videoRoom, 2, ClosePkRoomCallback)
        finish()
    }

    /**
     * Builds the tracking label from two parts. A voice room gives "语音", otherwise "视频". Content
     * containing "连线" gives "连线", otherwise "PK". So a voice room with "连线" content yields
     * "语音连线邀请", and a null room yields "视频PK邀请".
     */
    private fun getPopupType(): String {
        var type = "视频"

        if (videoRoom != null && videoRoom?.isVoiceRoom() == true) {
            type = "语音"
        }

        var roomType = "PK"

        if (videoRoom != null && videoRoom?.content != null && videoRoom?.content?.contains("连线") == true) {
            roomType = "连线"
        }

        return type + roomType + "邀请"
    }

    override fun getAvatarView(): View? {
        return findViewById<RelativeLayout>(R.id.rl_video_root)
    }

    override fun getDialogView(): View? {
        return findViewById<RelativeLayout>(R.id.new_dialogLayout)
    }

    override fun hideDialog() {
        findViewById<ViewGroup>(R.id.invite_dialog_new_view).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.new_dialogLayout)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_view_live_invite_new_dialog)
        // The safe cast leaves videoRoom null if the extra is missing or has another type, and the
        // room_id check below then finishes the activity.
        videoRoom = intent?.getSerializableExtra("pkLiveRoom") as? PkLiveRoom
        // This early exit happens before initView, so no countdown starts and the flag is never
        // set.
        if (TextUtils2.isEmpty(videoRoom?.room_id) || PopupGuard.inReception(this)) {
            finish()
            return
        }

        initView()

        FileKeyStore.flags.setFlag("LIVE_INVITE", true)

        Logger2.i(TAG, "收到pk邀请弹窗::    videoRoom = $videoRoom")
    }

    private fun initView() {
        // 新版UI
        findViewById<RelativeLayout>(R.id.new_dialogLayout)?.visibility = View.VISIBLE
        findViewById<ViewGroup>(R.id.invite_dialog_new_view)?.visibility = View.VISIBLE
        findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
            ?.initBaseInfoView(videoRoom?.member, videoRoom?.content)
        initNewButtoninView()

        // 30 s total with a 1 s tick. Each tick rewrites the decline label, for example 25000 ms
        // gives "不去了(25s)". When the countdown ends, it answers with code 2 and
        // TimeoutPkRoomCallback, unless the activity is already finishing.
        timer = InviteCountDownTimer(30000L, 1000L, {
            findViewById<View>(R.id.negative)?.apply {
                findViewById<TextView>(R.id.negative_txt)?.apply {
                    text = "不去了(${it / 1000}s)"
                }
            }
        }, {
            if (!isFinishing) {
                pkLiveRepository.respondInvite(videoRoom, 2, TimeoutPkRoomCallback)
                finish()
            }
        })
        timer?.start()
    }

    private fun initNewButtoninView(){
        // Decline sends code 1 and finishes at once; the running timer is cancelled later, in
        // onDestroy.
        findViewById<RelativeLayout>(R.id.rl_new_negative).setOnClickListener {
            pkLiveRepository.respondInvite(
                videoRoom,
                1,
                DeclinePkRoomCallback
            )
            ServiceLocator.getService(TrackApi::class.java)?.track(SensorsClickEvent().apply {
                position = SensorsPosition.CENTER
                elementName = getPopupType()
                elementContent = "不去了"
            })
            finish()
        }
        // Accept clicks are debounced to one per 1000 ms. The timer is cancelled first so the
        // timeout cannot also answer, and finish happens only in respondInvite's callback.
        findViewById<StateTextView>(R.id.text_positive).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                timer?.cancel()
                pkLiveRepository.respondInvite(videoRoom, 0) {
                    finish()
                }
                ServiceLocator.getService(TrackApi::class.java)?.track(SensorsClickEvent().apply {
                    position = SensorsPosition.CENTER
                    elementName = getPopupType()
                    elementContent = "接受"
                })
            }
        })

    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending closeTimerRunnable so it cannot respond after destruction.
        handler?.removeCallbacks(closeTimerRunnable)
        handler = null
        timer?.cancel()
        timer = null
        FileKeyStore.flags.removeFlag("LIVE_INVITE")
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)

        // An exposure event is sent on every resume, not only the first, labelled with
        // getPopupType().
        ServiceLocator.getService(TrackApi::class.java)?.track(SensorsExposeEvent().apply {
            pageName = (SensorsTracker.getPageName())
            elementName = getPopupType()
            position = "center"
        })

    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
    }
}
