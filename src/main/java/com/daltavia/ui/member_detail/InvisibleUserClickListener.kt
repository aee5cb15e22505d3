/*
 * Click handler that asks InvisiblePrivilegeChecker whether the user holds the privilege. Through
 * the checker's callback, it either opens InvisibleUserListActivity or sends the user to the
 * cashier home page. The click event is tracked inside the callback in both branches, so it is
 * recorded only when the checker invokes that callback.
 */
package com.daltavia.ui.member_detail

import android.content.Intent
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.InvisibleUserListActivity
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import app.common.ui.privilege.check.vip.VipPrivilegeChecker as InvisiblePrivilegeChecker
import com.daltavia.ui.me.DaltaviaMeFragment2 as MemberSelfFragment

@NBSInstrumented
class InvisibleUserClickListener(private val lineItems: MemberSelfFragment.LineItems) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(292156)
        val context = lineItems.fragment.context
        InvisiblePrivilegeChecker.check(context) {
            AppMethodBeat.i(292155)
            // The boolean given to the callback picks the branch: true starts
            // InvisibleUserListActivity with an explicit Intent, and false opens the cashier home.
            if (it) {
                lineItems.fragment.context.startActivity(
                    Intent(lineItems.fragment.context, InvisibleUserListActivity::class.java)
                )
            } else {
                PageRouter.openCashierHome(lineItems.fragment.context)
            }
            SensorsTracker.trackClick("我的", "单点隐身")
            AppMethodBeat.o(292155)
        }
        AppMethodBeat.o(292156)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
