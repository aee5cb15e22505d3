package base.app.feature.matchmaker.openlive

import com.daltavia.ui.live.base.model.SevenAngelCount

/** The create-live screen as its presenter and its class list drive it. */
interface OpenLiveView {
    /** Shows the strict match settings (labels, age range) under the models. */
    fun displayStrictMatchRoom()

    /** Removes the strict match settings. */
    fun dismissStrictMatchRoom()

    /** The seven-angel room's quota arrived. */
    fun getSevenAngelCount(sevenAngelCount: SevenAngelCount?)
}
