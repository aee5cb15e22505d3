/*
 * Opens the moment-publishing screen from a member's moments page and records the tap for
 * analytics.
 */
package com.daltavia.ui.member_detail

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import app.core.base.sensors.SensorsTracker
import app.core.module.router.ArouterHelper

/**
 * 发布动态点击事件
 *
 */
class MomentPublishClickListener : NoDoubleClickListener() {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(292004)
        // Passes the referring page and a photo type as extras to the /moment/publish route.
        ArouterHelper.navigate(
            "/moment/publish",
            "creat_moment_refer_page" to "member_moment",
            "type" to "photo"
        )
        // The click event is logged only after navigation has been requested.
        SensorsTracker.trackerInstance.trackClick("发布", "个人详情动态")
        AppMethodBeat.o(292004)
    }
}
