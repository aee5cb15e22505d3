/*
 * Runs a chat-matching screen that plays an SVGA animation filled with avatar images, then opens
 * the matched conversation. onCreate sets up the title bar, collects the view model's conversation
 * and avatar flows, and sends the first match request. A null conversation result waits three
 * seconds and asks again, so requests repeat until a non-null one routes away and finishes the
 * activity.
 */
package com.daltavia.ui.message.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.common.feature.message.manager.ConversationHelper
import app.util.ConfigManager
import app.util.PageRouter
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.message.viewmodel.ChatMatchViewModel
import com.daltavia.view.common.TitleBar2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * @description: 聊天匹配页面
 */
@NBSInstrumented
@AndroidEntryPoint
class ChatMatchActivity : Hilt_ChatMatchActivity() {

    private val mViewModel: ChatMatchViewModel by viewModels()

    /**
     * Does nothing for an empty avatar array; otherwise passes the nine effect keys, the avatars
     * and nine effect types to the animation view.
     */
    private fun initSVGAView(avatars: Array<String>) {
        if (avatars.isEmpty()) return
        //总共9张图,最后一张使用不同的类型
        val effectKeys = arrayOf(
            "U1",
            "U2",
            "U3",
            "U4",
            "U5",
            "U6",
            "U7",
            "U8",
            "U9"
        )
        // The loop fills all nine slots with the avatar type, then slot 8 is overwritten, so slots
        // 0 to 7 use the avatar type and only the ninth uses the last type.
        val effectTypes = IntArray(9)
        for (i in 0..8) {
            effectTypes[i] = CustomSVGAImageView.avatarEffectType()
        }
        effectTypes[8] = CustomSVGAImageView.lastEffectType()
        val svgaView = findViewById<CustomSVGAImageView>(me.daltavia.R.id.iv_svga)
        svgaView.setmLoops(0)
        svgaView.showEffectTo(
            "message_match.svga",
            effectKeys,
            avatars,
            true,
            effectTypes,
            null
        )
    }

    private fun initView() {
        val titleBar = findViewById<TitleBar2>(me.daltavia.R.id.titleBar)
        titleBar.setMiddleTitle("聊天匹配").setLeftImg(0).leftImg.setOnClickListener {
            finish()
        }
        titleBar.setBarBackgroundColor(R.color.color_theme_yellow)
        titleBar.setBottomDivideWithVisibility(View.GONE)
        // The settings icon and its dialog appear only when this config flag is true; the icon is
        // sized to 28 dp square.
        if (ConfigManager.getInstance().isChatMatchDialogShow) {
            val rightIconView = titleBar.setRightImg(R.drawable.icon_msg_conversation_fun_setting).rightImg
            rightIconView.layoutParams.height =
                DensityUtils.dp2px(28)
            rightIconView.layoutParams.width =
                DensityUtils.dp2px(28)
            rightIconView.setOnClickListener {
                SensorsTracker.trackClickEvent("心动设置按钮")
                ConversationHelper.showDialog(
                    this@ChatMatchActivity,
                    "chat_match_dialog_show",
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_chat_match)
        initView()
        // Both collectors run in the lifecycle scope, so they are cancelled with the activity.
        lifecycleScope.launchWhenCreated {
            launch(Dispatchers.Main) {
                // A non-null value opens that conversation, tagged with this class's simple name,
                // and finishes this page.
                mViewModel.conversationIds.collect {
                    if (it != null) {
                        PageRouter.gotoConversationFrom(
                            this@ChatMatchActivity,
                            it,
                            ChatMatchActivity::class.java.simpleName
                        )
                        finish()
                    } else {
                        // Waits three seconds before asking again; another null repeats the cycle.
                        delay(3000)
                        mViewModel.makeChatMatch(0, 2)
                    }
                }
            }
            launch(Dispatchers.Main) {
                mViewModel.avatarUrls.collect {
                    initSVGAView(it)
                }
            }
        }
        // Sends the first match request; later requests come only from the null branch above.
        mViewModel.makeChatMatch(0, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation started in initSVGAView.
        val view = findViewById<CustomSVGAImageView>(me.daltavia.R.id.iv_svga)
        view.stopEffect()
    }

    /**
     * Ends the page tracking that onResume starts under the same page name.
     */
    override fun onPause() {
        super.onPause()
        val tracker = SensorsTracker
        tracker.trackPageEnd(tracker.getPageProperties("聊天匹配页"))
    }

    override fun onResume() {
        super.onResume()
        val tracker = SensorsTracker
        tracker.trackPageStart("聊天匹配页")
        tracker.recordCurrentPage("聊天匹配页")
    }
}
