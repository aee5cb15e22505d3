/*
 * Implements every ListUpdateCallback method as a no-op, so an open subclass can override only the
 * change events it needs.
 */
package com.daltavia.core.uikit.view.recycleview.adapter

import androidx.recyclerview.widget.ListUpdateCallback

open class ListUpdateCallbackAdapter : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
