package app.modules.base.utils.text

import app.core.base.utils.text.StringUtils

/** Text checks, as [StringUtils] makes them. */
object StringUtil {
    /** True for null and "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = StringUtils.isEmpty(text)
}
