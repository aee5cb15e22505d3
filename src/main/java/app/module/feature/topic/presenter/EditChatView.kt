package app.module.feature.topic.presenter

import com.daltavia.ui.home.bean.MemberHelloBean

/** The greeting page, as EditChatPresenter drives it. */
interface EditChatView {
    /** The greeting was saved. */
    fun updateMemberResponse()

    /** Saving the greeting failed. */
    fun updateMemberFailure()

    /** The member has a greeting: show it (read-only, with whether it may still be edited). */
    fun showMemberHello(helloBean: MemberHelloBean.MemberHelloData)

    /** The member has no greeting yet: show the edit field. */
    fun hideMemberHello()
}
