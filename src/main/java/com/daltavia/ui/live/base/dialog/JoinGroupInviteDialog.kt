/*
 * Shows a centered dialog inviting the user to join a small team. Its data comes from a
 * JoinGroupInviteData passed as a serializable argument or, failing that, from the JSON string
 * dataStr. onViewCreated resolves the data, binds it to the views, starts collecting the view
 * model's result, wires the buttons and records an exposure event, in that order. The join button
 * records a click event and asks JoinGroupInviteDialogViewModel to accept the invite by request
 * id, and the dialog closes only when the view model reports true; the close button dismisses it
 * at once.
 */
package com.daltavia.ui.live.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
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
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.base.bean.JoinGroupInviteData
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.V2Member
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.core.common.log.Logger3
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import lib.core.effect.svga.AssetPaths
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import me.daltavia.databinding.DaltaviaDialogJoinSmallTeamInviteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class JoinGroupInviteDialog : DialogFragment() {

    /**
     * JOIN_GROUP_INVITE_DATA is the argument key that show writes and initData reads back.
     */
    companion object {
        const val JOIN_GROUP_INVITE_DATA = "join_group_invite_data"

        /**
         * Returns without showing when StringUtils.isEmpty judges the request id empty; a null
         * data or team reaches that check as a null id. It adds the fragment through
         * commitAllowingStateLoss, so a call made after the host saved its state does not throw.
         */
        fun show(manager: FragmentManager, data: JoinGroupInviteData?) {
            AppMethodBeat.i(270194)
            if (StringUtils.isEmpty(data?.smallTeam?.small_team_request_id)) {
                AppMethodBeat.o(270194)
                return
            }
            JoinGroupInviteDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(JOIN_GROUP_INVITE_DATA, data)
                }
            }.let {
                manager.beginTransaction().add(it, "JoinSmallTeamInviteDialog").commitAllowingStateLoss()
            }
            AppMethodBeat.o(270194)
        }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * JSON fallback that initData reads only when the arguments hold no invite data. show always
     * stores non-null data, so this matters only for instances created some other way.
     */
    var dataStr: String? = null
    private val TAG = JoinGroupInviteDialog::class.java.simpleName
    private var mBinding: DaltaviaDialogJoinSmallTeamInviteBinding? = null
    private var mData: JoinGroupInviteData? = null
    /**
     * The Koin delegate resolves the view model on first access, which here is inside
     * initViewModel.
     */
    private val mViewModel: JoinGroupInviteDialogViewModel by viewModel()

    private fun initData() {
        AppMethodBeat.i(270211)
        // as? yields null instead of throwing when the key is absent or holds another type, which
        // lets the dataStr fallback below take over.
        mData = arguments?.getSerializable(JOIN_GROUP_INVITE_DATA) as? JoinGroupInviteData
        Logger3.info(TAG, "group_invite -> initData :: start, nickname = ${mData?.member?.nickname}," +
                " small_team_request_id = ${mData?.smallTeam?.small_team_request_id}")
        if (mData == null && !StringUtils.isEmpty(dataStr)) {
            // If parsing gives null, mData stays null: initView then fills nothing, and accepting
            // sends a null request id.
            val jsonData = JsonUtil.toJsonObject(dataStr)
            if (jsonData != null) {
                mData = JoinGroupInviteData().apply {
                    smallTeam = SmallTeam().apply {
                        // optString returns an empty string for a missing key, so absent JSON
                        // fields become "" rather than null.
                        small_team_id = jsonData.optString("groupId")
                        avatar_url = jsonData.optString("groupUrl")
                        nickname = jsonData.optString("groupName")
                        small_team_request_id = jsonData.optString("groupRequestId")
                    }
                    member = V2Member().apply {
                        member_id = jsonData.optString("memberId")
                        avatar_url = jsonData.optString("memberUrl")
                        nickname = jsonData.optString("memberName")
                    }
                    desc = jsonData.optString("desc")
                }
            }
        }
        Logger3.info(TAG, "group_invite -> initData :: end, nickname = ${mData?.member?.nickname}," +
                " small_team_request_id = ${mData?.smallTeam?.small_team_request_id}")
        AppMethodBeat.o(270211)
    }

    private fun initListener() {
        AppMethodBeat.i(270212)
        mBinding?.run {
            // Closing dismisses at once and sends no request to the view model.
            stInviteDialogCloseBt.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(270195)
                dismissAllowingStateLoss()
                AppMethodBeat.o(270195)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Accepting does not dismiss here; the dialog waits for the result collected in
            // initViewModel.
            stInviteDialogButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(270196)
                    trackPopupClickEvent()
                    // The id is null when neither the arguments nor dataStr produced data.
                    mViewModel.acceptInvite(mData?.smallTeam?.small_team_request_id)
                    AppMethodBeat.o(270196)
                }
            })
        }
        AppMethodBeat.o(270212)
    }

    private fun initView() {
        AppMethodBeat.i(270213)
        // The whole binding is skipped when either mData or the binding is null.
        mData?.run {
            mBinding?.run {
                //member layout
                member?.run {
                    ImageLoader.load(stInviteDialogAvatarIv, avatar_url, isCircle = true)
                    // An empty SVGA path falls back to the static decorate image; otherwise the
                    // animated frame plays over the avatar and the decorate image is not loaded.
                    val headFrame = AssetPaths.getSvgaPath(this.brand?.svga_name)
                    if (StringUtils.isEmpty(headFrame)) ImageLoader.load(stInviteDialogRoleIv, this.brand?.decorate)
                    else {
                        stInviteDialogAvatarSvga.setSvg(headFrame, false)
                        stInviteDialogAvatarSvga.play()
                    }
                    stInviteDialogNameTv.text = nickname ?: ""
                }

                //small team layout
                smallTeam?.run {
                    // Inside this run, smallTeam?.nickname still resolves to the data's team. When
                    // the fragment is detached, context is null and the title becomes empty.
                    stInviteDialogTitleTv.text = context?.getString(R.string.join_group_invite_dialog_desc, smallTeam?.nickname ?: "") ?: ""
                }


                stInviteDialogDescTv.text = desc ?: ""
            }
        }
        AppMethodBeat.o(270213)
    }

    private fun initViewModel() {
        AppMethodBeat.i(270214)
        // The coroutine is tied to the fragment's lifecycleScope rather than the view's, so
        // collection follows the fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            launch {
                mViewModel.observeResult().collect {
                    // A false result leaves the dialog open, so the user can press join again.
                    if (it) dismissAllowingStateLoss()
                }
            }
        }
        AppMethodBeat.o(270214)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(JoinGroupInviteDialog::class.java.name)
        AppMethodBeat.i(270215)
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before onViewCreated, so any field it sets is in
        // place when initData runs.
        ArouterHelper.inject(this, JoinGroupInviteDialog::class.java)
        AppMethodBeat.o(270215)
        NBSFragmentSession.fragmentOnCreateEnd(JoinGroupInviteDialog::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog", container)
        AppMethodBeat.i(270216)
        // The binding is released in onDestroyView, so each onCreateView inflates a fresh
        // root view.
        if (mBinding == null) mBinding = DaltaviaDialogJoinSmallTeamInviteBinding.inflate(inflater, container, false)
        return mBinding?.root.apply {
            AppMethodBeat.o(270216)
            NBSFragmentSession.fragmentOnCreateViewEnd(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog")
        }

    }

    override fun onDestroyView() {
        AppMethodBeat.i(270217)
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        mBinding = null
        AppMethodBeat.o(270217)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog", this)
        AppMethodBeat.i(270218)
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the window settings apply to
        // the shown window.
        dialog?.run {
            window?.apply {
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes?.apply {
                    width = DensityUtils.dpToPx(240)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }?.run {
                    setLayout(width, height)
                }
            }
            // Taps outside do not close the dialog; only the close button or a true accept result
            // do.
            setCanceledOnTouchOutside(false)
        }
        AppMethodBeat.o(270218)
        NBSFragmentSession.fragmentStartEnd(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(270219)
        super.onViewCreated(view, savedInstanceState)
        // initData must come first, because initView and the join listener both read mData.
        initData()
        initView()
        initViewModel()
        initListener()
        // The exposure event is recorded every time a view is created, not once per dialog.
        trackPopupExposeEvent()
        AppMethodBeat.o(270219)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun trackPopupClickEvent() {
        AppMethodBeat.i(270220)
        val event = SensorsClickEvent().apply {
            buttonContent = "加入小队"
            popupType = "收到加入小队邀请"
            popupPosition = "center"
        }
        // When no TrackApi is registered, the event is silently dropped.
        ServiceLocator.get(TrackApi::class.java)?.track(event)
        AppMethodBeat.o(270220)
    }

    private fun trackPopupExposeEvent() {
        AppMethodBeat.i(270221)
        val event = SensorsExposeEvent().apply {
            popupType = "收到加入小队邀请"
            popupPosition = "center"
        }
        // Like the click event, this is skipped when ServiceLocator returns no TrackApi.
        ServiceLocator.get(TrackApi::class.java)?.track(event)
        AppMethodBeat.o(270221)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(JoinGroupInviteDialog::class.java.name, this)
        super.onPause()
        // The pause is reported to the analytics helper after the framework's own handling.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(JoinGroupInviteDialog::class.java.name, "com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog")
        // The resume is reported once super.onResume has finished.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, JoinGroupInviteDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
