package app.core.ui.live.widget.view.sidelist.cell

/** The items of type [D] a side list shows and their owner of type [T], which a row's tap is reported with. */
interface CellBinder<T, D> {
    fun getOwner(): T

    fun getDataList(): List<D>
}
