/*
 * Opens the chat screen for one conversation through ChatRouter. It uses the adapter's context and
 * the V3 configuration the adapter read when it was built.
 */
package com.daltavia.ui.message.adapter

import android.view.View
import app.common.feature.message.bean.Conversation
import app.modules.feature.message.util.ChatRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember

@NBSInstrumented
class FriendsBaseAdapterInitItem5(private val adapter: FriendsBaseAdapter, private val newConversation: Conversation) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(293545)
        // The current member is read again at click time, while the configuration is the one
        // cached when the adapter was constructed.
        ChatRouter.openChat(adapter.getContext(), adapter.getV3Configuration(), ExtCurrentMember.mine(adapter.getContext()), newConversation.getConversationId())
        AppMethodBeat.o(293545)

        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
