package common.modules.business.moment.publish.ui.listener

import android.view.View

/** Told that [view] was clicked for [data]. */
interface OnClickViewListener<T> {
    fun onClick(view: View, data: T?)
}
