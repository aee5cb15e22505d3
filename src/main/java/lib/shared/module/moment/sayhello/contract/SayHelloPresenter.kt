package lib.shared.module.moment.sayhello.contract

/** Sends greetings from a moment card's say-hello button. */
interface SayHelloPresenter {
    /**
     * Greets member [memberId]. [sayHelloType] 1 is a greeting the member then follows into the
     * chat, 2 a direct one that stays on the page; [onMemberGift] sends it with the member's gift.
     */
    fun sayHello(memberId: String?, sayHelloType: Int = 1, onMemberGift: Boolean = false)

    /** Whether the current member is in a test group (not the control group "A") of experiment [abTest]. */
    fun isInAbGroup(abTest: String): Boolean
}
