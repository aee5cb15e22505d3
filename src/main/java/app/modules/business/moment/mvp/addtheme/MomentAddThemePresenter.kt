package app.modules.business.moment.mvp.addtheme

/** Creates a moment theme from the title the member wrote. */
interface MomentAddThemePresenter {
    fun submit(title: String)
}
