package app.core.feature.cupid.matchmaker.contract

/** The "go live / apply to be a matchmaker" button's presenter, as the home tabs hold it. */
interface PresenterApi {
    /** The button was tapped. */
    fun onApply()

    /** Sets the button's text from the member's current state. */
    fun refreshTitle()

    /** Shows the button. */
    fun initView()
}
