package app.base.ui.view.listener

/** Told which item of a list or banner was tapped. */
interface ItemClickListener<T> {
    fun onItemClick(item: T)
}
