/*
 * Shows a bottom sheet with the flash chat rules and a close button. onCreateView inflates the
 * binding once and keeps it. onViewCreated then calls initView, which makes the close button
 * dismiss the sheet. initView also replaces the description text with the flash_chat_rule string
 * from the v3 config when that string is present. FlashChatDialog opens this sheet from its rules
 * text with the tapped view's context and a fixed tag.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.BaseBottomSheetDialogFragment
import app.di.AppContext
import app.util.ConfigManager
import me.daltavia.databinding.DialogFlashChatRuleBinding

@NBSInstrumented
class FlashChatRuleDialog(mContext: Context) : BaseBottomSheetDialogFragment(mContext) {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Has no initializer, so the init block must copy the constructor argument into it before
     * anything reads it.
     */
    var mContext: Context
    /**
     * Null until onCreateView first runs, then kept and reused for every later view creation.
     */
    private var mBinding: DialogFlashChatRuleBinding? = null

    /**
     * Used when the framework rebuilds the fragment; the sheet then holds the application context
     * instead of the one FlashChatDialog passed in.
     */
    constructor() : this(AppContext.getContext())

    init {
        // Each AppMethodBeat.i call here is matched by an o call with the same argument at the end
        // of the same method or listener.
        AppMethodBeat.i(278912)
        this.mContext = mContext
        AppMethodBeat.o(278912)
    }

    private fun initView() {
        AppMethodBeat.i(278915)
        // The tap is bracketed by the click-enter and click-exit hooks and reported to the
        // analytics helper after dismiss.
        mBinding?.close?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(278911)
            dismiss()
            AppMethodBeat.o(278911)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Every step of this chain may be null, and if any is, the let block is skipped. For
        // example, a config whose live_strict_room_config is null leaves textDesc with the text
        // the layout gives it. The config is read again each time initView runs, which is once per
        // view creation.
        ConfigManager.getV3Config()?.live_strict_room_config?.flash_chat_rule?.let {
            mBinding?.textDesc?.text = it
        }
        AppMethodBeat.o(278915)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", container)
        AppMethodBeat.i(278916)
        if (mBinding == null) {
            mBinding = DialogFlashChatRuleBinding.inflate(inflater, container, false)
        }
        // also runs on whatever root is chosen, so the closing hooks fire even when the returned
        // view is null.
        return mBinding?.root.also {
            AppMethodBeat.o(278916)
            NBSFragmentSession.fragmentOnCreateViewEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
        }
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278917)
        super.onDestroyView()
        AppMethodBeat.o(278917)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(278918)
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has filled mBinding, which initView needs to find the close
        // button and text view.
        initView()
        AppMethodBeat.o(278918)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From here on, each lifecycle override calls super once, with monitoring calls around it
        // that pass this class's fully qualified name.
        NBSTraceEngine.startTracingInFragment("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog")
    }
}
