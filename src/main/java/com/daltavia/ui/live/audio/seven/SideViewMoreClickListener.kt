/*
 * Handler for the button that shows more live rooms. It opens the right-hand drawer, turns off
 * room list scrolling and records the click against the current page.
 */
package com.daltavia.ui.live.audio.seven

import android.view.Gravity
import android.view.View
import app.core.base.sensors.SensorsTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.base.view.CustomDrawerLayout
import me.daltavia.R

class SideViewMoreClickListener(
    private val rootView: View,
    private val fragment: SevensRoomFragment
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(268968)
        rootView.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
            .openDrawer(Gravity.RIGHT)
        // Scrolling is turned off at once, without waiting for the drawer's open callback.
        fragment.setRoomListScrollable(false)
        // The click is tracked with a fixed label on whatever page is current.
        SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.currentPage(), "更多直播")
        AppMethodBeat.o(268968)
    }
}
