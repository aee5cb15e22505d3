/*
 * Handles taps on the follow button by asking the relation presenter to fetch the relation for the
 * current room, and hides the follow label in the callback passed to that fetch.
 */
package com.daltavia.ui.live.pk_live.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.extlib.download.RoomNavigator.LiveRoomRouter
import me.daltavia.R

class FollowButtonClickListener(private var followContext: FollowButtonContext) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(280504)
        // isMePresenter short-circuits, so a presenter never goes through the login check, while
        // anyone else must pass checkLogin first.
        if (followContext.pkView.isMePresenter || LiveRoomRouter.checkLogin(followContext.pkView.context)
        ) {
            followContext.pkView.relationPresenter.fetchRelation(LiveRoomUtils.toRoomModel(followContext.room)) {
                followContext.pkView.binding?.findViewById<StateTextView>(R.id.tv_follow)?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(280504)
    }
}
