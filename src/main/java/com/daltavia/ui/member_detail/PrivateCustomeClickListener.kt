/*
 * Click handler for the private_custome_item line item that marks it as clicked in preferences,
 * hides its red dot and opens PrivateCustomeFragment. The preference write is committed before the
 * red dot is cleared and before navigation starts.
 */
package com.daltavia.ui.member_detail

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.PrivateCustomeFragment
import com.daltavia.ui.me.widget.FragMeLineItem
import app.util.PrefUtils
import me.daltavia.R
import com.daltavia.ui.me.DaltaviaMeFragment2 as MemberSelfFragment

@NBSInstrumented
class PrivateCustomeClickListener(private val lineItems: MemberSelfFragment.LineItems) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(292157)
        PrefUtils.saveBoolean("pref_key_private_custome_click", true)
        PrefUtils.commit()
        // The ?. calls skip this step when mView is null or the layout has no
        // private_custome_item; PrivateCustomeFragment still starts in either case.
        lineItems.fragment.mView?.findViewById<FragMeLineItem>(
            R.id.private_custome_item
        )?.setRedPointVisible(false)
        PrivateCustomeFragment.start(lineItems.fragment.context)
        AppMethodBeat.o(292157)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
