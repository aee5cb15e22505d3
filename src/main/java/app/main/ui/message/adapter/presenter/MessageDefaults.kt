package app.main.ui.message.adapter.presenter

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean

/** What every chat row gets besides its own presenter's drawing: the avatar wreath. */
interface MessageDefaults {

    fun bindWreath(holder: RecyclerView.ViewHolder, data: MessageUIBean)

    fun bindDefaults(holder: RecyclerView.ViewHolder, conversationUIBean: MessageUIBean) {
        bindWreath(holder, conversationUIBean)
    }
}
