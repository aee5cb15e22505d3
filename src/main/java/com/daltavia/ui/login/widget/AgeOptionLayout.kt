/*
 * Hosts an age-option picker: on construction it inflates its layout into itself, attaches a new
 * AgeOptionAdapter to the MyGridView with id gv_tags, and from then on forwards everything to that
 * adapter. setData writes the option's title into tv_title and hands the whole option to the
 * adapter's setList, setListener passes the selection callback through, and notifyData asks the
 * adapter to redraw the grid.
 */
package com.daltavia.ui.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.login.adapter.AgeOptionAdapter
import com.daltavia.ui.login.bean.AgeOption
import com.daltavia.ui.login.view.MyGridView
import me.daltavia.R

class AgeOptionLayout : LinearLayout {
    /**
     * Binding to the grid happens only in init, so assigning another adapter here later does not
     * change what the grid shows.
     */
    var adapter: AgeOptionAdapter? = null
    /**
     * Because inflate is given this layout as parent, it returns this layout itself, so lookups
     * through mView search the inflated children.
     */
    private var mView: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(289136)
        init(context)
        AppMethodBeat.o(289136)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(289137)
        init(context)
        AppMethodBeat.o(289137)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(289140)
        mView = inflate(getContext(), 2131427786, this)
        adapter = AgeOptionAdapter(context)
        val findViewById = findViewById<MyGridView>(R.id.gv_tags)
        findViewById.adapter = this.adapter
        AppMethodBeat.o(289140)
    }

    fun notifyData() {
        AppMethodBeat.i(289141)
        val adapter = this.adapter
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(289141)
    }

    fun setData(ageOption: AgeOption?) {
        AppMethodBeat.i(289142)
        val view = this.mView
        if (view != null) {
            val textView = view.findViewById<TextView>(R.id.tv_title)
            if (textView != null) {
                // A null option leaves the title empty, since TextView shows null text as empty,
                // and the null is still passed on to setList.
                textView.setText(ageOption?.title)
            }
        }
        val adapter = this.adapter
        adapter?.setList(ageOption)
        AppMethodBeat.o(289142)
    }

    fun setListener(onOptionSelectListener: AgeOptionAdapter.OnOptionSelectListener?) {
        AppMethodBeat.i(289143)
        val adapter = this.adapter
        adapter?.setListener(onOptionSelectListener)
        AppMethodBeat.o(289143)
    }
}
