/*
 * Shows a bottom-sheet invitation from another member and sends the user's reply to the server.
 * onCreateView inflates and caches the layout, and onViewCreated fills it through initView when a
 * member is present. Reject sends a reply with value 0 and closes the sheet at once. Accept first
 * asks for camera and audio permission, then sends a reply with value 1 and hands the returned
 * room to onSuccess. In most outcomes onDismiss tells the owner the sheet is going away, and every
 * AppMethodBeat.i call is matched by an o call on each exit path.
 */
package com.daltavia.ui.live.video.widget.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import com.daltavia.ui.live.video.bean.ElopeInviteBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.network.factory.ApiFactory
import app.core.common.permission.request.PermissionHelper
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.EventName
import app.core.base.sensors.page.PageTracker
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.core.effect.svga.AssetPaths
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import shared.core.module.permission.model.group.AudioPermission
import shared.core.module.permission.model.group.CameraPermission
import modules.shared.base.common.request.RequestExecutor
import app.util.PageRouter
import app.network.api.ApiClient
import app.network.api.ApiService

/**
 * Everything it needs arrives through the constructor: bean supplies the invitation text and
 * elopeFrom, member is the inviter shown on screen, and videoRoom supplies the room id and routing
 * values. onSuccess is called only with a room returned by an accepted reply.
 */
