/*
 * Renders an in-chat card for an unlocked friendship right. The bean reports a card type for the
 * signed-in member's sex, and that type picks the card's title, description, button label and
 * button icon. The layout is inflated once on construction, and the button is wired to the stored
 * callback. Callers chain setCallback and setView in either order, because the click handler reads
 * mCallback only when the button is tapped. Empty bean texts fall back to fixed defaults per type,
 * and an unrecognised type hides the whole card.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.obrovan.yueai.R
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.ui.message.bean.FriendshipRightsMsgBean
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.core.account.login.LoginState
import me.daltavia.databinding.MsgItemFriendshipUnlockCardBinding

/**
 * 亲密度消息模块
 */
class FriendshipUnlockCardMsg @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val TAG = FriendshipUnlockCardMsg::class.java.simpleName
    /**
     * Read once when the view is constructed, so setView uses the sex of whoever was logged in at
     * that moment; with no member, sex falls back to 0.
     */
    private val mCurrentMember: BaseMemberBean? = LoginState.getInstance().getCurrentMember()
    private var mBinding: MsgItemFriendshipUnlockCardBinding? = null
    private var mCallback: (() -> Unit)? = null
    private var mCurrentMsg: FriendshipRightsMsgBean? = null

    init {
        // Inflating with attachToParent true adds the layout as this RelativeLayout's child, so
        // the binding root must not be added again.
        mBinding = MsgItemFriendshipUnlockCardBinding.inflate(LayoutInflater.from(context), this, true)
        initListener()
    }

    private fun initListener() {
        // NoDoubleClickListener filters repeated taps before onNoDoubleClick runs; a tap before
        // setCallback does nothing because mCallback is still null.
        mBinding?.msgFriendshipCardBt?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                mCallback?.invoke()
            }
        })
    }

    private fun initView() {
        visibility = View.GONE
    }

    // 设置监听
    fun setCallback(cb: (() -> Unit)): FriendshipUnlockCardMsg {
        mCallback = cb
        // Returning this lets calls chain, e.g. card.setCallback { ... }.setView(bean).
        return this
    }

    // 设置 view
    fun setView(bean: FriendshipRightsMsgBean?): FriendshipUnlockCardMsg {
        mCurrentMsg = bean
        val sex = mCurrentMember?.sex ?: 0
        // A null bean gives a null cardType, which falls to the else branch and hides the card.
        val cardType = bean?.getTypeWithSex(sex)
        Logger3.log(TAG, "setView :: cardType = $cardType")
        mBinding?.let { binding ->
            var titleText = bean?.getTitleWithSex(sex) ?: ""
            var contentText = bean?.getContentWithSex(sex) ?: ""
            var buttonText = bean?.getButtonWithSex(sex) ?: ""
            val cardVisibility: Int
            val bgImgResId: Int
            // Example: cardType 3 with an empty title and button from the bean yields the title
            // 星愿卡, the button label 去兑换 and the wish icon, while a non-empty bean content is kept
            // as given.
            when (cardType) {
                // 视频通话
                2 -> {
                    if (StringUtils.isEmpty(titleText)) {
                        titleText = "视频聊天"
                    }
                    if (StringUtils.isEmpty(contentText)) {
                        contentText = "恭喜你们解锁了视频通话！和她视频聊天加深了解吧～"
                    }
                    if (StringUtils.isEmpty(buttonText)) {
                        buttonText = "立即拨打"
                    }
                    cardVisibility = View.VISIBLE
                    bgImgResId = R.drawable.icon_friendship_conversation_msg_video
                }

                // 语音通话
                1 -> {
                    if (StringUtils.isEmpty(titleText)) {
                        titleText = "语音聊天"
                    }
                    if (StringUtils.isEmpty(contentText)) {
                        contentText = "恭喜你们解锁了语音通话！和她语音聊天加深了解吧～"
                    }
                    val jumpText = "立即拨打"
                    bgImgResId = if (StringUtils.isEmpty(jumpText)) 0 else R.drawable.icon_friendship_conversation_msg_audio
                    // In this branch the button label is always the fixed text, whatever the bean
                    // supplies.
                    buttonText = jumpText
                    cardVisibility = View.VISIBLE
                }

                // 红娘牵线
                0 -> {
                    if (StringUtils.isEmpty(titleText)) {
                        titleText = "红娘牵线"
                    }
                    if (StringUtils.isEmpty(contentText)) {
                        contentText = "恭喜你们解锁了红娘牵线！让红娘为你们牵线搭桥吧～"
                    }
                    if (StringUtils.isEmpty(buttonText)) {
                        buttonText = "立即拨打"
                    }
                    cardVisibility = View.VISIBLE
                    bgImgResId = R.drawable.icon_friendship_conversation_msg_live
                }

                // 星愿卡
                3 -> {
                    if (StringUtils.isEmpty(titleText)) {
                        titleText = "星愿卡"
                    }
                    if (StringUtils.isEmpty(contentText)) {
                        contentText = "恭喜获得星愿卡*1，可以兑换个性装扮哦～"
                    }
                    if (StringUtils.isEmpty(buttonText)) {
                        buttonText = "去兑换"
                    }
                    cardVisibility = View.VISIBLE
                    bgImgResId = R.drawable.icon_friendship_conversation_msg_wish
                }

                else -> {
                    // The texts are still written below but stay hidden with the card; icon 0
                    // clears the button's start drawable.
                    cardVisibility = View.GONE
                    bgImgResId = 0
                }
            }

            // Visibility is set on every call, so a view reused for a new bean that has an unknown
            // type is hidden again.
            visibility = cardVisibility
            binding.msgFriendshipCardTitleTv.text = titleText
            binding.msgFriendshipCardDescTv.text = contentText
            binding.msgFriendshipCardBt.text = buttonText
            // The 0 arguments for top, right and bottom remove any drawable on those sides; the
            // icon sits to the left of the button text.
            binding.msgFriendshipCardBt.setCompoundDrawablesWithIntrinsicBounds(bgImgResId, 0, 0, 0)
        }

        return this
    }

}
