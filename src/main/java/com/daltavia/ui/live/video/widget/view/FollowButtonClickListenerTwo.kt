/*
 * Forwards an add-friend tap to the owner dialog's clickAddFriend, passing the button text and
 * conversation ID captured when the listener was built. Apart from its own trace argument, it
 * behaves exactly like FollowButtonClickListenerOne.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.RelationshipStatus

/**
 * 添加好友
 */
@NBSInstrumented
class FollowButtonClickListenerTwo(
    private val conversationId: String?,
    private val owner: LiveMemberDetailDialog,
    private val relationshipStatus: RelationshipStatus?,
    private val buttonText: String?,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(286756)
        // The text and ID are fixed at construction, so a later change to the button's label is
        // not seen here unless a new listener is set.
        owner.clickAddFriend(buttonText, conversationId)
        AppMethodBeat.o(286756)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
