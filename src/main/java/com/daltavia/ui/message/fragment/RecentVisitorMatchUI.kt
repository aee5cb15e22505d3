/*
 * Shows a full-screen dialog telling the user a recent visitor matched them, built from a V2Member
 * passed in the arguments under "data". onCreateView inflates the binding once and runs initView,
 * which fills in the gendered text, both avatars and the two button handlers; giving up dismisses
 * the dialog, while sending a message opens the cashier page. On the first onResume it posts
 * DelayedEventPoster after 500 ms, guarded by mShowed. The other lifecycle overrides pass each
 * step to the tracing and analytics helpers around the super call.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.AppContext
import app.core.base.image.loader.ImageLoader
import app.core.base.track.ActionTracker
import app.util.PageRouter
import app.common.feature.log.LogManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.BannerType
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.databinding.UiRecentVisitorMatchBinding

/**
 * 最近访客配对弹窗
 */
@NBSInstrumented
class RecentVisitorMatchUI : DialogFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = RecentVisitorMatchUI::class.java.simpleName

    /**
     * Created once in onCreateView and kept afterwards; every view access uses safe calls, so
     * nothing happens while it is null.
     */
    private var mBinding: UiRecentVisitorMatchBinding? = null
    private var mMemberId: String? = null
    private var mAvatarUrl: String? = null
    private var mSex: Int? = null
    /**
     * Null until the first onResume sets it true, so the delayed event is posted at most once per
     * fragment instance.
     */
    private var mShowed: Boolean? = null


    @SuppressLint("SetTextI18n")
    private fun initView() {
        AppMethodBeat.i(296886)
        // A missing bundle or key leaves member null, so id, avatar and sex all stay null; a value
        // of another type fails the cast.
        val member: V2Member? = arguments?.getSerializable("data") as V2Member?
        mAvatarUrl = member?.avatar_url
        mMemberId = member?.id
        mSex = member?.sex
        LogManager.getLogger().i(TAG, "initView :: arguments mAvatarUrl = $mAvatarUrl,mShowed=$mShowed,mSex=$mSex")
        // Only sex 0 picks 他; any other value, null included, picks 她.
        val sexText = if (mSex == 0) {
            // 男
            "他"
        } else {
            // 女
            "她"
        }
        // fromHtml turns the font tag into coloured text; with sex 0 the sentence ends in
        // 可以与他配对聊天.
        val content =
            Html.fromHtml("恭喜你们相遇了! 开通<font color='#FEDB43'>“查看谁访问我”</font>可以与${sexText}配对聊天")

        mBinding?.tvIntro?.text = content

        // The visitor's avatar goes on the right with a border width of 40, the current member's
        // on the left, both cropped to circles.
        val mine = ExtCurrentMember.mine(AppContext.getContext())
        // 设置头像
        ImageLoader.loadImage(mBinding?.ivRight, mAvatarUrl, circleCrop = true, borderWidth = 40)
        ImageLoader.loadImage(mBinding?.ivLeft, mine.avatar_url, circleCrop = true)


        // Uses the same sex rule as sexText, so the tip image always matches the pronoun in the
        // text.
        if (mSex == 0) {
            // 他喜欢你
            mBinding?.ivLikeTip?.setImageResource(R.drawable.icon_he_like_me)
        } else {
            // 她喜欢你
            mBinding?.ivLikeTip?.setImageResource(R.drawable.icon_her_like_me)
        }

        mBinding?.tvGiveUp?.text = "放弃$sexText"
        mBinding?.tvGiveUp?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(296879)
            // Allowing state loss lets the dialog close even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
            AppMethodBeat.o(296879)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding?.tvSendMsg?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(296880)
            // The dialog stays open here; only the give-up button dismisses it.
            PageRouter.gotoCashier(
                this.activity, "", "4",
                ActionTracker.EventName.CLICK_RECENT_VISITOR.value,
                null,
                BannerType.VISITORS_TYPE
            )
            AppMethodBeat.o(296880)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        AppMethodBeat.o(296886)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.getName())
        AppMethodBeat.i(296887)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
        AppMethodBeat.o(296887)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.getName())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI",container)
        AppMethodBeat.i(296888)
        // With the binding already present, the same root is returned and initView does not run
        // again.
        if (mBinding == null) {
            mBinding = UiRecentVisitorMatchBinding.inflate(inflater, container, false)
            initView()
        }
        var root = mBinding?.root
        AppMethodBeat.o(296888)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI")
        return root
    }

    override fun onDestroyView() {
        AppMethodBeat.i(296889)
        // mBinding is not cleared here, so a later onCreateView reuses the same root view.
        super.onDestroyView()
        AppMethodBeat.o(296889)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI")
        AppMethodBeat.i(296890)
        super.onResume()
        // The first check sees null, so the event goes out on the first resume and not on later
        // ones.
        if (mShowed != true) {
            // Posting on the root view runs DelayedEventPoster on the UI thread 500 ms later.
            mBinding?.root?.postDelayed(DelayedEventPoster,500)
            mShowed = true
        }
        AppMethodBeat.o(296890)
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI")
        FragmentTrackHelper.trackFragmentResume(this@RecentVisitorMatchUI)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The pause is reported to the session before super and to the analytics helper after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.getName(), this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        // The start is reported to the session before super and marked as ended after it.
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.getName(), "com.daltavia.ui.message.fragment.RecentVisitorMatchUI")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only forwards the visibility hint to both helpers around the super call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.getName())
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
