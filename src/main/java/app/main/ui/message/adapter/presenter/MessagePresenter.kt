package app.main.ui.message.adapter.presenter

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean

/**
 * A presenter of chat rows: [bind] draws its part; a presenter that is also [MessageDefaults]
 * then draws the defaults.
 */
interface MessagePresenter : app.common.feature.ui.chat.adapter.MessagePresenter<RecyclerView.ViewHolder, MessageUIBean> {

    fun bind(holder: RecyclerView.ViewHolder, data: Any)

    override fun present(holder: RecyclerView.ViewHolder, bean: MessageUIBean) {
        bind(holder, bean)
        if (this is MessageDefaults) bindDefaults(holder, bean)
    }
}
