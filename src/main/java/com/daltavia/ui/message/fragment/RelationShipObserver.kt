package com.daltavia.ui.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import base.common.module.message.presenter.ConversationPresenter
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.message.view.RelationInviteDialog

/** Shows a bosom-friend invitation that waits for my answer over the conversation list. */
class RelationShipObserver(
    private val presenter: ConversationPresenter,
    private val fragment: Fragment,
) : Observer<BosomFriendBean> {

    override fun onChanged(value: BosomFriendBean) {
        val context = fragment.context ?: return
        if (!fragment.isAdded || value.status != BosomFriendBean.RELATION_APPLY) return
        RelationInviteDialog(context, targetMember = null, bosom = value) { presenter.refreshAll() }.show()
    }
}
