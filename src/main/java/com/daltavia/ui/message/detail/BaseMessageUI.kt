/*
 * Base activity for the message page that owns a fixed list of shadow components and forwards host
 * events to them. onCreate sets up the window, then registers every shadow as a lifecycle
 * observer. onNewIntent hands the intent to each shadow before posting it to the view model, and
 * back presses go to the shadows in list order until one consumes them. The binding, view model
 * and presenter fields start null and nothing here assigns them, so every reader has to allow for
 * null.
 */
package com.daltavia.ui.message.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.common.feature.message.helper.ConversationSync
import app.ui.chat.conversation.presenter.MessagePresenter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.detail.conversation.ConversationShadow
import com.daltavia.ui.message.detail.dynamic.DynamicEffectShadow
import com.daltavia.ui.message.detail.gift.GiftShadow
import com.daltavia.ui.message.detail.init.InitShadow
import com.daltavia.ui.message.detail.init.RenderPerformanceShadow
import com.daltavia.ui.message.detail.msglist.MsgListShadow
import com.daltavia.ui.message.detail.msglist.adapter.AdapterEventShadow
import com.daltavia.ui.message.detail.old.OldBusinessShadow
import com.daltavia.ui.message.detail.othermember.memberinfo.MemberInfoShadow
import com.daltavia.ui.message.detail.othermember.relation.RelationShadow
import com.daltavia.ui.message.detail.othermember.status.MemberStatusShadow
import com.daltavia.ui.message.detail.panel.PanelShadow
import com.daltavia.ui.message.detail.risk.FemaleUserHarassShadow
import com.daltavia.ui.message.detail.risk.RiskHintShadow
import com.daltavia.ui.message.detail.rtc.RtcShadow
import com.daltavia.ui.message.detail.send.SendMsgShadow
import com.daltavia.ui.message.detail.titlebar.TitleBarShadow
import com.daltavia.ui.message.viewmodel.MessageViewModel
import me.daltavia.databinding.UiMessageBinding

/**
 * 消息页基类: 将生命周期、新 Intent 和返回键事件分发给各个 Shadow
 * */
abstract class BaseMessageUI : AppCompatActivity() {
    var mBinding: UiMessageBinding? = null
    var mViewModel: MessageViewModel? = null
    var mMessagePresenter: MessagePresenter? = null
    /**
     * The list is built while the activity is being constructed, before onCreate, with this
     * activity as each shadow's host; its order is the order in which intents and back presses
     * reach the shadows.
     */
    val mShadows: List<BaseShadow<BaseMessageUI>> = listOf(
        InitShadow(this),
        PanelShadow(this),
        ConversationShadow(this),
        MsgListShadow(this),
        RiskHintShadow(this),
        SendMsgShadow(this),
        GiftShadow(this),
        RelationShadow(this),
        DynamicEffectShadow(this),
        TitleBarShadow(this),
        MemberInfoShadow(this),
        AdapterEventShadow(this),
        RtcShadow(this),
        FemaleUserHarassShadow(this),
        MemberStatusShadow(this),
        OldBusinessShadow(this),
        RenderPerformanceShadow(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowTheme()
        // Observers are added after super.onCreate, yet each one still receives ON_CREATE and
        // every later lifecycle event.
        mShadows.forEach {
            // 将Shadow类交给Activity的Lifecycle管理
            lifecycle.addObserver(it)
        }
    }

    /**
     * Lets content draw behind a transparent status bar and gives dark icons to both the status
     * bar and the white navigation bar; it runs before any shadow is registered.
     */
    private fun initWindowTheme() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.WHITE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mShadows.forEach {
            it.handleNewIntent(intent)
        }
        // postValue delivers on the main thread later, so observers of intentLiveData see the
        // intent only after every shadow's handleNewIntent has run; nothing is posted when
        // mViewModel is null.
        mViewModel?.intentLiveData?.postValue(intent)
    }

    /**
     * Returns the presenter as it stands, possibly null, and logs through ConversationSync when it
     * is null.
     */
    fun getMessagePresenter(): MessagePresenter? {
        if (mMessagePresenter == null) {
            ConversationSync.log("getMessagePresenter","null")
        }
        return mMessagePresenter
    }

    /**
     * The first shadow whose interceptBackPress returns true ends the dispatch, so later shadows
     * are not asked and the activity stays open; when none returns true, the default back handling
     * runs.
     */
    override fun onBackPressed() {
        mShadows.forEach {
            if (it.interceptBackPress()){
                return
            }
        }
        super.onBackPressed()
    }
}
