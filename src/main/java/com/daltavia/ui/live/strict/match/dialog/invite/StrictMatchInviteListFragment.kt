/*
 * Strict-match version of the invite list page. An invite goes to StrictMatchInviteViewModel. When
 * that model's inviteResult turns true, the shared MatchSuccessObserver posts an InviteResultEvent
 * on the event bus. Tapping a row opens that user's conversation: it uses the stored chat_id when
 * present, otherwise it first asks the view model for one.
 */
package com.daltavia.ui.live.strict.match.dialog.invite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.strict.auth.dialog.invite.AuthInviteUserBean
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListFragment
import app.base.core.common.utils.ActivityStateUtils
import app.module.feature.live.video.ui.event.InviteResultEvent
import app.media.file.TextUtils2
import app.util.PageRouter

class StrictMatchInviteListFragment : StrictAuthInviteListFragment() {

    /**
     * Scoped to this fragment and created on first use, which happens in onViewCreated.
     */
    private val mMatchViewModel by lazy {
        ViewModelProvider(this)[StrictMatchInviteViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(281856)
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is detached when the view is destroyed.
        // MatchSuccessObserver is one object shared by every instance of this fragment.
        mMatchViewModel.inviteResult.observe(viewLifecycleOwner, MatchSuccessObserver)
        AppMethodBeat.o(281856)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(281854)
        super.onDestroyView()
        AppMethodBeat.o(281854)
    }

    override fun inviteUser(userBean: AuthInviteUserBean) {
        AppMethodBeat.i(281853)
        // Invites the row's user with two empty string arguments.
        mMatchViewModel.inviteMember(userBean.user, "", "")
        AppMethodBeat.o(281853)
    }

    override fun onItemClick(userBean: AuthInviteUserBean, position: Int) {
        AppMethodBeat.i(281855)
        val chatId = userBean.chat_id
        // A chat_id counts as missing when it is null, empty by TextUtils2, or "0". For example,
        // "0" triggers a lookup by the user's id.
        if (chatId == null || TextUtils2.isEmptyText(chatId) || "0" == chatId) {
            mMatchViewModel.fetchConversationId(userBean.user?.id) {
                val ctx = context
                // The lookup finishes later. Navigation happens only if the fragment still has a
                // valid context and the returned id is non-null and non-empty.
                if (!TextUtils2.isEmptyText(it) && ctx != null && ActivityStateUtils.isContextValid(ctx) && it != null) {
                    PageRouter.gotoConversationById(requireContext(), it)
                }
            }
        } else {
            PageRouter.gotoConversationById(requireContext(), chatId)
        }
        AppMethodBeat.o(281855)
    }

    object MatchSuccessObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            AppMethodBeat.i(281848)
            onMatchChanged(value)
            AppMethodBeat.o(281848)
        }

        /**
         * False values are ignored; only true posts the event.
         */
        private fun onMatchChanged(value: Boolean) {
            AppMethodBeat.i(281847)
            if (value) {
                EventBusManager.getEventBus().post(InviteResultEvent())
            }
            AppMethodBeat.o(281847)
        }
    }

}
