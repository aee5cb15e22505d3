package app.modules.gift.base.common.panel.model

/**
 * The tabs of the gift panel: classic gifts, the backpack (rucksack), exclusive gifts, avatar
 * frames and nameplates.
 */
enum class GiftMode {
    CLASSIC,
    RUCKSACK,
    EXCLUSIVE,
    AVATAR,
    NAMEPLATE
}
