package shared.base.platform.service.provider.ui.callback

import android.view.View

/** Told that list item [data] was picked, through its [view]. */
interface ItemClickCallback<T> {
    fun onItemClick(view: View?, data: T?)
}
