/*
 * Shows a say-hello or send-message button on a moment and acts as the view side of a say-hello
 * presenter. setView stores the moment id, member, conversation id and list position, then picks
 * the image and visibility. A click either opens the stored conversation, calls the presenter
 * directly, or posts a time-stamped SayHelloClickEvent. While attached to a window the button
 * listens for SayHelloApiEvent, which either switches it to send-message or, when the event
 * matches its own click, triggers the presenter request. Presenter results come back through
 * notifyButtonWithChanged.
 */
package com.daltavia.feature.moment.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.feature.moment.common.R
import com.daltavia.feature.moment.common.bean.SayHelloResponse
import com.daltavia.feature.moment.common.databinding.SayHelloButtonBinding
import app.core.account.login.LoginState
import lib.common.core.event.bus.EventBusHelper
import lib.shared.app.common.event.moment.SayHelloApiEvent
import lib.shared.app.common.event.moment.SayHelloClickEvent
import app.core.module.router.ArouterHelper
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import lib.shared.module.moment.sayhello.contract.SayHelloPresenter
import lib.shared.module.moment.sayhello.contract.SayHelloView
import lib.shared.module.moment.sayhello.model.SayHelloModel
import lib.shared.module.moment.sayhello.presenter.SayHelloPresenterImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SayHelloButton @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SayHelloView {
    private val TAG = SayHelloButton::class.java.simpleName
    private var mMomentId: String? = null
    private var mMember: BaseMemberBean? = null
    private var mConversationId: String? = null
    /**
     * Read once when the view is built, so a later login change is not seen by this button.
     */
    private val mCurrentMember: BaseMemberBean? = LoginState.instance().currentMember
    private var mCallback: ((memberId: String?, conversationId: String?, position: Int) -> Unit)? = null
    private var mBinding: SayHelloButtonBinding? = null
    private val mPresenter: SayHelloPresenter = SayHelloPresenterImpl(this, SayHelloModel())
    /**
     * -1 means no position set yet; receiveEventMomentSayHelloApi never sends a request while it
     * is negative.
     */
    private var mPosition = -1
    /**
     * Stays -1 until a B-group click, so an incoming event can match only a click made by this
     * button.
     */
    private var mSayHelloEventTime = -1L

    /**
     * False when the member or its id is null, because a null id never counts as a match.
     */
    private val mIsSelfMoment: Boolean
        get() = mMember?.id != null && mMember?.id == mCurrentMember?.id // 当前是否自己的动态

    /**
     * A conversation id of "0" counts as no conversation, so "0" still shows the say-hello image.
     */
    private val mIsSendMsg: Boolean // 是否发消息
        get() = !StringUtils.isEmpty(mConversationId) && mConversationId != "0"

    private fun handleClickSayHelloWithB() {
        // B组：发送打招呼点击事件
        Logger3.info(TAG, "handleClickSayHelloWithB ::")
        // The time is stored and sent in the event so the returning SayHelloApiEvent can be paired
        // with this exact click.
        mSayHelloEventTime = System.currentTimeMillis()
        EventBusHelper.post(SayHelloClickEvent(mMomentId, mMember?.id, mConversationId, mPosition, mMember?.avatar_url, mMember?.sex
                ?: 0, mSayHelloEventTime))
    }

    private fun handleClickSayHelloWithC() {
        // C组：直接调用打招呼接口
        Logger3.info(TAG, "handleClickSayHelloWithC ::")
        // Passes sayHelloType 2 and onMemberGift true, while the event-driven request in
        // receiveEventMomentSayHelloApi uses the presenter defaults.
        mPresenter.sayHello(mMember?.id, sayHelloType = 2, onMemberGift = true)
    }

    private fun handleClickSendMsg() {
        ArouterHelper.navigate("/message/conversation", "conversation_id" to mConversationId)
    }

    private fun initListener() {
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // An existing conversation takes precedence, so the AB checks run only when there
                // is nothing to open.
                if (mIsSendMsg) {
                    handleClickSendMsg()
                } else if (mPresenter.isInAbGroup(abTest = "")) {
                    handleClickSayHelloWithB()
                } else if (mPresenter.isInAbGroup(abTest = "")) {
                    handleClickSayHelloWithC()
                }
            }
        })
    }

    private fun initView() {
        // Runs from init before any setView call, so at this point visibility depends only on AB
        // membership; setView re-evaluates it.
        visibility = if (mInABGroup) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    val mInABGroup: Boolean
        get() = mPresenter.isInAbGroup(abTest = "") || mPresenter.isInAbGroup(abTest = "")

    /**
     * The callback fires for any non-null bean, even when no conversation id came back.
     */
    override fun notifyButtonWithChanged(bean: SayHelloResponse?, isNotifyChat: Boolean) {
        bean?.let {
            mCallback?.invoke(mMember?.id, it.conversation_id, mPosition)
            // A real conversation id means the hello went through; the posted event lets every
            // attached button for this member switch to send-message.
            if (!StringUtils.isEmpty(it.conversation_id) && it.conversation_id != "0") {
                // 跳转消息详情
                if (isNotifyChat) {
                    ArouterHelper.navigate("/message/conversation", "conversation_id" to it.conversation_id)
                }
                // 打招呼接口请求成功事件
                EventBusHelper.post(SayHelloApiEvent(memberId = mMember?.id, conversationId = it.conversation_id))
            }
        }
    }

    init {
        // Inflated straight into this layout; this must happen before setView, which reads the
        // image view from the binding.
        mBinding = SayHelloButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to attachment so a detached button stops reacting to events.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventMomentSayHelloApi(event: SayHelloApiEvent) {
        // 接收打招呼接口请求事件
        Logger3.info(TAG, "receiveEventMomentSayHelloApi :: momentId = ${event.momentId}, mMomentId = $mMomentId, position = ${event.position}, mPosition = $mPosition, memberId = ${event.memberId}, mMemberId = ${mMember?.id}, sayHelloTime = ${event.sayHelloTime}, mSayHelloEventTime = $mSayHelloEventTime, conversationId = ${event.conversationId}")

        // A conversation for this member wins and returns early, so the same event never also
        // starts a request.
        if (!StringUtils.isEmpty(event.conversationId) && event.conversationId != "0" && event.memberId == mMember?.id) {
            // 打招呼成功，给用户发送消息了，更新 Button 状态
            setView(mMomentId, mMember, event.conversationId, mPosition)
            return
        }

        // All four values must match, for example time 1700, the same moment id and position 3, so
        // other buttons ignore this click's event.
        if (mSayHelloEventTime == event.sayHelloTime && mMomentId == event.momentId && mPosition >= 0 && event.position == mPosition) {
            // 调用打招呼接口
            mPresenter.sayHello(mMember?.id)
        }
    }

    /**
     * Returns this so it can be chained with setView.
     */
    fun setSayHelloButtonCallback(callback: (memberId: String?, conversationId: String?, position: Int) -> Unit): SayHelloButton {
        this.mCallback = callback
        return this
    }

    fun setView(momentId: String?, member: BaseMemberBean?, conversationId: String?, position: Int): SayHelloButton {
        mMomentId = momentId
        mMember = member
        mConversationId = conversationId
        mPosition = position
        Logger3.info(TAG, "setView :: mIsSendMsg = $mIsSendMsg")
        mBinding?.sayHelloBt?.setImageResource(if (mIsSendMsg) {
            R.mipmap.img_button_send_msg
        } else {
            R.mipmap.img_button_say_hello
        })
        // Hidden on the user's own moment even when in an AB group.
        visibility = if (mIsSelfMoment || !mInABGroup) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return this
    }

}
