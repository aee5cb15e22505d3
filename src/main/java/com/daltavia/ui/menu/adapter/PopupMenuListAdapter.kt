/*
 * Shows PopupMenuModel titles as rows in a RecyclerView held in a PopupWindow. Tapping a row
 * passes its position and model to the registered listener and then dismisses the window.
 * onCreateViewHolder inflates a row into a MenuViewHolder, and onBindViewHolder casts back to it
 * to set the title, the divider and a click handler. The models list and the window are fixed at
 * construction and shared by every row's handler.
 */
package com.daltavia.ui.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.menu.model.PopupMenuModel

class PopupMenuListAdapter(
    context: Context,
    models: ArrayList<PopupMenuModel>?,
    popupWindow: PopupWindow?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still takes
     * effect. While it is null, a tap only dismisses the window.
     */
    private var itemClickListener: OnItemClickListener? = null
    private val context: Context
    val models: ArrayList<PopupMenuModel>?
    val popupWindow: PopupWindow?

    init {
        AppMethodBeat.i(292596)
        this.context = context
        this.models = models
        this.popupWindow = popupWindow
        AppMethodBeat.o(292596)
    }

    fun bindMenuItem(menuViewHolder: MenuViewHolder, position: Int) {
        AppMethodBeat.i(292599)
        val textView = menuViewHolder.titleView
        textView.text = models?.get(position)?.title
        val view = menuViewHolder.bottomLine
        // 最后一项不显示分割线
        view.visibility = if (models != null && position == models.size - 1) View.GONE else View.VISIBLE
        menuViewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(292595)
                // The handler captures the bind-time position and reads models again at tap time,
                // so the model passed is whatever sits at that index when the row is tapped.
                itemClickListener?.onItemClick(position, models?.get(position))
                // Dismissal comes after the listener call, so the window is still showing while
                // the listener runs.
                popupWindow?.dismiss()
                AppMethodBeat.o(292595)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(292599)
    }

    fun createMenuViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        AppMethodBeat.i(292601)
        // With attachToRoot false the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(context).inflate(2131427798, parent, false)
        val holder = MenuViewHolder(view)
        AppMethodBeat.o(292601)
        return holder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(292597)
        // A null list counts as empty, so no rows are created or bound.
        val count = models?.size ?: 0
        AppMethodBeat.o(292597)
        return count
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(292598)
        // The cast holds because onCreateViewHolder only ever returns MenuViewHolder. Any other
        // holder type would throw ClassCastException here.
        bindMenuItem(viewHolder as MenuViewHolder, position)
        AppMethodBeat.o(292598)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(292600)
        val holder = createMenuViewHolder(viewGroup, viewType)
        AppMethodBeat.o(292600)
        return holder
    }

    /**
     * Looks up the title and divider views once per inflated row, so binding reuses them instead
     * of searching the row each time.
     */
    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val bottomLine: View

        init {
            AppMethodBeat.i(292594)
            titleView = itemView.findViewById<TextView>(2131235832)
            bottomLine = itemView.findViewById<View>(2131231099)
            AppMethodBeat.o(292594)
        }
    }

    interface OnItemClickListener {
        /**
         * model is nullable because it is read from the nullable models list.
         */
        fun onItemClick(position: Int, model: PopupMenuModel?)
    }
}
