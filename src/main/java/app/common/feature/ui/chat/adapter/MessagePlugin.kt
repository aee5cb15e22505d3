package app.common.feature.ui.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Hooks run around the chat adapter's view holder creation and binding. */
interface MessagePlugin {
    fun beforeCreate(parent: ViewGroup, viewType: Int) {}
    fun afterCreate(parent: ViewGroup, viewType: Int, holder: RecyclerView.ViewHolder) {}
    fun beforeBind(holder: RecyclerView.ViewHolder, position: Int) {}
    fun afterBind(holder: RecyclerView.ViewHolder, position: Int) {}
}
