/*
 * Provides one shared click listener that ignores every click it receives.
 */
package com.obrovan.core.liveroom.ui.invite.apply

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
