package app.live.pkrtc

import androidx.lifecycle.LifecycleOwner
import app.di.AppContext
import app.util.ConfigManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.PkLiveFragment as StageView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember

/**
 * What the PK room's presenters share: the stage they draw on, the room presenter that holds the
 * room, the current member and the server configuration. [release] lets go of the stage and the
 * room presenter.
 */
open class BasePresenter(private var view: StageView?, private var presenter: LiveRoomPresenter?) {

    fun getView(): StageView? = view

    fun getPresenter(): LiveRoomPresenter? = presenter

    /** The room as the room presenter holds it now. */
    fun getLiveRoom(): PkLiveRoom? = presenter?.getPkRoomModel()?.getRoom()

    fun getCurrentMember(): CurrentMember? = ExtCurrentMember.mine(view?.getContext() ?: AppContext.getContext())

    fun getConfiguration(): V3Configuration? = ConfigManager.getV3Configuration()

    /** Whether the current member presents the room. */
    fun isPresenter(): Boolean {
        val id = getCurrentMember()?.id ?: return false
        return getLiveRoom()?.member?.member_id == id
    }

    /** Hands the presenter to another stage and room presenter (the float window's return). */
    protected fun rebind(view: StageView?, presenter: LiveRoomPresenter?) {
        this.view = view
        this.presenter = presenter
    }

    /** Lets go of the stage and the room presenter; [owner] is the lifecycle that ended, if any. */
    open fun release(owner: LifecycleOwner? = null) {
        view = null
        presenter = null
    }
}
