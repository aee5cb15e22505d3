/*
 * Shows a list of songs in a RecyclerView, passing taps to a MusicClickListener and, when
 * singingEnabled, playing a looping singing animation on the tapped row. onCreateViewHolder
 * inflates each row, and onBindViewHolder fills in the name, wires the click and shows or hides
 * the animation by comparing the row with selectedPosition. Bound holders are kept by position so
 * that a later tap or stopSelectedEffect can reach the animation view of the previously selected
 * row.
 */
package com.daltavia.ui.live.base.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.model.Song
import me.daltavia.R

/**
 *  歌曲列表适配器
 **/
class MusicAdapter(var context: Context?, var songs:ArrayList<Song>?, var listener:MusicClickListener?,val singingEnabled:Boolean)
    :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * -1 means no row is selected, so no bound row matches it and every animation starts
         * hidden.
         */
        private var selectedPosition = -1
        /**
         * Each bind overwrites the entry for its position, so a lookup returns the holder that was
         * last bound there.
         */
        private val viewHolders = HashMap<Int,ViewHodler>()

    interface MusicClickListener{
        fun clickMusic(song: Song, position: Int)
    }

    class ViewHodler(item: View) : RecyclerView.ViewHolder(item)

    override fun getItemCount() = songs!!.size

    fun bindSong(holder: ViewHodler, position: Int){
        viewHolders[position] = holder
        val view = holder.itemView
        view.findViewById<TextView>(R.id.text_name).text = songs!![position].name
        // The listener is called first, and it is called even when singingEnabled is false; the
        // handler uses the position captured at this bind.
        view.findViewById<RelativeLayout>(R.id.layout_music).setOnClickListener{
            listener?.clickMusic(songs!![position],position)
            if (singingEnabled){
                // The old selection is stopped and hidden before the new one starts; while
                // selectedPosition is -1 these lookups return null and do nothing.
                viewHolders[selectedPosition]?.itemView?.findViewById<CustomSVGAImageView>(R.id.svgaImageView)?.stopEffect()
                viewHolders[selectedPosition]?.itemView?.findViewById<CustomSVGAImageView>(R.id.svgaImageView)?.visibility = View.GONE
                selectedPosition = position
                view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).visibility = View.VISIBLE
                view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).setmLoops(0)
                view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).showEffect("singing.svga",null)
            }
        }
        // Every bind sets the animation state again, so a recycled view never keeps another row's
        // effect: if row 3 is selected and scrolls back into view, it plays again, and every other
        // row is stopped and hidden.
        if (selectedPosition == position && singingEnabled){
            view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).visibility = View.VISIBLE
            view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).setmLoops(0)
            view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).showEffect("singing.svga",null)
        } else {
            view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).visibility = View.GONE
            view.findViewById<CustomSVGAImageView>(R.id.svgaImageView).stopEffect()
        }
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int) :ViewHodler{
        // 歌曲条目布局
        val view = View.inflate(context!!, 2131428706,null)

        return ViewHodler((view))
    }

    /**
     * Only the index changes; rows show the new selection the next time they are bound.
     */
    fun selectPosition(position: Int){
        selectedPosition = position
    }

    /**
     * Stops the animation but leaves its view visible.
     */
    fun stopSelectedEffect(){
        viewHolders[selectedPosition]?.itemView?.findViewById<CustomSVGAImageView>(R.id.svgaImageView)?.stopEffect()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
            = bindSong(holder as ViewHodler,position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder
            = inflateViewHolder(parent,viewType)


}
