/*
 * Shows a bottom sheet that asks the user to confirm sharing a live room to their moments, and
 * sends the share request on confirm. showShareDialog stores the LiveShareParams in mShareParams
 * and shows the fragment under a fixed tag. onCreateDialog builds an InternalDialog and registers
 * the fragment as its click listener, and onStart fills the room views from mShareParams. Button
 * taps come back through onClick, which logs the click, enqueues the request with ShareCallback
 * and dismisses the sheet.
 */
package com.daltavia.ui.live.share.moment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.LiveVideoSvgView

import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import base.core.feature.moment.data.api.ShareApi
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.media.file.TextUtils2
import base.core.view.common.widget.fold.WidthHelper

class LiveMomentShareDialogFragment : BottomSheetDialogFragment(), DialogInterface.OnClickListener {
    companion object {
        private const val TAG = "LiveMomentShareDialogFragment"

        /**
         * Returns true only when a new sheet was shown. It returns false when the receiver is null
         * or not a FragmentActivity, when a fragment with TAG already exists, or when creating or
         * showing throws, for example after the activity state is saved.
         */
        fun Context?.showShareDialog(params: LiveShareParams?): Boolean {
            val activity = this as? FragmentActivity
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag(TAG) != null) {
                    return false
                }
                try {
                    val shareDialog = LiveMomentShareDialogFragment()
                    // The params are held only in this field, so they must be assigned before
                    // show.
                    shareDialog.mShareParams = params
                    shareDialog.show(fragmentManager, TAG)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun showMoment(context: Context?, params: LiveShareParams?): Boolean {
            return context.showShareDialog(params)
        }

        /** The same as [showMoment]; the guide pop-ups open the sheet through it. */
        @JvmStatic
        fun show(context: Context?, params: LiveShareParams?): Boolean = showMoment(context, params)
    }

    /**
     * This field is read by onClick, onStart and both tracking calls. When it is null, onStart
     * fills no room views, a confirm sends no request, and the events carry a null title.
     */
    var mShareParams: LiveShareParams? = null

    private fun sendSensorClickEvent(button: String) {
        val track: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        track?.apply {
            val clickEvent = SensorsClickEvent()
            clickEvent.setContent(button)
            clickEvent.setPosition(SensorsPosition.CENTER)
            clickEvent.setPopupType("分享到动态")

            // If no TrackApi service is registered, nothing is sent. The escaped dollar makes the
            // property key the literal $title.
            trackEvent(clickEvent.put("\$title", mShareParams?.shareFromTitle))
        }

    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The value is -1 for DialogInterface.BUTTON_POSITIVE and -2 for BUTTON_NEGATIVE, which
        // are the codes InternalDialog passes. Any other value skips tracking but still dismisses.
        when (which) {
            -1 -> {
                sendSensorClickEvent("确定")
                val shareTitle = getString(R.string.live_share_video_content)
                mShareParams?.run {
                    // Inside run, this.which is the params' own which field, not the button code
                    // of onClick that it shadows. The call is asynchronous, and only
                    // ShareCallback's toast reports the result.
                    ApiFactory.create(ShareApi::class.java).shareLive(
                        scene,
                        this.which.toString(),
                        roomId,
                        accessToken,
                        channelId,
                        recomBeautifulId,
                        recomBeautifulId,
                        memberType,
                        mShareParams?.roomName ?: "",
                        shareTitle,
                        "5",
                    ).enqueue(ShareCallback())
                }

            }
            -2 -> {
                sendSensorClickEvent("取消")
            }
        }
        // The sheet dismisses right after enqueueing, so it never waits for the share result. The
        // state-loss variant avoids a throw when the state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = InternalDialog(requireContext())
        dialog.mCallbacks = this
        return dialog
    }

    /**
     * This runs on every resume, so returning to the sheet logs another exposure with the current
     * page as content.
     */
    override fun onResume() {
        super.onResume()
        val track: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        track?.apply {
            val exposeEvent = SensorsExposeEvent()
            exposeEvent.setContent(SensorsTracker.getCurrentPage())
            exposeEvent.setPopupType("分享到动态")
            exposeEvent.setPosition(SensorsPosition.CENTER)

            trackEvent(exposeEvent.put("\$title", mShareParams?.shareFromTitle))
        }
    }

    override fun onStart() {
        // DialogFragment shows the dialog inside super.onStart(), so the views are filled after
        // that call. If the dialog is not an InternalDialog, the cast yields null and nothing is
        // filled.
        super.onStart()
        val internalDialog = dialog as? InternalDialog
        internalDialog?.apply {
            updateLiveParams(mShareParams)
        }
    }

    /**
     * Builds the sheet inside the shared base layout. setUiBeforShow inflates layout_moment_share
     * into fl_custom_layout, initDataAndView wires both buttons to mCallbacks, and
     * updateLiveParams fills the room-specific views.
     */
    class InternalDialog(context: Context) : BaseDialog(context) {

        /**
         * Assigned by onCreateDialog. While it is null, button taps do nothing.
         */
        var mCallbacks: DialogInterface.OnClickListener? = null

        // On fold screens, resize the base layout to the width reported by the helper
        private fun fitFoldScreen() {
            val widthProvider = WidthHelper
            // Only when c() is true does base_layout, from the other R class, get its width
            // replaced by a() converted to Int.
            if (widthProvider.getScreenInfo(context).c()) {
                findViewById<RelativeLayout?>(me.daltavia.R.id.base_layout)?.apply {
                    layoutParams?.width =
                        widthProvider.getScreenInfo(context).a()?.toInt()!!
                }
            }
        }

        /**
         * Audio rooms get the blue tip background, the audio hint and a visible sub-title;
         * inflateVideoViews hides that sub-title.
         */
        private fun inflateAudioViews(streamInfoBean: LiveShareParams) {// 音频直播

            findViewById<TextView?>(R.id.tvTips)?.apply {
                setBackgroundResource(R.drawable.bg_live_share_status_blue)
                setText(R.string.live_share_audio_room_hint)
            }

            findViewById<TextView?>(R.id.tvTitle)?.apply {
                // When isEmptyText reports the room name empty, the title falls back to the
                // nickname plus 的房间. A nickname A gives A的房间.
                setText(
                    if (TextUtils2.isEmptyText(streamInfoBean.roomName)) {
                        "${streamInfoBean.recomBeautifulNickname}的房间"
                    } else {
                        streamInfoBean.roomName
                    }
                )
            }
            findViewById<TextView?>(R.id.live_moment_sub_title)?.apply {
                visibility = View.VISIBLE
            }
        }

        private fun inflateVideoViews(streamInfoBean: LiveShareParams) {// 视频直播
            findViewById<TextView?>(R.id.tvTips)?.apply {
                setBackgroundResource(R.drawable.bg_live_share_status_pink)
                // Only a scene equal to SceneType.ROOM's value gets the room hint; every other
                // scene gets the PK hint.
                if (streamInfoBean.scene == LiveStatus.SceneType.ROOM.value) {
                    setText(R.string.live_share_video_7_room_hint)
                } else {
                    setText(R.string.live_share_video_pk_room_hint)
                }
            }


            findViewById<TextView?>(R.id.tvTitle)?.apply {
                // This is the same string that onClick sends as the share title.
                setText(R.string.live_share_video_content)
            }
            findViewById<TextView?>(R.id.live_moment_sub_title)?.apply {
                visibility = View.GONE
            }
        }

        override fun initDataAndView() {
            findViewById<TextView?>(R.id.dialog_title)?.apply {
                text = context.getString(R.string.share_to) + context.getString(R.string.moment)
            }

            findViewById<TextView?>(R.id.negativeButton)?.apply {
                setText(R.string.mi_dialog_btn_negative_title)
                // Both buttons only forward the standard DialogInterface codes, so the outer
                // onClick decides what happens.
                setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        mCallbacks?.onClick(this@InternalDialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                })
            }

            findViewById<TextView?>(R.id.positiveButton)?.apply {
                setText(R.string.mi_dialog_btn_positive_title)
                setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        mCallbacks?.onClick(this@InternalDialog, DialogInterface.BUTTON_POSITIVE)
                    }
                })
            }
        }

        override fun setUiBeforShow() {
            setLocation(0)
            setDimAmount(0.5f)
            setAnimationType(5)
            setDialogRudis(16f)
            setDialogSize(0.8, 0.0)

            // Passing the container as root attaches the inflated layout to fl_custom_layout. If
            // the container is missing, nothing is inflated.
            findViewById<FrameLayout?>(R.id.fl_custom_layout)?.apply {
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_moment_share, this)
            }
            fitFoldScreen()
        }

        override fun getLayoutId(): Int {
            return R.layout.daltavia_dialog_base_layout
        }

        /**
         * Does nothing for null params. When isGuide is true, it swaps the title for a fixed guide
         * text, then sets the live-status animation, loads recomBeautifulUrl into the header, and
         * applies either the audio or the video variant.
         */
        fun updateLiveParams(params: LiveShareParams?) {
            params?.apply {
                if (isGuide) {
                    findViewById<TextView?>(R.id.dialog_title)?.apply {
                        text = "精彩直播，分享到动态"
                    }
                }
                findViewById<LiveVideoSvgView>(R.id.liveStatusIv)?.setSvg("live_status_white_new.svga")
                ImageLoader.loadImage(findViewById<ImageView?>(R.id.headerImageView), recomBeautifulUrl)
                if (isAudio) {
                    inflateAudioViews(params)
                } else {
                    inflateVideoViews(params)
                }
            }
        }
    }
}
