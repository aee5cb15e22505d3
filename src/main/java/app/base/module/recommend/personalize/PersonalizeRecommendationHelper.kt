package app.base.module.recommend.personalize

import app.core.base.sensors.SensorsTracker
import app.di.AppContext
import app.util.PrefUtils

/**
 * The member's switch for personalized recommendation (on unless turned off), kept per member id
 * on the device.
 */
object PersonalizeRecommendationHelper {
    private const val KEY = "pref_key_personalize_recommendation_enabled"

    private fun key(userId: String?) = if (userId.isNullOrEmpty()) KEY else "${KEY}_$userId"

    /** The current member's switch. */
    @JvmStatic
    fun isEnabled(): Boolean =
        PrefUtils.getBooleanDefault(AppContext.getContext(), key(SensorsTracker.trackerInstance.userId), true)

    /** Turns the current member's switch to [enabled]. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) = saveEnabled(enabled, true, SensorsTracker.trackerInstance.userId)

    /**
     * Keeps [enabled] as member [userId]'s switch; [changedHere] tells a change the member made on
     * this device from a value read back from the server.
     */
    @JvmStatic
    fun saveEnabled(enabled: Boolean, changedHere: Boolean, userId: String?) {
        PrefUtils.putBoolean(AppContext.getContext(), key(userId), enabled)
    }
}
