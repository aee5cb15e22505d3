package app.core.ui.live.strict.auth.dialog.info.bean

import android.view.View

/**
 * One row of the strict-auth profile list: what the row shows, and what an edit writes back.
 * [itemType] 2 is the free-text remark row; every other type is a plain info row.
 */
interface StrictAuthInfoItem {
    fun itemType(): Int

    fun updatePosition(position: Int)

    fun showHead(): Boolean

    fun desc(): CharSequence?

    fun showRemark(): Boolean

    fun content(): String?

    fun hint(): CharSequence?

    fun clickListener(): View.OnClickListener?

    fun showArrow(): Boolean

    fun showDivider(): Boolean

    fun updateContent(content: String)

    fun updateEdited(edited: Boolean)
}
