/*
 * Shows or hides a risk hint banner on the message page for the current conversation, driven by
 * the conversation LiveData observed from onCreate. Each update reads a boolean preference keyed
 * by conversation id, and tapping the banner's close button sets that preference so the hint stays
 * hidden afterward. In the no-hint path it registers a TopicsShadow lifecycle observer once.
 */
package com.daltavia.ui.message.detail.risk

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.topics.TopicsShadow
import com.daltavia.ui.message.bean.ConversationUIBean
import app.core.base.storage.prefs.AppContextProvider
import app.common.feature.log.LogManager
import app.common.feature.message.detail.view.stub.EmptyViewHelper
import app.core.feature.message.utils.MessageUtils
import me.daltavia.databinding.UiPartMessageRiskHintBinding


/**
 * @desc 消息页面风险提示，出现风险会收到回调
 */
class RiskHintShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val logTag = RiskHintShadow::class.java.simpleName
    /**
     * Cleared after TopicsShadow is added, so repeated no-hint updates register it only once.
     */
    private var topicsObserverPending = true


    /**
     * The id falls back to "0" when the view model, LiveData value or conversation is null, so id
     * 42 gives conversation_42_no_hint and a missing one gives conversation_0_no_hint.
     */
    fun getHintPrefKey(): String {
        val conversationId = getHost().mViewModel?.getConversationLiveData()?.value?.mConversation?.conversationId ?: "0"
        val key = "conversation_${conversationId}_no_hint"
        LogManager.getLogger().i(logTag, "getKey :: key = $key")
        return key
    }

    @SuppressLint("SetTextI18n")
    private fun updateRiskHint(ui: ConversationUIBean) {
        val riskHint = ui.mConversation?.riskHint
        //第一优先级，是否忽略该会话的风险提示
        val hintPrefKey = getHintPrefKey()
        // Defaults to false, so a conversation never dismissed still shows its hint.
        val isIgnoreRiskHint = AppContextProvider.getInstance().getBoolean(hintPrefKey, false)
        LogManager.getLogger().i(logTag, "onChangedConversation :: hintPrefKey = $hintPrefKey,isIgnoreRiskHint=$isIgnoreRiskHint,hint=$riskHint")
        if (!isIgnoreRiskHint && !riskHint.isNullOrEmpty()) {
            EmptyViewHelper.inflate<UiPartMessageRiskHintBinding>(getHost().mBinding?.viewStubRisk)?.apply {
                layoutRisk.visibility = android.view.View.VISIBLE
                tvRisk.text = riskHint
                btRiskClose.setOnClickListener {
                    //点击后不在显示改文字
                    layoutRisk.visibility = android.view.View.GONE
                    // The key is recomputed at click time, so it uses the conversation id current
                    // then, not the one from when the listener was set.
                    val hintKey = getHintPrefKey()
                    AppContextProvider.getInstance().put(hintKey, true)
                }
            }

        } else {
            EmptyViewHelper.inflate<UiPartMessageRiskHintBinding>(getHost().mBinding?.viewStubRisk)?.apply {
                layoutRisk.visibility = android.view.View.GONE
                tvRisk.text = riskHint
            }

            // Only the hidden-banner branch reaches this, so a conversation whose hint keeps
            // showing never adds TopicsShadow.
            if (topicsObserverPending) {
                getHost().lifecycle.addObserver(TopicsShadow(getHost()))
                topicsObserverPending = false
            }
        }

    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getHost().mViewModel?.getConversationLiveData()?.observeWithVersion(true, getHost(), Observer {
            // Updates are skipped whenever MessageUtils reports the host UI as invalid.
            if (MessageUtils.isUiInvalid(getHost())) return@Observer
            updateRiskHint(it)

        })

    }
}
