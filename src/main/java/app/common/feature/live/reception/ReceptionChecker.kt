package app.common.feature.live.reception

import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import lib.core.ui.login.repository.reception.ReceptionDispatcher

/** Asks whether a member who has just registered gets a live reception (see [ReceptionDispatcher]). */
class ReceptionChecker {
    /** [callback] gets (success, the reception or null) for the page [scene] asks from ("register" ...). */
    fun check(scene: String?, callback: (Boolean, RegisterLiveReceptionBean?) -> Unit) =
        ReceptionDispatcher.requestReception(null, scene, callback)
}
