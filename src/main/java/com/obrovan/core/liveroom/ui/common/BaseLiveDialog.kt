/*
 * Provides a confirmation-style dialog with a title, two lines of content and negative and
 * positive buttons, inflated from LiveDialogBinding over a transparent window background.
 * onCreateView inflates the binding and wires both buttons through initView. A click runs the
 * matching open hook and then dismisses, unless autoDismissDialog is overridden to false. The text
 * setters write into the binding and return this for chaining, so they only take effect once the
 * view exists; before that, binding is null and they do nothing. The lifecycle overrides wrap
 * their super calls with performance-session and analytics calls.
 */
package com.obrovan.core.liveroom.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.obrovan.core.live.base.databinding.LiveDialogBinding
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 直播业务中弹窗的基类
 */
@NBSInstrumented
abstract class BaseLiveDialog : DialogFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Null until onCreateView inflates it; every access uses safe calls, so any use before that
     * point has no effect.
     */
    var binding: LiveDialogBinding? = null

    /**
     * 默认点击后自动消失
     */
    open val autoDismissDialog: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and its end is marked after, so the measured span
        // covers the superclass's creation work.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Replaces the default window background with a transparent one, so only the inflated
        // layout's own background is visible.
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
            "com.obrovan.core.liveroom.ui.common.BaseLiveDialog", container)
        // Inflates with attachToParent set to false because the FragmentManager attaches the
        // returned view; the click listeners are set before the root is returned.
        binding = LiveDialogBinding.inflate(layoutInflater, container, false)
        initView()
        val layout: ConstraintLayout? = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
            "com.obrovan.core.liveroom.ui.common.BaseLiveDialog")
        return layout
    }

    private fun initView() {
        // The hook runs before any dismiss, so a subclass handles the click while the dialog is
        // still shown; the instrumentation enter and exit calls bracket the handling, and
        // analytics is reported last.
        binding?.rlNegative?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(60850)
            onNegativeBtnClick()
            if (autoDismissDialog) dismiss()
            AppMethodBeat.o(60850)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Same order as the negative button: hook, optional dismiss, then click tracking.
        binding?.rlPositive?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(60851)
            onPositiveBtnClick()
            if (autoDismissDialog) dismiss()
            AppMethodBeat.o(60851)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Empty by default, so subclasses override only the hooks they need.
     */
    open fun onNegativeBtnClick() {

    }

    open fun onPositiveBtnClick() {

    }

    /**
     * Null or empty text becomes an empty string, so any earlier text is cleared; returning this
     * lets the setters chain, for example setTitleText(a).setContentText(b).
     */
    private fun setText(text: CharSequence?, textView: TextView?): BaseLiveDialog {
        textView?.text = if (text.isNullOrEmpty()) "" else text
        return this
    }

    /**
     * Must be called after onCreateView; before that, binding is null and the text is dropped.
     */
    fun setTitleText(text: CharSequence?): BaseLiveDialog {
        return setText(text, binding?.textTitle)
    }

    fun setContentText(text: CharSequence?): BaseLiveDialog {
        return setText(text, binding?.textContent)
    }

    fun setSubContentText(text: CharSequence?): BaseLiveDialog {
        return setText(text, binding?.textSubContent)
    }

    fun setNegativeText(text: CharSequence?): BaseLiveDialog {
        return setText(text, binding?.textNegative)
    }

    fun setPositiveText(text: CharSequence?): BaseLiveDialog {
        return setText(text, binding?.textPositive)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The session pause is reported before super.onPause, while the resume begin and end calls
        // bracket super.onResume.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
            "com.obrovan.core.liveroom.ui.common.BaseLiveDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
            "com.obrovan.core.liveroom.ui.common.BaseLiveDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The start is reported before super.onStart and its end after it, in the same bracketing
        // pattern as onCreate and onResume.
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.name, "com.obrovan.core.liveroom.ui.common.BaseLiveDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.obrovan.core.liveroom.ui.common.BaseLiveDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint goes to the performance session before the superclass applies it, and to
        // analytics after.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
