/*
 * Shows a bottom dialog in which a viewer claims a heart effect reward for a live session.
 * onCreateView inflates the layout only once and keeps it in mView, so a repeated call returns the
 * same View. onViewCreated then runs initView, which fills in the title and description, wires the
 * accept and empty-area clicks, and sends an exposure event. Tapping accept enqueues the reward
 * request with RewardCallbackConfigurer, which attaches the success, failure and error trackers.
 * It then runs the caller's onClick and dismisses the dialog without waiting for the response.
 */
package com.daltavia.ui.live.love_video.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import app.core.base.network.factory.ApiFactory
import app.util.ConfigManager
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import modules.shared.base.common.request.enqueue
import lib.common.feature.live.lovevideo.api.LoveVideoRoomApi
import me.daltavia.R

@NBSInstrumented
class HeartEffectDialog(val liveId: String?, val onClick: () -> Unit) : BaseBottomDialogFragment() {

    private var mView: View? = null
    private fun initView() {
        val titleView = view?.findViewById<TextView>(R.id.text_title)
        if (titleView != null) {
            titleView.text = "心动百分比"
        }
        // The description is replaced only when every step of this configuration chain is
        // non-null; otherwise the layout's own text stays.
        val explain = ConfigManager.getConfiguration()?.elope_video_config?.heart_effect_explain
        if (explain != null) {
            val descView = view?.findViewById<TextView>(R.id.text_desc)
            if (descView != null) {
                descView.text = explain
            }
        }
        with(view?.findViewById<StateLinearLayout>(R.id.layout_accept)) {
            if (this != null) {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // If the API returns no call, no request is sent, but onClick and the
                        // dismissal below still run. The outcome is handled only by the tracking
                        // callbacks, so onClick fires whether or not the claim succeeds.
                        ApiFactory.instance.create(LoveVideoRoomApi::class.java).receiveHeartEffectReward(liveId)?.enqueue(true, RewardCallbackConfigurer)
                        this@HeartEffectDialog.onClick.invoke()
                        // dismissAllowingStateLoss lets the dialog close even after the host's
                        // state has been saved, where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }
                })
            }
        }
        val acceptView = view?.findViewById<TextView>(R.id.text_accept)
        if (acceptView != null) {
            acceptView.text = "领取奖励"
        }
        // Tapping the empty area only closes the dialog, with no request and no click event.
        val emptyView = view?.findViewById<View>(R.id.empty_view)
        if (emptyView != null) {
            emptyView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismissAllowingStateLoss()
                }
            })
        }
        // The exposure event is sent each time initView runs, that is on every onViewCreated, and
        // only when a tracker is registered.
        val analysis: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        if (analysis != null) {
            val exposeEvent: SensorsEvent = SensorsExposeEvent()
            exposeEvent.setTitle("心动百分比")
            exposeEvent.setPosition(SensorsPosition.BOTTOM)
            analysis.track(exposeEvent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            // dialog layout resource
            mView = inflater.inflate(2131427642, container, false)
        }
        // The tag is reset on every call, so a reused view takes the current arguments. A missing
        // key gives 0, and missing arguments give a null tag.
        mView?.tag = arguments?.getInt("fragment_type")
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private val TAG: String = HeartEffectDialog::class.java.simpleName
}
