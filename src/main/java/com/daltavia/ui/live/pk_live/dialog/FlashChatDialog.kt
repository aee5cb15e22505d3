/*
 * Shows a bottom sheet holding a tab pager. The first tab hosts FlashChatFragment, and a second
 * tab hosting InviteMeFragment is added only when showInviteBtn is true. onCreateView inflates the
 * binding once and keeps it in mBinding. onViewCreated then calls initView, which builds the tab
 * manager, binds it to the sheet's ViewPager and tab strip through childFragmentManager, and wires
 * the rules and close buttons. Tapping the rules text opens FlashChatRuleDialog through the host
 * activity; the other lifecycle overrides only wrap their super calls with monitoring hooks.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.ui.live.base.BaseBottomSheetDialogFragment
import com.daltavia.ui.live.pk_live.FlashChatFragment
import com.daltavia.ui.live.pk_live.InviteMeFragment
import app.di.AppContext
import me.daltavia.databinding.DialogFlashChatBinding

@NBSInstrumented
class FlashChatDialog(mContext: Context, val showInviteBtn: Boolean) : BaseBottomSheetDialogFragment(mContext) {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Declared without an initializer, so the init block must assign it from the constructor
     * argument before any method reads it.
     */
    var mContext: Context
    /**
     * Null until onCreateView first runs; after that the same binding is returned on every later
     * view creation instead of being inflated again.
     */
    private var mBinding: DialogFlashChatBinding? = null
    private var mTabLayoutManager: UiKitTabLayoutManager? = null
    /**
     * These titles are both tab labels and lookup keys: indexOfTitle finds each tab's position by
     * matching these exact strings.
     */
    private var mChatTitle: String = "闪聊中"
    private var mInvitationTitle: String = "邀请我的"
    /**
     * Both stay -1 until initView fills them from indexOfTitle.
     */
    private var mChatPosition: Int = -1
    private var mInvitationPosition: Int = -1

    /**
     * The framework rebuilds fragments through a no-argument constructor; an instance made this
     * way uses the application context and showInviteBtn false, so it shows only the chat tab.
     */
    constructor() : this(AppContext.getContext(), false)

    init {
        // Each AppMethodBeat.i call in this class is matched by an o call with the same argument
        // at the end of the same method or listener.
        AppMethodBeat.i(278903)
        this.mContext = mContext
        AppMethodBeat.o(278903)
    }

    private fun initView() {
        AppMethodBeat.i(278906)
        // The manager is stored in mTabLayoutManager from inside apply, and setupWithViewPager
        // runs on that instance only after every title, fragment and argument is registered.
        UiKitTabLayoutManager(mContext).apply {
            mTabLayoutManager = this
            addTitle(mChatTitle)
            addFragment(FlashChatFragment::class.java)
            // Titles and fragment classes are added in pairs in the same order: with showInviteBtn
            // true the chat tab is first and the invitation tab second, with false there is just
            // the chat tab.
            if (showInviteBtn) {
                addTitle(mInvitationTitle)
                addFragment(InviteMeFragment::class.java)
            }
            mChatPosition = indexOfTitle(mChatTitle)
            mInvitationPosition = indexOfTitle(mInvitationTitle)
            // Stores showInviteBtn in the arguments of the tab at mInvitationPosition under
            // KEY_SHOW_INVITE_BTN; this call runs whether or not that tab was added.
            putArgument(mInvitationPosition, KEY_SHOW_INVITE_BTN, showInviteBtn)
        }.setupWithViewPager(childFragmentManager, mBinding?.viewpager, mBinding?.stlTabLayout, TAB_LAYOUT_ITEM_COUNT)

        // Each listener below brackets its work between the click-enter and click-exit hooks, then
        // reports the tap to the analytics helper.
        mBinding?.let { binding ->
            // 只拦截点击，不做处理
            binding.imageChatRules?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvChatRules?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(278901)
                // context is null once the fragment is detached, so a tap then does nothing;
                // otherwise the rule dialog is shown through the activity's support fragment
                // manager under a fixed tag.
                context?.let {
                    FlashChatRuleDialog(it).show((it as AppCompatActivity).supportFragmentManager, "FlashChatRuleDialog")
                }
                AppMethodBeat.o(278901)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.close?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(278902)
                dismiss()
                AppMethodBeat.o(278902)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        AppMethodBeat.o(278906)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", container)
        AppMethodBeat.i(278907)
        if (mBinding == null) {
            mBinding = DialogFlashChatBinding.inflate(inflater, container, false)
        }
        return mBinding?.root.also {
            AppMethodBeat.o(278907)
            NBSFragmentSession.fragmentOnCreateViewEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
        }
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278908)
        super.onDestroyView()
        AppMethodBeat.o(278908)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(278909)
        super.onViewCreated(view, savedInstanceState)
        // initView reads mBinding, which onCreateView has filled before this callback runs.
        initView()
        AppMethodBeat.o(278909)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From here on, each lifecycle override calls super once, with monitoring calls around it
        // that pass this class's fully qualified name.
        NBSTraceEngine.startTracingInFragment("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * Passed as the last argument of setupWithViewPager; it is fixed and does not follow the
         * number of tabs actually added.
         */
        const val TAB_LAYOUT_ITEM_COUNT = 5
        /**
         * Key under which showInviteBtn is stored in the invitation tab's arguments.
         */
        const val KEY_SHOW_INVITE_BTN = "showInviteBtn"
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd("com.daltavia.ui.live.pk_live.dialog.FlashChatDialog", "com.daltavia.ui.live.pk_live.dialog.FlashChatDialog")
    }
}
