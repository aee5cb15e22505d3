package app.shared.feature.moment.ui.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.comment.MomentCommentView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import lib.common.core.uikit.list.adapter.base.AdapterItemType

/**
 * One comment row of a moment's comment list, shown by a [MomentCommentView]. [isOpenMomentView]
 * is set when the list opens under the moment card with the comment count in the list: the first
 * row then carries the title with the moment's comment count.
 */
class MomentCommentType(
    data: MomentComment,
    private val moment: Moment? = null,
    private val deleteCommentFromPage: String? = null,
    private val pageStat: String? = null,
    private val listener: MomentCommentView.CommentListener? = null,
    private val isOpenMomentView: Boolean = false,
    private val comeFromPage: String? = null,
    private val sceneId: String? = null,
) : AdapterItemType<MomentComment, RecyclerView.ViewHolder>(data) {

    override fun onCreateView(parent: ViewGroup): View {
        val view = MomentCommentView(parent.context)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as? MomentCommentView ?: return
        val comment = getData() ?: return
        view.setView(
            view.context, comment, position, moment?.member?.id, deleteCommentFromPage, pageStat,
            comeFromPage, sceneId, listener
        )
        val count = moment?.comment_count ?: 0
        val showTitle = isOpenMomentView && position == 0 && count > 0
        view.getCommentTitle()?.let {
            it.text = if (showTitle) view.context.getString(R.string.moment_detail_comment_count, count) else ""
            it.visibility = if (showTitle) View.VISIBLE else View.GONE
        }
        view.getTitleMarginTopView()?.visibility = if (showTitle) View.VISIBLE else View.GONE
    }
}
