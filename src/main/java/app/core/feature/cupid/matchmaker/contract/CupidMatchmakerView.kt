package app.core.feature.cupid.matchmaker.contract

import android.content.Context
import base.app.feature.matchmaker.model.OpenLiveSource

/** The home tab's search bar with its "go live" button, as the matchmaker presenter drives it. */
interface CupidMatchmakerView {
    val context: Context

    /** A matchmaker goes live from [openLiveSource]: the create-room choice opens. */
    fun showCreateLiveDialog(openLiveSource: OpenLiveSource)

    fun setSearchVisibility(visibility: Int)

    /** The button's text; an empty one keeps the old text. */
    fun setHintText(text: String?)
}
