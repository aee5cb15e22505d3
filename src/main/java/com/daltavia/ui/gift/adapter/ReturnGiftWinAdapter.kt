/*
 * Shows a list of gifts as tappable cards, tracks one selection and reports it to a
 * GiftSelectListener. RecyclerView's onCreateViewHolder and onBindViewHolder forward to
 * createHolder and bindItemAt. bindItemAt blanks rows with a null gift or a non-positive gift_id
 * and passes the rest to bindGift to fill the card. Selection lives in two places that must agree:
 * selectedPosition and each Gift's localSelected flag, which bindGift reads to draw the highlight.
 * The first bind picks a default, and each later click moves the flags, notifies the listener and
 * redraws all rows.
 */
package com.daltavia.ui.gift.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.gift.bean.Gift
import common.lib.ui.gift.callback.GiftSelectListener
import app.util.ImageLoader
import app.core.util.Logger2

class ReturnGiftWinAdapter(private val context: Context?, private val gifts: List<Gift?>?, val listener: GiftSelectListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Gift last passed to listener.onGiftSelected, readable from outside the adapter.
     */
    var selectedGift: Gift? = null
    /**
     * Index of the selected row, or -1 until the first bind picks a default; the click handler
     * reads it to find the gift whose flag must be cleared.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        AppMethodBeat.i(265185)
        // A null list counts as zero rows.
        val count = gifts?.size ?: 0
        AppMethodBeat.o(265185)
        return count
    }

    fun bindGift(holder: ReturnGiftWinHolder, position: Int) {
        AppMethodBeat.i(265186)
        if (gifts.isNullOrEmpty()) {
            // Every exit calls AppMethodBeat.o with the same id given to AppMethodBeat.i, so each
            // entry has a matching exit.
            AppMethodBeat.o(265186)
            return
        }
        //初始化默认选中
        if (selectedPosition == -1) {
            // Runs on the first bind of any row: gift 0 is marked and reported, so the listener
            // has a selection before any click.
            if (gifts.isNotEmpty()) {
                gifts[0]!!.localSelected = true
                selectedPosition = 0
                selectedGift = gifts[0]
                listener?.onGiftSelected(selectedGift)
            }
        }

        val gift = gifts[position]!!
        //设置选中或者未选中的状态
        if (gift.localSelected) {
            holder.bgArea?.setBackgroundResource(R.drawable.return_gift_bg)
            holder.selectView?.visibility=View.VISIBLE
        } else {
            holder.bgArea?.setBackgroundResource(0)
            holder.selectView?.visibility=View.GONE
        }

        // The rose drawable shows until the icon URL loads.
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, holder.imageView, gift.icon_url, R.drawable.daltavia_img_reward_roses_icon)
        holder.descView?.text = gift.name
        holder.numberView?.text = "${gift.price}支"

        //判断是否为背包礼物 是则隐藏价格
        if (gift.isPacketGift()) {
            holder.numberView?.visibility = View.GONE
            Logger2.d("ReturnGiftWinAdapter", "${gift.name} is 背包")
        } else {
            holder.numberView?.visibility = View.VISIBLE
            Logger2.d("ReturnGiftWinAdapter", "${gift.name} not is 背包")
        }
        //点击事件
        holder.itemView.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(265182)

                //点击的是当前礼物
                if (selectedPosition == position && selectedPosition >= 0) {
                    AppMethodBeat.o(265182)
                    return
                }

                //当前礼物更新为选中状态
                gift.localSelected = true
                selectedGift = gift

                //更新前面的选中礼物
                if (selectedPosition >= 0) {
                    // This reads the old selectedPosition, so that field is only overwritten at
                    // the end. For example, with row 0 selected, a tap on row 2 turns gift 2 on
                    // and gift 0 off, reports gift 2, rebinds all rows and then stores 2.
                    gifts?.get(selectedPosition)?.localSelected = false
                }

                listener?.onGiftSelected(selectedGift)

                //刷新
                notifyDataSetChanged()

                //保存当前选择项
                selectedPosition = position
                AppMethodBeat.o(265182)
            }
        })
        AppMethodBeat.o(265186)
    }

    fun bindItemAt(holder: ReturnGiftWinHolder, index: Int) {
        AppMethodBeat.i(265188)
        val i = index
        // Rows with a null gift or a gift_id of zero or below are not bound; a recycled holder
        // is cleared instead so it shows no earlier content.
        var bound = false
        if (i < gifts!!.size && gifts[i] != null) {
            val gift: Gift? = gifts[i]
            if (gift!!.gift_id > 0) {
                bindGift(holder, index)
                bound = true
            }
        }
        if (!bound) {
            holder.itemView.setOnClickListener(null)
            holder.imageView?.setImageDrawable(null)
            holder.descView?.text = ""
            holder.numberView?.text = ""
            holder.bgArea?.setBackgroundResource(0)
            holder.selectView?.visibility = View.GONE
        }
        AppMethodBeat.o(265188)
    }

    fun createHolder(parent: ViewGroup, position: Int): ReturnGiftWinHolder {
        AppMethodBeat.i(265190)
        // Inflating with a null parent leaves the root's layout_ attributes unapplied; parent and
        // position are unused.
        val view = View.inflate(context, R.layout.return_gift_win_item, null)

        val returnGiftWinHolder = ReturnGiftWinHolder(view)
        AppMethodBeat.o(265190)
        return returnGiftWinHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(265187)
        // This cast holds because createHolder is the only source of holders.
        val returnGiftWinHolder = holder as ReturnGiftWinHolder
        bindItemAt(returnGiftWinHolder, position)
        AppMethodBeat.o(265187)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(265189)
        val holder = createHolder(parent, viewType)
        AppMethodBeat.o(265189)
        return holder
    }

    class ReturnGiftWinHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var descView: TextView? = null
        var numberView: TextView? = null;
        var imageView: ImageView? = null
        var bgArea: FrameLayout? = null
        var selectView: ImageView? = null

        init {
            AppMethodBeat.i(265181)
            // Each view is looked up once per holder; a missing id leaves that field null, which
            // is why the binding code uses ?. on every view.
            descView = itemView.findViewById(me.daltavia.R.id.daltavia_item_gift_desc)
            numberView = itemView.findViewById(me.daltavia.R.id.daltavia_item_gift_number)
            imageView = itemView.findViewById(me.daltavia.R.id.daltavia_item_gift_img)
            bgArea = itemView.findViewById(me.daltavia.R.id.flBgArea)
            selectView = itemView.findViewById(me.daltavia.R.id.ivSelect)
            AppMethodBeat.o(265181)
        }
    }
}
