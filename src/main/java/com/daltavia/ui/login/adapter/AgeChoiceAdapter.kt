/*
 * Shows a list of age choices made of three kinds of rows, picking a holder class by each model's
 * item type and binding only the fields that kind needs. Normal age rows keep one selection. A tap
 * marks the tapped model selected, clears the previous one and refreshes both rows. After 300 ms
 * it reports the age, with the dialog given through setDialogListener, to the callback. A clicking
 * flag shared by all rows drops taps until that delayed report has run.
 */
package com.daltavia.ui.login.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.daltavia.ui.login.bean.AgeNormalModel
import com.daltavia.ui.login.bean.AgePlaceholderModel
import com.daltavia.ui.login.bean.AgeRangeModel
import com.daltavia.ui.login.bean.BaseAgeModel
import com.daltavia.ui.login.dialog.AgeChoiceDialog
import me.daltavia.R.id

class AgeChoiceAdapter(private val context: Context, private val models: List<BaseAgeModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dialog: AgeChoiceDialog? = null

    private var listener: AgeChoiceDialog.AgeChoiceCallback? = null
    /**
     * Set from a tap until its delayed report runs; while true, taps on every age row are ignored.
     */
    private var clicking = false
    /**
     * Index of the selected normal row, or -1 when none is known; set both by binding a model
     * already flagged selected and by taps.
     */
    private var selectedPosition: Int = -1

    /**
     * Zero keeps the width from the layout; only init changes it, and only on narrow screens.
     */
    private var itemWidth: Int = 0

    init {
        // 如果屏幕宽度小于360dp，计算适应宽度
        if (DensityUtils.getScreenWidth(context) < DensityUtils.dp2px(360f)) {
            // Six cells per screen width minus 8dp each, e.g. a 600 px screen where 8dp is 16 px
            // gives 600 / 6 - 16 = 84 px.
            itemWidth = (DensityUtils.getScreenWidth(context) / 6) - DensityUtils.dp2px(8f)
        }
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // models cannot be null here, because getItemCount returns 0 for a null list and no
        // position is ever requested.
        return models!![position].getItemType()
    }

    fun setDialogListener(dialog: AgeChoiceDialog?, listener: AgeChoiceDialog.AgeChoiceCallback?) {
        this.dialog = dialog
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models?.get(position)
        if (holder is NormalViewHolder && model is AgeNormalModel) {
            val ageModel = model

            if (ageModel.isSelected) {
                // Records preselected models so a later tap can clear them; a preselected row that
                // has never been bound stays unknown.
                selectedPosition = position
            }
            val tvAge = holder.itemView.findViewById<TextView>(id.tv_tag_age)
            if (itemWidth != 0) {
                tvAge.layoutParams.width = itemWidth
            }
            tvAge.text = ageModel.age.toString()
            tvAge.setBackgroundResource(if (ageModel.isSelected) R.drawable.bg_age_option_selected else R.drawable.bg_age_option_normal)
            tvAge.setTextColor(Color.parseColor(if (ageModel.isSelected) "#F7B500" else "#303030"))

            tvAge.setOnClickListener(View.OnClickListener {
                if (clicking) {
                    return@OnClickListener
                }
                // Tapping the row that is already selected skips the state change but still
                // reaches the delayed report below.
                if (!(model as AgeNormalModel).isSelected) {
                    (model as AgeNormalModel).isSelected = true
                    notifyItemChanged(position)
                    if (selectedPosition != -1) {
                        (models?.get(selectedPosition) as AgeNormalModel).isSelected = false
                        notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = position
                }
                clicking = true
                // The listener is read when the delay ends, so one set during the 300 ms is the
                // one called.
                it.postDelayed({
                    if (listener != null) {
                        listener!!.onAgeSelected(dialog, (model as AgeNormalModel).age)
                    }
                    clicking = false
                }, 300)
            })
        }
        if (holder is RangeViewHolder && model is AgeRangeModel) {
            val tvRange = holder.itemView.findViewById<TextView>(id.tv_tag_range)
            tvRange.text = model.range
        }
        if (holder is PlaceholderViewHolder && model is AgePlaceholderModel) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 3 and 4 both use the placeholder holder with different layouts; unknown types fall
        // back to the normal layout.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(2131428075, parent, false)
                NormalViewHolder(view)
            }
            2 -> {
                val rangeView = LayoutInflater.from(context).inflate(2131428077, parent, false)
                RangeViewHolder(rangeView)
            }
            3 -> {
                val placeholderView = LayoutInflater.from(context).inflate(2131428076, parent, false)
                PlaceholderViewHolder(placeholderView)
            }
            4 -> {
                val placeholderView2 = LayoutInflater.from(context).inflate(2131428078, parent, false)
                PlaceholderViewHolder(placeholderView2)
            }
            else -> {
                val defaultView = LayoutInflater.from(context).inflate(2131428075, parent, false)
                NormalViewHolder(defaultView)
            }
        }
    }

    /**
     * These holders carry no fields; onBindViewHolder only uses them to tell the row kinds apart
     * by type.
     */
    class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class RangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
