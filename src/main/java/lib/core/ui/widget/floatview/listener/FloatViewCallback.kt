package lib.core.ui.widget.floatview.listener

/** Told once every float view lifecycle made so far has seen an activity resume again. */
interface FloatViewCallback {
    fun onComplete()
}
