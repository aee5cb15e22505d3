/*
 * Handles a tap on the private custom item: it stores that the item was clicked, hides its red dot
 * and opens the private custom page.
 */
package com.daltavia.ui.me

import android.view.View
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.widget.FragMeLineItem
import me.daltavia.R

@NBSInstrumented
class PrivateCustomeClickListener(val lineItems: DaltaviaMeFragment2.LineItems) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290489)
        // The flag is committed before navigating, so it is saved even if the red dot cannot be
        // reached below.
        PrefUtils.saveBoolean("pref_key_private_custome_click", true)
        PrefUtils.commit()
        val mView = lineItems.fragment.mView
        // With no fragment view, or no item with that id, the dot lookup is skipped but navigation
        // still happens.
        if (mView != null) {
            val fragMeLineItem: FragMeLineItem? = mView.findViewById(R.id.private_custome_item)
            fragMeLineItem?.setRedPointVisible(false)
        }
        PrivateCustomeFragment.start(lineItems.fragment.context)
        AppMethodBeat.o(290489)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
