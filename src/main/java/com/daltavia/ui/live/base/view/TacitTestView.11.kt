package com.daltavia.ui.live.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.TacitResultItem.TacitHistoryItem
import me.daltavia.R as DaltaviaR

class TacitTestView(context: Context) :
    RelativeLayout(context) {

    private var view: View? = null

    interface TacitClickListener {
        fun onStart()
        fun onAnswerSubmit(answer: String)
        fun onInviteRejected(reason: String)
        fun onClose()
        fun onFinish()
        fun onAnswerSelected(answerIndex: Int)
    }

    /**
     * Items, presenterId and context are public vars; changing items or presenterId does not
     * notify the adapter, so callers must refresh it themselves.
     */
    class TacitHistoryAdapter(var context: Context, var items: List<TacitHistoryItem>?, var presenterId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as TacitHistoryViewHolder, position)
        }

        override fun getItemViewType(position: Int): Int {
            items?.apply {
                if (isEmpty()) {
                    return super.getItemViewType(position)
                }
                if (position < size) {
                    val historyItem = get(position)
                    // View type 2 marks a question both players answered with the same option
                    // number; both numbers must be non-null, so a null on either side falls to
                    // type 1.
                    return if (historyItem.option_no1 != null && historyItem.option_no2 != null && historyItem.option_no2 == historyItem.option_no1) 2 else 1
                }
            }
            return super.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            return items?.let {
                // An empty list and a null list both report zero rows, so getItemViewType and
                // bindItem are not called for them.
                if (it.isEmpty()) return 0
                it.size
            } ?: 0
        }

        fun bindItem(holder: TacitHistoryViewHolder, position: Int) {
            items?.apply {
                if (isNotEmpty()) {
                    if (position < size) {
                        get(position).index = position
                        holder.bindData(get(position))
                    }
                }
            }
        }

        fun createItemViewHolder(parent: ViewGroup, viewType: Int): TacitHistoryViewHolder {
            // Only type 2 holders receive presenterId, since only the matching-answer layout
            // orders avatars by presenter.
            return if (viewType == 2) {
                TacitHistoryViewHolder2(LayoutInflater.from(context).inflate(R.layout.item_item_tacit_test_result2, parent, false)).apply {
                    setPresenterId(presenterId)
                }
            } else {
                TacitHistoryViewHolder1(LayoutInflater.from(context).inflate(R.layout.item_item_tacit_test_result1, parent, false))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        abstract class TacitHistoryViewHolder(item: View) : RecyclerView.ViewHolder(item) {

            fun getAvatarResource(sex: Int): Int {
                // Sex 0 maps to the first remarks avatar and any other value, including a null
                // defaulted to 0 by callers, is handled the same way as 0 only when it is 0.
                return if (sex == 0) R.drawable.ic_template_remarks_avatar2 else R.drawable.ic_template_remarks_avatar1
            }

            abstract fun bindData(item: TacitHistoryItem)
        }

        class TacitHistoryViewHolder1(item: View) : TacitHistoryViewHolder(item) {

            @SuppressLint("SetTextI18n")
            override fun bindData(item: TacitHistoryItem) {
                itemView.run {
                    findViewById<TextView>(DaltaviaR.id.tv_test_title1)?.apply {
                        text = "${(item.index ?: 0) + 1}. ${item.subject}"
                    }
                    val optionNo1 = item.option_no1 ?: 0
                    val optionNo2 = item.option_no2 ?: 0
                    // The player with the lower option number goes on the left with its answer; on
                    // a tie or when both are null, the else branch swaps sides.
                    if (optionNo1 < optionNo2) {
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer1)?.apply {
                            text = item.option1 ?: ""
                        }
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer2)?.apply {
                            text = item.option2 ?: ""
                        }

                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head1), item.avatar_url1,
                            getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head2), item.avatar_url2,
                            getAvatarResource(item.sex2 ?: 0))
                    } else {
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer1)?.apply {
                            text = item.option2 ?: ""
                        }
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer2)?.apply {
                            text = item.option1 ?: ""
                        }


                        // Avatars swap slots along with the answers, so each face stays beside its
                        // own answer.
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head2), item.avatar_url1,
                            getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head1), item.avatar_url2,
                            getAvatarResource(item.sex2 ?: 0))
                    }
                }
            }

        }

        class TacitHistoryViewHolder2(item: View) : TacitHistoryViewHolder(item) {

            private var presenterId: String? = null

            @SuppressLint("SetTextI18n")
            override fun bindData(item: TacitHistoryItem) {
                itemView.run {
                    findViewById<TextView>(DaltaviaR.id.tv_test_title2)?.apply {
                        text = "${(item.index ?: 0) + 1}. ${item.subject}"
                    }
                    findViewById<TextView>(DaltaviaR.id.tv_guest_answer)?.apply {
                        // Both players chose the same option here, so option1 alone is shown as
                        // the shared answer.
                        text = item.option1
                    }
                    Logger2.i("TacitTestView", "TacitHistoryViewHolder2 :: setView :: presenterId = $presenterId")
                    // When the presenter is player one, player one's avatar takes iv_head3; an
                    // empty presenterId never matches, so it falls through to the sex-based order.
                    if (!TextUtils2.isEmptyText(presenterId) && presenterId == item.id1) {
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                    } else if (!TextUtils2.isEmptyText(presenterId) && presenterId == item.id2) {
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                    } else {
                        // Without a presenter match, a player one with sex 0 goes in iv_head3; a
                        // null or non-zero sex puts player two there.
                        if (item.sex1!=null && item.sex1 == 0) {
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                        } else {
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                        }
                    }
                }
            }

            /**
             * Called once at creation; a holder reused after presenterId changes keeps the old
             * value.
             */
            fun setPresenterId(presenterId: String?) {
                this.presenterId = presenterId
            }
        }
    }

    companion object
}
