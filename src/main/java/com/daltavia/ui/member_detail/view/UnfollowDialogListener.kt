/*
 * Answers the unfollow confirm dialog: confirming sends an unfollow request for the member and, on
 * success, updates chat state and records the event. Cancelling does nothing.
 */
package com.daltavia.ui.member_detail.view

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2
import app.network.api.ApiService
import app.network.api.cancelFollowOthers
import app.core.base.network.factory.ApiFactory
import lib.core.analytics.dot.api.DotApiTracker as ModuleRouter
import app.core.base.toast.ToastUtils
import modules.shared.base.common.request.RequestExecutor
import app.modules.feature.message.util.ChatRouter

class UnfollowDialogListener(private val infoView: NewMemberDetailBaseInfoView, private val member: V2Member?) : CustomTextHintDialog.DialogClickListener {
    override fun onPositiveClick(dialog: CustomTextHintDialog) {
        AppMethodBeat.i(292512)
        // A null or empty id stops here with a toast; the trace exit must be called before this
        // early return as well.
        if (TextUtils2.isEmptyText(member?.id)) {
            ToastUtils.show(R.string.live_group_toast_no_uid)
            AppMethodBeat.o(292512)
            return
        }
        // The API tracking call is made before the request is sent, so it is recorded even if the
        // request fails.
        ModuleRouter.getInstance().trackApi("/relations/unfollow", DotApiModel().page("conversation").recom_id(member?.recom_id))
        RequestExecutor.enqueue(ApiFactory.getInstance(ApiService::class.java).cancelFollowOthers(member?.id)) {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    ChatRouter.onUnfollowed(member?.id)
                    // The second argument is true for this successful unfollow.
                    infoView.sensorsFollow(member, true, "取消关注")
                }
            }
        }
        AppMethodBeat.o(292512)
    }

    /**
     * Only the trace entry and exit run here.
     */
    override fun onNegativeClick(dialog: CustomTextHintDialog) {
        AppMethodBeat.i(292511)
        AppMethodBeat.o(292511)
    }
}
