package app.modules.gift.base.common.panel.model

/**
 * The tabs of the gift panel: classic gifts, the backpack (rucksack), exclusive gifts, avatar
 * frames and nameplates; [value] is the tab's name in the panel's logs and reports.
 */
enum class GiftMode(val value: String) {
    CLASSIC("classic"),
    RUCKSACK("rucksack"),
    EXCLUSIVE("exclusive"),
    AVATAR("avatar"),
    NAMEPLATE("nameplate")
}
