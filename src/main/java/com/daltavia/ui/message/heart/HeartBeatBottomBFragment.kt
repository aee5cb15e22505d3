/*
 * Single-button variant of the bottom panel: the layout's btnMatch logs an analytics click and
 * then starts a text chat match through the base class, and the class is open so it can be
 * subclassed.
 */
package com.daltavia.ui.message.heart

import android.os.Bundle
import android.view.View
import app.core.base.sensors.SensorsTracker
import com.obrovan.yueai.R

open class HeartBeatBottomBFragment : HeartBeatBottomBaseFragment(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_beat_bottom
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnMatch).setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("心动匹配", "一键匹配")
            onChatMatch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
