/*
 * Keeps the side video list and the fragment's room list in step with the drawer. Opening shows
 * the list and turns off room list scrolling; closing hides the list and turns scrolling back on.
 * Slide and state changes do nothing. Each callback looks up seven_live_side_view from rootView
 * again instead of caching it.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.widget.view.sideListView.SideVideoListViewV2
import me.daltavia.R

class SideDrawerListener(
    private val rootView: View,
    private val fragment: SevensRoomFragment
) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        AppMethodBeat.i(268971)
        AppMethodBeat.o(268971)
    }

    @SensorsDataInstrumented
    override fun onDrawerClosed(drawerView: View) {
        AppMethodBeat.i(268969)
        // The lookup result is used without a null check, so rootView must contain
        // seven_live_side_view.
        val sideVideoListViewV2 =
            rootView.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
        sideVideoListViewV2.hide()
        // Turns back on the scrolling that onDrawerOpened and SideViewMoreClickListener turn off.
        fragment.setRoomListScrollable(true)
        AppMethodBeat.o(268969)
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
    }

    @SensorsDataInstrumented
    override fun onDrawerOpened(drawerView: View) {
        AppMethodBeat.i(268970)
        val sideVideoListViewV2 =
            rootView.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
        sideVideoListViewV2.show()
        // Room list scrolling stays off while the drawer is open, until onDrawerClosed turns it on
        // again.
        fragment.setRoomListScrollable(false)
        AppMethodBeat.o(268970)
        // Drawer tracking runs after the view and scroll state have changed.
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
    }

}
