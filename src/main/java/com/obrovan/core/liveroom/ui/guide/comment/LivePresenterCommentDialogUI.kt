package com.obrovan.core.liveroom.ui.guide.comment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.core.common.toast.MessageUtil
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.guide.comment.bean.LiveCommentMessage
import com.obrovan.core.liveroom.ui.guide.comment.bean.LiveCommentTitleTag.LiveCommentTag
import com.obrovan.core.liveroom.ui.guide.comment.bean.ReportOption
import dagger.hilt.android.AndroidEntryPoint
import platform.core.live.base.config.LiveConfigProvider

/**
 * The presenter's comment on the guest of an invite (the extra "liveCommentMessage"): one of the
 * configured reasons is picked and sent as the guest comment; the server's answer is shown and the
 * dialog closes.
 */
@AndroidEntryPoint
class LivePresenterCommentDialogUI : Hilt_LivePresenterCommentDialogUI() {

    private val mViewModel: LiveCommentViewModel by viewModels()
    private var liveCommentMessage: LiveCommentMessage? = null
    private val tags = mutableListOf<LiveCommentTag>()
    private val options = mutableListOf<ReportOption>()
    private var selected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_dialog_presenter_appraise)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        liveCommentMessage = intent.getSerializableExtra("liveCommentMessage") as? LiveCommentMessage
        // The presenter picks among the common comment's reasons, the dissatisfied ones first.
        val comment = LiveConfigProvider.getConfiguration()?.configurationAdded?.common_comment
        (comment?.unsatisfyarrs.orEmpty() + comment?.satisfyarrs.orEmpty())
            .filter { !it.commentcontent.isNullOrEmpty() }
            .forEach {
                tags += it
                options += ReportOption(false, it.commentcontent)
            }
        findViewById<RecyclerView>(R.id.rv_presenter_options).apply {
            layoutManager = LinearLayoutManager(this@LivePresenterCommentDialogUI)
            adapter = ReportPresenterCenterOptionsAdapter(this@LivePresenterCommentDialogUI, options) { position ->
                selected = position
                options[position].isChecked = true
            }
        }
        findViewById<TextView>(R.id.tv_presenter_submit).setOnClickListener { submit() }
        lifecycleScope.launchWhenStarted {
            mViewModel.observeComments().collect {
                CommentStateCollector().emit(it)
                finish()
            }
        }
    }

    private fun submit() {
        val message = liveCommentMessage ?: return
        if (selected !in tags.indices) {
            MessageUtil.showToast("请选择评价")
            return
        }
        // Without an invite there is nothing to comment on.
        val inviteId = message.invite_id?.takeIf { it.isNotEmpty() && it != "0" } ?: return
        val tag = tags[selected]
        mViewModel.commentByGuest(message.member?.id ?: "", inviteId, tag.commentcode, tag.commentcontent ?: "")
    }

    companion object {
        /** Log tag, also used by the comment result logging. */
        val TAG: String = LivePresenterCommentDialogUI::class.java.simpleName
    }
}
