package shared.widget.gift.effect.banner.anim.model.bean

/**
 * The return-gift banner: its [title], the gift's name, how many were given ([count] as shown),
 * the gift's icon and the giver's avatar.
 */
data class GiftEffectBean(
    val title: String?,
    val giftName: String,
    val count: String,
    val giftIcon: String?,
    val avatar: String?
)
