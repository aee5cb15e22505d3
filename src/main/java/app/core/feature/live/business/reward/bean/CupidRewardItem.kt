package app.core.feature.live.business.reward.bean

/**
 * The room's reward button, from the room's challenge: [isBeginChallenge] 2 once the C-position
 * challenge has begun, [isShowChallengeEnter] 2 when the challenge's award center is shown; the
 * button opens [centerUrl] (the award list) or [challengeUrl] (the challenge page).
 */
class CupidRewardItem(
    private val isBeginChallenge: Int?,
    private val isShowChallengeEnter: Int?,
    private val challengeEnterH5Url: String?,
    private val challengeAwardCenter: String?
) {
    fun isCenter(): Boolean = isShowChallengeEnter == 2

    fun isChallenge(): Boolean = isBeginChallenge == 2

    fun centerUrl(): String? = challengeAwardCenter

    fun challengeUrl(): String? = challengeEnterH5Url
}
