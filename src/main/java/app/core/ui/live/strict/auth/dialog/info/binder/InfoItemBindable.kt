package app.core.ui.live.strict.auth.dialog.info.binder

import app.core.ui.live.strict.auth.dialog.info.bean.StrictAuthInfoItem

/** A list holder that shows one strict-auth info row. */
interface InfoItemBindable {
    fun onBind(item: StrictAuthInfoItem, position: Int)
}
