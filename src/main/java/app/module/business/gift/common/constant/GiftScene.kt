package app.module.business.gift.common.constant

/** The page a gift effect layer plays on; the effect presenter names it in its log. */
enum class GiftScene {
    PAGE_HOME_PAGE
}
