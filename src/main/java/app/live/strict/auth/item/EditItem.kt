package app.live.strict.auth.item

import android.view.View
import app.core.ui.live.strict.auth.dialog.info.bean.StrictAuthInfoItem

/**
 * One editable field of a guest's strict-auth profile (education, profession, ...): its [key] in
 * the submitted profile, what the row shows, and the raw ids behind the shown [value]
 * ([getRawValues], first and second level of a picker).
 */
open class EditItem : StrictAuthInfoItem {
    var key: String = ""
    var title: String = ""
    var placeholder: String = ""
    var value: String = ""
    var position: Int = 0
    var isChanged: Boolean = false
    var isEditable: Boolean = true
    var isClearable: Boolean = true
    var isRequired: Boolean = false
    var isShowArrow: Boolean = true

    val required: Boolean
        get() = isRequired

    /** The shown value, as the submit step reads it. */
    val info: String
        get() = value

    private val rawValues = arrayOf("", "")
    private var onClick: View.OnClickListener? = null

    fun getRawValues(): Array<String> = rawValues

    fun setOnClickListener(listener: View.OnClickListener?) {
        onClick = listener
    }

    override fun itemType(): Int = 1

    override fun updatePosition(position: Int) {
        this.position = position
    }

    /** Only the first row carries the list's heading. */
    override fun showHead(): Boolean = position == 0

    override fun desc(): CharSequence = title

    /** A changed row is marked as edited. */
    override fun showRemark(): Boolean = isChanged

    override fun content(): String = value

    override fun hint(): CharSequence = placeholder

    /** A row that cannot be edited takes no taps. */
    override fun clickListener(): View.OnClickListener? = if (isEditable) onClick else null

    override fun showArrow(): Boolean = isShowArrow && isEditable

    override fun showDivider(): Boolean = true

    override fun updateContent(content: String) {
        value = content
    }

    override fun updateEdited(edited: Boolean) {
        isChanged = edited
    }
}
