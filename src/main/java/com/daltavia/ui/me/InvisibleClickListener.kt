/*
 * Asks the VIP privilege checker on each tap whether the member may enter invisible mode, and acts
 * only when the checker calls back. The callback starts the invisible user list activity or the
 * cashier page and then records the click, so nothing is tracked unless the callback runs.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.view.View
import app.core.base.sensors.SensorsTracker
import app.common.ui.privilege.check.vip.VipPrivilegeChecker as InvisibleChecker
import app.util.PageRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Routes the invisible-mode item to the user list or the VIP cashier page, depending on the checker's
 * answer.
 */
@NBSInstrumented
class InvisibleClickListener(val lineItems: DaltaviaMeFragment2.LineItems) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290488)
        val context = lineItems.fragment.context
        // The context captured here is used only for the check; the callback reads the fragment's
        // context again when it runs.
        InvisibleChecker.check(context) { canEnter: Boolean ->
            AppMethodBeat.i(290487)
            if (canEnter) {
                lineItems.fragment.context.startActivity(Intent(lineItems.fragment.context, InvisibleUserListActivity::class.java))
            } else {
                PageRouter.openCashierHome(lineItems.fragment.context)
            }
            // Tracked in both branches, whatever the answer.
            SensorsTracker.trackClickEvent("我的", "单点隐身")
            AppMethodBeat.o(290487)
        }
        AppMethodBeat.o(290488)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
