/*
 * Shows a list of education Option rows and reports the chosen one to a dialog callback. The host
 * can preselect a row with selectEducation by matching its text, and registers the dialog and
 * callback with setDialogListener. Binding draws the selected row with a different background,
 * color and bold font. A tap marks the row and redraws the list, then fires the callback after 300
 * ms; taps are ignored until then.
 */
package com.daltavia.ui.login.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ConfigManager
import com.obrovan.yueai.R
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.login.dialog.EducationChoiceDialog
import com.daltavia.ui.me.bean.Option

class EducationChoiceAdapter(private val context: Context, private val options: List<Option>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected, so every row binds with the normal style until a tap or a text
     * match sets an index.
     */
    private var selectedPosition = -1
    private var dialog: EducationChoiceDialog? = null
    private var listener: EducationChoiceDialog.EducationChoiceCallback? = null

    private var education: String = ""
    private var clickLocked = false // 点击锁

    init {
        // 读取模块配置，结果未使用
        val v3Config: V3ModuleConfig? = ConfigManager.v3ModuleConfig
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createEducationViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EducationViewHolder
        bindItem(viewHolder, position)
    }

    fun createEducationViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        val view = LayoutInflater.from(context).inflate(2131428079, parent, false)
        return EducationViewHolder(view)
    }

    fun bindItem(viewHolder: EducationViewHolder, position: Int) {
        val tvEducation = viewHolder.itemView.findViewById<TextView>(me.daltavia.R.id.tv_education)

        // A row is bound only when getItemCount is above zero, which needs a non-null options
        // list, so the !! holds here.
        tvEducation.text = options!![position].text
        tvEducation.setBackgroundResource(if (selectedPosition == position) {
            R.drawable.bg_age_option_selected2
        } else {
            R.drawable.bg_age_option_normal2
        })
        tvEducation.setTextColor(if (selectedPosition == position) {
            ContextCompat.getColor(tvEducation.context, R.color.daltavia_btn_text_color)
        } else Color.parseColor("#303030"))
        tvEducation.paint.typeface = if (selectedPosition == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvEducation.setOnClickListener {
            if (clickLocked) return@setOnClickListener // 锁住时忽略点击
            selectedPosition = position
            // Every row is redrawn because only selectedPosition decides the look, which clears
            // the highlight on the previous choice.
            notifyDataSetChanged()
            clickLocked = true // 加锁
            // 延迟300ms后执行回调并解锁，防止快速多点
            it.postDelayed(Runnable {
                // The callback runs only when both a dialog and a listener are set; otherwise a
                // tap only moves the highlight.
                dialog?.let { d -> listener?.onChoiceSelected(d, options!![position]) }
                clickLocked = false
            }, 300)
        }
    }

    fun setDialogListener(dialog: EducationChoiceDialog?, listener: EducationChoiceDialog.EducationChoiceCallback?) {
        this.dialog = dialog
        this.listener = listener
    }

    fun selectEducation(education: String) {
        this.education = education
        val list = options
        if (list != null) {
            for (i in list.indices) {
                // If several options share the text, the last one wins; if none match, the old
                // selection stays. No redraw is triggered, so a call made after binding shows only
                // on the next rebind.
                if (this.education == list[i].text) {
                    selectedPosition = i
                }
            }
        }
    }

    class EducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
