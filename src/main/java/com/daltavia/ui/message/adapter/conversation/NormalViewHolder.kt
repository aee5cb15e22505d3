/*
 * Renders one ordinary conversation row by passing the same ConversationUIBean and row binding to
 * a fixed sequence of binder helpers, each of which receives the whole binding. The holder keeps
 * no per-row state of its own except the click flag and source, which it forwards to the
 * item-click helper on every bind. As a ConversationItemCallback, it also forwards detach events
 * to TeamBindHelper after the interface's own handling.
 */
package com.daltavia.ui.message.adapter.conversation

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.conversation.helper.AvatarClickHelper
import com.daltavia.ui.message.adapter.conversation.helper.DeleteCheckUIBindHelper
import com.daltavia.ui.message.adapter.conversation.helper.ItemClickHelper
import com.daltavia.ui.message.adapter.conversation.helper.LongItemClickHelper
import com.daltavia.ui.message.adapter.conversation.helper.VipUIBindHelper
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.shared.module.message.adapter.conversation.binder.BadgeBindHelper
import app.shared.module.message.adapter.conversation.binder.CertBindHelper
import app.shared.module.message.adapter.conversation.binder.ContentBindHelper
import app.shared.module.message.adapter.conversation.binder.GenderBindHelper
import app.shared.module.message.adapter.conversation.binder.LiveBindHelper
import app.shared.module.message.adapter.conversation.binder.MarkBindHelper
import app.shared.module.message.adapter.conversation.binder.MuteBindHelper
import app.shared.module.message.adapter.conversation.binder.RoseBindHelper
import app.shared.module.message.adapter.conversation.binder.SingleTeamCallback
import app.shared.module.message.adapter.conversation.binder.StatusBindHelper
import app.shared.module.message.adapter.conversation.binder.TagBindHelper
import app.shared.module.message.adapter.conversation.binder.TeamBindHelper
import app.shared.module.message.adapter.conversation.binder.TimeBindHelper
import app.core.feature.message.conversation.ConversationItemCallback
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/**
 * The binding's root becomes this holder's itemView, and every helper in bind writes into that
 * binding. clickEnabled and clickSource are read only inside bind, so changing either one affects
 * the next bind of this holder, not a row that is already bound.
 */
class NormalViewHolder(

    var mBinding: UiLayoutItemConversationNormalBinding,

    var clickEnabled: Boolean = false,

    var clickSource: String? = null

) : RecyclerView.ViewHolder(mBinding.root), ConversationItemCallback {

    private val TAG: String = NormalViewHolder::class.java.simpleName

    /**
     * Runs the interface's default detach handling first, then lets TeamBindHelper react for the
     * same holder and bean.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {
        super.onViewDetached(holder, conversationUIBean)
        TeamBindHelper.onViewDetached(holder, conversationUIBean)
    }

    fun bind(data: ConversationUIBean) {
        // Logs the bean's string form on every bind, so a scrolling list writes one entry for each
        // bound row.
        LogManager.instance().i(TAG, "bind :: data = $data")
        // The helpers run strictly in this order on the shared binding. If two of them set the
        // same view property, the later call's value is the one that remains.
        ContentBindHelper.contentBind(data, mBinding)
        TimeBindHelper.timeBind(data, mBinding)
        MuteBindHelper.muteBind(data, mBinding)
        MarkBindHelper.markBind(data, mBinding)
        CertBindHelper.certBind(data, mBinding)
        VipUIBindHelper.vipBind(data, mBinding)
        TagBindHelper.tagBind(data, mBinding)
        GenderBindHelper.genderBind(data, mBinding)
        RoseBindHelper.roseBind(data, mBinding)
        BadgeBindHelper.badgeBind(data, mBinding)
        StatusBindHelper.bind(data, mBinding)
        SingleTeamCallback.singleTeamBind(data, mBinding)
        TeamBindHelper.bind(data, mBinding)
        ItemClickHelper.itemClickBind(data, mBinding, clickEnabled, clickSource)
        AvatarClickHelper.avatarClickBind(data, mBinding)
        LongItemClickHelper.longItemClickBind(data, mBinding)
        DeleteCheckUIBindHelper.deleteCheckBind(data, mBinding)
        LiveBindHelper.bind(data, mBinding)
    }
}
