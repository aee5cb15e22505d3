package app.common.feature.member.guest.repo

/** Where a guest's settings live. */
interface GuestSettingsRepo {
    /** Whether the guest wants personalised recommendations; true until they switch it off. */
    suspend fun getRecommendEnable(): Boolean

    suspend fun setRecommendEnable(enable: Boolean)
}