@NBSInstrumented
class ElopeInviteDialog(
    val bean: ElopeInviteBean?,
    val member: V2Member?,
    val videoRoom: VideoRoom?,
    val onSuccess: (LoveVideoRoom) -> Unit,
    val onDismiss: () -> Unit
) : BaseBottomDialogFragment() {

    private val TAG: String = ElopeInviteDialog::class.java.simpleName
    /**
     * Keeps the inflated layout, so a later onCreateView returns the same view instead of
     * inflating it again.
     */
    private var mView: View? = null

    /**
     * Reads widgets through Fragment.view, which is set only after onCreateView returns, so this
     * must run from onViewCreated or later. Binds the profile, the avatar decorations and both
     * button handlers.
     */
    private fun initView(member: V2Member) {
        AppMethodBeat.i(286477)
        SensorsTracker.instance.trackPopupExpose("私奔邀请", "bottom")
        view?.findViewById<TextView>(R.id.text_nickname)?.text = member.nickname
        view?.findViewById<ImageView>(R.id.image_vip)?.visibility =
            if (member.is_vip || member.vip) View.VISIBLE else View.GONE
        // Each part is added only when present. For example, age 25, location X and height 170
        // give "25岁 | X | 170cm", while age 0, no location and height 170 give " | 170cm" with a
        // leading separator.
        val age: String = if (member.age > 0) "${member.age}岁" else ""
        val location: String = if (!member.location.isNullOrEmpty()) " | ${member.location}" else ""
        val height: String = if (member.height > 0) " | ${member.height}cm" else ""
        view?.findViewById<TextView>(R.id.text_info)?.text = "${age}${location}${height}"

        if (!TextUtils2.isEmptyText(member.avatar_url)) {
            view?.findViewById<CustomAvatarWithRole>(R.id.image_avatar)?.setAvatar(member.avatar_url)
        }
        view?.findViewById<CustomAvatarWithRole>(R.id.image_avatar)?.setAvatarRole(member.brand?.decorate)
        // The brand rings are used only when no decorate value is set, and sweetheart is checked
        // before guardian.
        if (TextUtils2.isEmptyText(member.brand?.decorate)) {
            if (MemberBrand.Source.SWEETHEART == member?.brand?.source) {
                view?.findViewById<CustomAvatarWithRole>(R.id.image_avatar)?.setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_sweethearts_avatar_ring)
            } else {
                if (MemberBrand.Source.GUARDIAN == member?.brand?.source) {
                    view?.findViewById<CustomAvatarWithRole>(R.id.image_avatar)?.setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_guard_avatar_ring)
                }
            }
        }
        // The SVGA icon is set only if both the name and the path resolved from it are non-empty.
        if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
            var svgUrl = member.brand?.svga_name?.let { AssetPaths.getSvgaPath(it) }
            if (!TextUtils2.isEmptyText(svgUrl)) {
                view?.findViewById<CustomAvatarWithRole>(R.id.image_avatar)?.setStartSvgIcon(svgUrl, member.brand?.decorate)
            }
        }

        view?.findViewById<RelativeLayout>(R.id.image_avatar)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(286461)
            // The page name passed to the detail screen depends on whether the room is flagged
            // unvisible.
            val roomForm =
                if (videoRoom?.unvisible == true) "page_unvisible_live_video_room" else "page_live_video_room"
            PageRouter.startMemberDetail(
                context,
                member.id,
                roomForm,
                videoRoom?.room_id,
                false,
                videoRoom?.recom_id,
                videoRoom?.member?.m_id
            )
            AppMethodBeat.o(286461)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The layout's default description stays unless the bean has non-empty content.
        bean?.content?.takeIf { it.isNotEmpty() }?.let {
            view?.findViewById<TextView>(R.id.text_elope_desc)?.text = it
        }

        //残忍拒绝
        view?.findViewById<StateTextView>(R.id.text_canel)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(286468)
            val call = ApiFactory.getInstance(ApiService::class.java)
                .replyElopeInvite(member.id, videoRoom?.room_id, 0, bean?.elopeFrom ?: "")
            // The reject reply is sent without waiting for its result. The sheet closes and the
            // click is tracked whether or not the request succeeds.
            RequestExecutor.enqueue(call, false) {
                // 拒绝的结果无需处理
                onSuccess { _, _ -> }
            }
            onDismiss()
            ServiceLocator.get(TrackApi::class.java)?.apply {
                track(
                    SensorsClickEvent().apply {
                        elementContent("残忍拒绝")
                        title("私奔邀请")
                        position(SensorsPosition.BOTTOM)
                    }
                )
            }
            dismissAllowingStateLoss()
            AppMethodBeat.o(286468)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //接受
        view?.findViewById<StateTextView>(R.id.text_accept)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(286473)
            // With no context attached, no permission request or reply is made, but the accept
            // click is still tracked below.
            context?.let { ctx ->
                val permissionHandler = PermissionManager.getHandler() // 获取权限处理器
                permissionHandler.requestPermissions(
                    ctx, // 当前 Context
                    arrayOf<ModulePermission>(CameraPermission.Camera, AudioPermission.Record), // 需要申请的权限
                    object : PermissionHelper.Callback() {
                        // Notifies the owner through onDismiss but does not close the sheet. It
                        // returns the base class's result.
                        override fun onDenied(permissions: List<String>): Boolean {
                            AppMethodBeat.i(286471)
                            onDismiss()
                            val denied = super.onDenied(permissions)
                            AppMethodBeat.o(286471)
                            return denied
                        }

                        override fun onGranted(permissions: List<String>): Boolean {
                            AppMethodBeat.i(286472)
                            // Sends the same request as reject but with 1 as the reply value. A
                            // missing bean sends an empty elopeFrom.
                            ApiFactory.getInstance(ApiService::class.java).replyElopeInvite(
                                member.id,
                                videoRoom?.room_id,
                                1,
                                bean?.elopeFrom ?: ""
                            ).enqueue(object : Callback<ResponseBaseBean<LoveVideoRoom>> {
                                override fun onResponse(
                                    call: Call<ResponseBaseBean<LoveVideoRoom>>,
                                    response: Response<ResponseBaseBean<LoveVideoRoom>>
                                ) {
                                    AppMethodBeat.i(286470)
                                    // The response may arrive after the host has gone. In that
                                    // case it returns without touching the UI or calling any
                                    // callback.
                                    if (!ActivityStateUtils.isContextValid(context)) {
                                        AppMethodBeat.o(286470)
                                        return
                                    }
                                    // Starts as true so that both the success case and the HTTP
                                    // error case close the sheet. Only error code 50002 clears it.
                                    var dismiss: Boolean = true
                                    if (response.isSuccessful) {
                                        // Elvis binds tighter than <=, so this reads (code ?: 0)
                                        // <= 200. A null body counts as success, but with no data
                                        // onSuccess is not called. For example, code 200 reaches
                                        // onSuccess.
                                        if (response.body()?.code ?: 0 <= 200) {
                                            response.body()?.data?.let {
                                                onSuccess(it)
                                            }
                                        } else {
                                            // A business error code above 200, for example 50002,
                                            // shows the no-rose dialog with that code and the
                                            // server error text.
                                            PageTracker.trackEvent(EventName.RENEWAL.value)

                                            ApiClient.showNoRoseDialog(
                                                context,
                                                "click_elope_video_no_rose%page_live_video_room",
                                                context?.getString(com.obrovan.yueai.R.string.love_video_no_rose),
                                                videoRoom?.room_id,
                                                ApiResult(
                                                    response.body()?.code ?: 0,
                                                    response.body()?.error
                                                )
                                            )
                                            // 错误码 50002 时保留弹窗
                                            if (response.body()?.code != 50002) {
                                                // For codes other than 50002 the owner is told and
                                                // the sheet closes. For 50002 the sheet stays open
                                                // so the user can act on the dialog.
                                                onDismiss()
                                            } else {
                                                dismiss = false
                                            }
                                        }
                                    } else {
                                        // An HTTP-level failure, for example a 500 status, shows a
                                        // toast and always closes the sheet.
                                        ApiClient.showErrorToast(context, response)
                                        onDismiss()
                                        dismiss = true
                                    }
                                    // After a successful reply onSuccess has already run, so
                                    // closing here does not call onDismiss.
                                    if (dismiss) {
                                        dismissAllowingStateLoss()
                                    }
                                    AppMethodBeat.o(286470)
                                }

                                // On a network failure the sheet closes and the owner is told
                                // before the context check, so both happen even when the host is
                                // gone. Only the toast needs a valid context.
                                override fun onFailure(call: Call<ResponseBaseBean<LoveVideoRoom>>, e: Throwable) {
                                    AppMethodBeat.i(286469)
                                    dismissAllowingStateLoss()
                                    onDismiss()
                                    if (!ActivityStateUtils.isContextValid(context)) {
                                        AppMethodBeat.o(286469)
                                        return
                                    }
                                    ApiClient.makeErrorToast(context, "请求失败：", e)
                                    AppMethodBeat.o(286469)
                                }
                            })
                            // The base callback runs after the reply has been queued. The request
                            // is asynchronous, so its callbacks run later.
                            val granted = super.onGranted(permissions)
                            AppMethodBeat.o(286472)
                            return granted
                        }
                    }
                )
            }
            // The accept click is tracked as soon as it is tapped, before permission or the server
            // reply is known.
            ServiceLocator.get(TrackApi::class.java)?.apply {
                track(
                    SensorsClickEvent().apply {
                        elementContent("接受")
                        title("私奔邀请")
                        position(SensorsPosition.BOTTOM)
                    }
                )
            }
            AppMethodBeat.o(286473)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(286477)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog", container)
        AppMethodBeat.i(286478)
        // Inflates only on the first call. Bundle.getInt returns 0 when "fragment_type" is absent,
        // and the tag becomes null when there are no arguments.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_dialog_elope_invite, container, false)
            mView?.tag = arguments?.getInt("fragment_type")
        }
        val onCreateView: View? = mView
        AppMethodBeat.o(286478)
        NBSFragmentSession.fragmentOnCreateViewEnd(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog")
        return onCreateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(286480)
        super.onViewCreated(view, savedInstanceState)
        // With a null member the layout keeps its defaults and neither button gets a handler.
        member?.let {
            initView(it)
        }
        AppMethodBeat.o(286480)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(286479)
        super.onDestroyView()
        AppMethodBeat.o(286479)
    }

    /**
     * Each lifecycle override below wraps the super call with session-tracking calls and adds no
     * behaviour of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ElopeInviteDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ElopeInviteDialog::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ElopeInviteDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ElopeInviteDialog::class.java.name, "com.daltavia.ui.live.video.widget.view.ElopeInviteDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ElopeInviteDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
