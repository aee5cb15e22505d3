/*
 * Click handler that first invokes the optional clickExitBack callback, skipped when it is null,
 * and then dismisses the presenter's popup window if it has one.
 */
package com.daltavia.ui.live.pk_live.presenter

import android.view.View
import app.core.ui.live.pk.exit.PkLiveExitPresenter
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

class ExitCallbackClickListener(val presenter: PkLiveExitPresenter, val clickExitBack: (() -> Unit)?, val pkRoom: PkLiveRoom):NoDoubleClickListener() {
    override fun onNoDoubleClick(view: View?) {
        clickExitBack?.invoke()
        presenter.popupWindow?.dismiss()
    }
}
