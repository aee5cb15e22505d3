/*
 * Shows a row of gifts with icon, name and price, and keeps one gift selected. selectedPosition
 * records the chosen index and selectedView records the cell view currently showing it. The first
 * bind of position 0 auto-selects that gift, and every later selection change calls
 * onGiftSelectedListener. Selection is changed directly on views rather than by rebinding. Cells
 * stretch to full width when there are four or fewer gifts, and spacer views appear only on the
 * first and last cells.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.Gift

import app.core.base.image.loader.ImageLoader

import me.daltavia.databinding.VideoItemSendGiftBinding

class VideoSendGiftAdapter(private val mContext: Context,private val gifts: List<Gift>?, private val onGiftSelectedListener:((Gift)->Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the view bound to the selected position, so a tap can clear it directly. It is
     * null once that view has been recycled for another position.
     */
    private var selectedView:View?=null
    /**
     * -1 means no gift has been chosen yet.
     */
    private var selectedPosition = -1
    companion object {
        init {
            AppMethodBeat.i(283385)
            AppMethodBeat.o(283385)
        }
    }

    init {
        AppMethodBeat.i(283386)
        AppMethodBeat.o(283386)
    }

    inner class ItemViewHolder(val binding: VideoItemSendGiftBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            AppMethodBeat.i(283383)
            AppMethodBeat.o(283383)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283388)
        val size = gifts?.size ?: 0
        AppMethodBeat.o(283388)
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283391)
        val createItemViewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(283391)
        return createItemViewHolder
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AppMethodBeat.i(283392)
        val binding = VideoItemSendGiftBinding.inflate(LayoutInflater.from(mContext), parent, false)

        //数量较少时让条目宽度铺满
        if(itemCount<=4){
            binding.sendGiftItemBaseLl.layoutParams?.width=ViewGroup.LayoutParams.MATCH_PARENT
        }


        val viewHolder = ItemViewHolder(binding)
        AppMethodBeat.o(283392)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283389)
        bindGiftItem(holder as ItemViewHolder, position)
        AppMethodBeat.o(283389)
    }

    fun bindGiftItem(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(283390)
        // A null gifts list yields a null gift, and the cell is left unbound.
        val gift = gifts?.get(position)
        if (gift != null) {
            holder.binding.apply {
                ImageLoader.loadImage(sendGiftItemIconIv, gift.icon_url)
                sendGiftItemNameTv.text = gift.name ?: ""
                sendGiftItemPriceTv.text = "${gift.price}玫瑰"

                // This runs only once. After selectedPosition becomes 0, later binds of position 0
                // do not call the listener again.
                if(position==0 && selectedPosition==-1){
                    selectedPosition=0
                    onGiftSelectedListener?.invoke(gift)
                }
                sendGiftItemContentLl.isSelected = position==selectedPosition
                // Keeps selectedView matched to recycling. For example, if the cell selected at
                // position 2 is reused for position 9, the reference is cleared so that a later
                // tap does not unselect the wrong row.
                if(position==selectedPosition) selectedView=sendGiftItemContentLl
                else if(selectedView==sendGiftItemContentLl) selectedView=null

                // position is captured at bind time. Tapping the cell that is already selected
                // does nothing.
                sendGiftItemContentLl.setOnClickListener {
                    AppMethodBeat.i(283384)
                    if(position!=selectedPosition) { //与当前选中的不一致
                        sendGiftItemContentLl.isSelected = true
                        selectedView?.isSelected=false
                        selectedView = sendGiftItemContentLl
                        selectedPosition = position
                        onGiftSelectedListener?.invoke(gift)
                    }
                    AppMethodBeat.o(283384)
                }
                sendGiftItemLeftBlank.visibility=if(position==0) View.VISIBLE else View.GONE
                // With 5 gifts lastIndex is 4, so only the fifth cell shows the right spacer.
                sendGiftItemRightBlank.visibility=if(position==gifts?.lastIndex) View.VISIBLE else View.GONE
            }
        }
        AppMethodBeat.o(283390)
    }

}
