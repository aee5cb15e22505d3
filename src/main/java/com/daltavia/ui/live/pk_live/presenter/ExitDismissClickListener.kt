/*
 * Click handler that passes the optional clickExitBack callback on to the presenter's handleExit
 * rather than invoking it itself, and then dismisses the presenter's popup window if it has one.
 */
package com.daltavia.ui.live.pk_live.presenter

import android.view.View
import app.core.ui.live.pk.exit.PkLiveExitPresenter
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

class ExitDismissClickListener(val presenter: PkLiveExitPresenter, val clickExitBack: (() -> Unit)?, val pkRoom: PkLiveRoom):NoDoubleClickListener() {
    override fun onNoDoubleClick(view: View?) {
        presenter.handleExit(clickExitBack)
        presenter.popupWindow?.dismiss()
    }
}
