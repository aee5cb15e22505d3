/*
 * Shows a bottom sheet offering a voice call, a video call and an optional third option, and
 * reports the choice through the public callback properties. The host sets the callbacks and a
 * "type" argument before showing it. onCreateView inflates the layout once, and initView then
 * reads that type, builds the labels and binds the clicks. Each option calls its callback, if one
 * is set, and then dismisses the sheet, while cancel only dismisses it. The companion's getters
 * give the three type values that callers should store under DIALOG_TYPE.
 */
package com.daltavia.ui.message.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.feature.live.video.rose.config.RoseConfig as RoseManager
import app.util.ConfigManager
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.login.dialog.BaseBottomDialogFragment
import me.daltavia.R

@NBSInstrumented
class MsgChooseVideosDialog : BaseBottomDialogFragment() {
    private val TAG = MsgChooseVideosDialog::class.java.simpleName
    private var mView: View? = null
    var onClick1v1Audio: (() -> Unit)? = null
    var onClick1v1Video: (() -> Unit)? = null
    private var v3Configuration: V3Configuration? = null
    private var type = 0
    var onClickThreeVideo: ((Int) -> Unit)? = null

    private fun initView() {
        //三方视频
        type = arguments?.getInt("type") ?: 0
        val currentMember = ExtCurrentMember.mine(context)
        // True for female users or matchmakers, and for them the rose-cost suffix is left off both
        // call labels; a male non-matchmaker sees the per-minute price appended.
        val member = (if (currentMember?.isFemale() == true) true else currentMember?.isMatchmaker
            ?: false == true)
        val rose = if (member) "" else "（${RoseManager.roseCostPerMinute()}玫瑰/分钟）"
        mView?.findViewById<StateTextView>(R.id.text_1v1_audio)?.text = "语音通话$rose"
        mView?.findViewById<StateTextView>(R.id.text_1v1_video)?.text = "视频通话$rose"
        val videoNeedRose: Int?
        when (type) {
            DEFAULT -> {
                mView?.findViewById<StateTextView>(R.id.text_three_video)?.visibility =
                    View.GONE
            }
            INVITE_THREE_VIDEO -> {
                mView?.findViewById<StateTextView>(R.id.text_three_video)?.visibility =
                    View.VISIBLE
                mView?.findViewById<StateTextView>(R.id.text_three_video)?.text = "邀请相亲"
            }
            CONVERSATION_TO_VIDEO -> {
                videoNeedRose = PrefUtils.getConfigurationModel(context)?.videoNeedRose
                mView?.findViewById<StateTextView>(R.id.text_three_video)?.visibility = View.VISIBLE
                mView?.findViewById<StateTextView>(R.id.text_three_video)?.text =
                    "三方公开场相亲 " + (if (currentMember!!.isMale()) "（${videoNeedRose}玫瑰/次）" else "")
            }
        }

        mView?.findViewById<StateTextView>(R.id.text_1v1_audio)?.setOnClickListener {
            onClick1v1Audio?.invoke()
            dismiss()
        }
        mView?.findViewById<StateTextView>(R.id.text_1v1_video)?.setOnClickListener {
            onClick1v1Video?.invoke()
            dismiss()
        }
        mView?.findViewById<StateTextView>(R.id.text_three_video)?.setOnClickListener {
            onClickThreeVideo?.invoke(type)
            dismiss()
        }
        mView?.findViewById<StateTextView>(R.id.text_cancel)?.setOnClickListener { dismiss() }
        // Runs only after the per-minute price has already been read into the labels above.
        RoseManager.clearRosePrice()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in mView, so a recreated view reuses it and initView binds
        // labels and listeners only once; the tag below is still set on every call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_bottom_menu_message_choice_videos, container, false)
            v3Configuration = ConfigManager.getV3Configuration()
            initView()
        }
        mView?.tag = arguments?.getInt("fragment_type")
        return mView
    }

    companion object {
        const val DIALOG_TYPE = "type"

        fun getDefaultType() = DEFAULT

        private val DEFAULT = 0

        fun getInviteThreeVideoType() = INVITE_THREE_VIDEO

        private val INVITE_THREE_VIDEO = 1

        fun getConversationToVideoType() = CONVERSATION_TO_VIDEO

        private val CONVERSATION_TO_VIDEO = 2
    }
}
