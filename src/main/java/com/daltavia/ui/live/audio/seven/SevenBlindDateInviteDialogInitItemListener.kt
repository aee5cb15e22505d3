/*
 * Each click inverts the checkbox found in the holder's view, between the instrumentation enter
 * and exit calls, and is then reported to SensorsData click tracking.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import android.widget.CheckBox
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

/**
 * Toggles the invite checkbox of an item when the item is clicked.
 */
@NBSInstrumented
class SevenBlindDateInviteDialogInitItemListener(holder: SevenBlindDateInviteDialog.ItemHolder) :
    View.OnClickListener {

    /**
     * Kept from construction; the checkbox is looked up in holder.v on every click, so whatever
     * view holder.v holds at click time is the one changed.
     */
    private var holder: SevenBlindDateInviteDialog.ItemHolder = holder

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(268750)
        val cb = holder.v.findViewById<CheckBox>(R.id.cb_item_view_invite_select)
        val cb1 = holder.v.findViewById<CheckBox>(R.id.cb_item_view_invite_select)
        // Both lookups use the same id and so return the same CheckBox, so the box ends up the
        // opposite of its state before the click.
        cb.isChecked = cb1.isChecked.not()
        AppMethodBeat.o(268750)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
