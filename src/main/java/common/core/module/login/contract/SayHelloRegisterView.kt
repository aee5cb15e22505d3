package common.core.module.login.contract

import com.daltavia.ui.login.bean.SayHelloMemberBean

/** The greeting page after registration, as its presenter tells it the members and the greetings' outcome. */
interface SayHelloRegisterView {
    /** A greeting to everyone went out from the card of member [userId]; [conversationId] is the chat to open. */
    fun likeOne(conversationId: String?, userId: String?)

    /** A greeting to everyone shown went out. */
    fun likeAll()

    /** The members to greet (null when none came). */
    fun loadSayHelloList(list: ArrayList<SayHelloMemberBean>?)
}
