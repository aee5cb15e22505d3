package app.core.feature.reception.helper.start

import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import lib.core.ui.login.repository.reception.ReceptionDispatcher
import lib.core.ui.login.router.ReceptionRouter

/** Asks for the reception a newly registered member is welcomed with; [callback] gets it, or null when there is none. */
fun ReceptionRouter.fetchReception(callback: (Boolean, RegisterLiveReceptionBean?) -> Unit) =
    ReceptionDispatcher.requestReception(this, null, callback)
