/*
 * A small bar with rank and setup text buttons that inflates its layout as soon as it is
 * constructed. It forwards taps to a KtvSetupListener and lets the host replace either button's
 * text. Taps made before setListener is called, or after it receives null, are ignored because the
 * handlers reach the listener through a safe call.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class KtvSetupView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(276516)
        init()
        AppMethodBeat.o(276516)
    }

    /**
     * Read at click time, so it can be set or replaced at any point after inflation.
     */
    private var listener: KtvSetupListener? = null

    /**
     * This constructor inflates the layout and attaches the click handlers.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(276517)
        init()
        AppMethodBeat.o(276517)
    }

    /**
     * Both constructors run this before returning. As a result, the views that updateRankText and
     * updateStateText look up always exist by the time those setters can be called.
     */
    private fun init() {
        AppMethodBeat.i(276520)
        LayoutInflater.from(context).inflate(R.layout.daltavia_ktv_setup_view,
                this)
        initView()
        AppMethodBeat.o(276520)
    }

    private fun initView() {
        AppMethodBeat.i(276521)
        findViewById<TextView>(R.id.tv_ktv_rank).setOnClickListener {
            AppMethodBeat.i(276514)
            listener?.onRankClick()
            AppMethodBeat.o(276514)
        }
        findViewById<TextView>(R.id.tv_ktv_setup).setOnClickListener {
            AppMethodBeat.i(276515)
            listener?.onSetupClick()
            AppMethodBeat.o(276515)
        }
        AppMethodBeat.o(276521)
    }

    interface KtvSetupListener {
        fun onRankClick()
        fun onSetupClick()
    }

    fun setListener(listener: KtvSetupListener?) {
        this.listener = listener
    }

    /**
     * Replaces the rank button's label. Its click handler stays the same.
     */
    fun updateRankText(txt: String) {
        AppMethodBeat.i(276522)
        findViewById<TextView>(R.id.tv_ktv_rank).run {
            text = txt
        }
        AppMethodBeat.o(276522)
    }

    fun updateStateText(txt: String) {
        AppMethodBeat.i(276523)
        findViewById<TextView>(R.id.tv_ktv_setup).run {
            text = txt
        }
        AppMethodBeat.o(276523)
    }
}
