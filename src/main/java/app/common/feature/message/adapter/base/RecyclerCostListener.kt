/*
 * Gives the chat adapter's MessagePlugin hooks four plainer timing names. Each hook forwards
 * unchanged to its before or after counterpart for holder creation or binding, so an implementer
 * writes only those four methods.
 */
package app.common.feature.message.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.ui.chat.adapter.MessagePlugin

/** A chat adapter plugin told before and after each holder creation and binding, to time them. */
interface RecyclerCostListener : MessagePlugin {
    fun onCreateViewHolderBefore(parent: ViewGroup, viewType: Int)
    fun onCreateViewHolderAfter(parent: ViewGroup, viewType: Int, viewHolder: RecyclerView.ViewHolder)
    fun onBindViewHolderBefore(holder: RecyclerView.ViewHolder, position: Int)
    fun onBindViewHolderAfter(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * The four overrides only forward, with the same arguments, so implementations should not
     * override the MessagePlugin names themselves.
     */
    override fun beforeCreate(parent: ViewGroup, viewType: Int) = onCreateViewHolderBefore(parent, viewType)

    override fun afterCreate(parent: ViewGroup, viewType: Int, holder: RecyclerView.ViewHolder) =
        onCreateViewHolderAfter(parent, viewType, holder)

    override fun beforeBind(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolderBefore(holder, position)

    override fun afterBind(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolderAfter(holder, position)
}
