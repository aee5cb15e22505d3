package app.main.feature.me.contract

/** The mine tab, as its presenter updates it. */
interface MeView {
    fun notifyViewWithDataChanged()
    fun notifyTipsWithStatusChanged()
    fun notifyBannerWithDataGot()
    fun notifyMyScore(money: Int)
    fun showUploadAvatarPromptBubble()
    fun showPerfectInfosPromptBubble()
}
