/*
 * Closes the right-hand drawer of the room layout whenever the side video list reports a dismiss,
 * finding the drawer through the held root view on each call.
 */
package com.daltavia.ui.live.audio.seven

import android.view.Gravity
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.live.video.widget.view.sideListView.SideVideoListViewV2
import me.daltavia.R

class DrawerCloseListener(private val view: View) : SideVideoListViewV2.OnSideClickListener {
    override fun onDismiss() {
        AppMethodBeat.i(268972)
        // The lookup runs on every dismiss, so the drawer must be inside this view's hierarchy.
        view.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout).closeDrawer(Gravity.RIGHT)
        AppMethodBeat.o(268972)
    }
}
