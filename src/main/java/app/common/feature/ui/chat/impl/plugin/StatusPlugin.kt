package app.common.feature.ui.chat.impl.plugin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.ui.chat.adapter.MessagePlugin

/**
 * Keeps the chat adapter's holder status: how many holders each view type has created, so that the
 * log shows when a row type keeps being created instead of recycled.
 */
class StatusPlugin : MessagePlugin {
    private val TAG = StatusPlugin::class.java.simpleName
    private val created = HashMap<Int, Int>()

    override fun afterCreate(parent: ViewGroup, viewType: Int, holder: RecyclerView.ViewHolder) {
        val count = (created[viewType] ?: 0) + 1
        created[viewType] = count
        LogManager.getLogger().i(TAG, "afterCreate :: viewType = $viewType, holder = ${holder.javaClass.simpleName}, created = $count")
    }
}
