/*
 * Shows a fixed list of sound effects as square text tiles in a RecyclerView, and highlights one
 * tile as the selected effect. Each tile is a TextView built in code. Binding sets the tile's text
 * and highlight and attaches its click handler. Two fields hold the selection: selectedEffect and
 * selectedView. A click repaints the old and new tiles directly without a rebind.
 * setSelectedEffect clears selectedView and rebinds every item, so the listener fires once, on the
 * next bind of the matching effect.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.model.GroupSoundEffects

class LiveGroupSoundEffectsAdapter(
    private val context: Context,
    private val soundEffects: List<GroupSoundEffects>,
    private val listener: SoundEffectSelectListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SoundEffectSelectListener {
        fun onSoundEffectSelected(soundEffect: GroupSoundEffects)
    }

    /**
     * The same size is used for width and height, which makes each tile square; the dp values are
     * converted to pixels once, when the adapter is built.
     */
    private val itemWidth = DensityUtils.dp2px(42f)
    private val itemMarginEnd = DensityUtils.dp2px(17f)

    /**
     * Starts as AUDIO_REVERB_OFF, so that effect is highlighted and reported to the listener on
     * its first bind before the user picks anything.
     */
    private var selectedEffect: GroupSoundEffects = GroupSoundEffects.AUDIO_REVERB_OFF
    /**
     * This is the tile painted as selected. Null means the current selection has not yet been
     * reported, and that is what allows the listener call in bindSoundEffect.
     */
    private var selectedView: TextView? = null

    override fun getItemCount(): Int = soundEffects.size

    /**
     * Text color and background are set on every bind, not only for the selected item, because
     * holders are reused and a recycled tile would otherwise keep the yellow highlight.
     */
    fun bindSoundEffect(holder: ItemViewHolder, position: Int) {
        val soundEffect = soundEffects[position]
        val item = holder.contentView as TextView

        item.text = soundEffect.getValue()

        var textColorId = R.color.mi_text_white_color
        var bgId = R.drawable.live_group_sound_effect_bg

        // 高亮当前选中的音效，首次绑定时回调
        if (soundEffect == selectedEffect) {
            textColorId = R.color.mi_text_yellow_color
            bgId = R.drawable.live_group_sound_effect_checked_bg
            // Because of this check, scrolling the selected tile back into view does not call the
            // listener again; only a bind after setSelectedEffect has nulled the field reports it
            // once more.
            if (selectedView == null) {
                listener?.onSoundEffectSelected(soundEffect)
            }
            selectedView = item
        }

        item.setTextColor(ContextCompat.getColor(context, textColorId))
        item.setBackgroundResource(bgId)

        // The handler captures this bind's soundEffect and item, and it repaints the previous
        // selectedView by hand instead of notifying the adapter.
        holder.contentView.setOnClickListener {
            selectedView?.setTextColor(ContextCompat.getColor(context, R.color.mi_text_white_color))
            selectedView?.setBackgroundResource(R.drawable.live_group_sound_effect_bg)

            item.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color))
            item.setBackgroundResource(R.drawable.live_group_sound_effect_checked_bg)

            selectedView = item
            selectedEffect = soundEffect

            listener?.onSoundEffectSelected(soundEffect)
        }

    }


    fun createItemViewHolder(group: ViewGroup, position: Int): ItemViewHolder {
        val item = TextView(context)
        item.setTextColor(ContextCompat.getColor(context, R.color.mi_text_white_color))
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        item.setBackgroundResource(R.drawable.live_group_sound_effect_bg)
        item.gravity = Gravity.CENTER

        val layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
        layoutParams.marginEnd = itemMarginEnd
        item.layoutParams = layoutParams

        return ItemViewHolder(item)
    }


    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view
    }


    /**
     * The view reference is cleared before the rebind, so the highlighted tile is found again and
     * the listener hears the new effect once.
     */
    fun setSelectedEffect(soundEffect: GroupSoundEffects) {
        selectedView = null
        selectedEffect = soundEffect

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindSoundEffect(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): RecyclerView.ViewHolder =
        createItemViewHolder(group, position)
}
