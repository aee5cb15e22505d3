/*
 * Click handler that opens the live share bottom dialog on the presenter's activity, with share
 * info built from the PK room given at construction, and then dismisses the presenter's popup
 * window. Unlike the exit and dismiss listeners, it never uses clickExitBack.
 */
package com.daltavia.ui.live.pk_live.presenter

import android.view.View
import app.core.ui.live.pk.exit.PkLiveExitPresenter
import app.core.ui.live.share.panel.model.PkLiveShareInfo
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment

class ExitShareClickListener(val presenter: PkLiveExitPresenter, val clickExitBack: (() -> Unit)?, val pkRoom: PkLiveRoom):NoDoubleClickListener() {
    override fun onNoDoubleClick(view: View?) {
        LiveShareBottomDialogFragment.show(
            presenter.activity,
            PkLiveShareInfo(pkRoom)
        )
        presenter.popupWindow?.dismiss()
    }
}
