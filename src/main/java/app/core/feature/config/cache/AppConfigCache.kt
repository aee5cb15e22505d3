/*
 * Keeps one SharedPreferences file of server config strings behind a single shared instance: save
 * writes a map of keys into it, and every getter, on the instance or in the companion, goes
 * through value, which turns a missing key into "". The companion's members read the same file
 * through instance, so instance and companion getters always agree. Several keys have more than
 * one getter, such as "base_url" through baseUrl and getBaseUrl, or "quick_pay_url" through three
 * members. Nothing is held in memory beyond what SharedPreferences keeps itself.
 */
package app.core.feature.config.cache

import android.content.Context
import android.content.SharedPreferences
import app.di.AppContext

/**
 * The server-sent app configuration (page urls, ids), kept in SharedPreferences so it is there
 * before the next config request returns. Each getter reads its key; a key the server never sent
 * reads as "". Keys are the getter names in snake case without "get" ("quick_pay_url").
 */
class AppConfigCache private constructor() {

    /**
     * Opened lazily on the first read or save, so building instance when the companion loads
     * touches no Context.
     */
    private val prefs: SharedPreferences by lazy {
        AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** Stores the config the server sent; null values remove their key. */
    fun save(values: Map<String, String?>) {
        // One editor for the whole map, so all changes land in one apply; keys absent from values
        // keep their stored strings, which means save merges rather than replaces.
        val editor = prefs.edit()
        for ((k, v) in values) if (v == null) editor.remove(k) else editor.putString(k, v)
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getter called right after save already sees the new value.
        editor.apply()
    }

    /**
     * A key never stored and a key stored as "" both read as "", so callers test for empty rather
     * than null; for example, after save(mapOf("vip_url" to null)) getVipUrl returns "".
     */
    fun value(key: String): String = prefs.getString(key, null) ?: ""

    fun getActionGuideUrl(): String = value("action_guide_url")

    fun getCloseUrl(): String = value("close_url")

    fun getGhbAppKey(): String = value("ghb_app_key")

    fun getGhbFormat(): String = value("ghb_format")

    /**
     * The key is "h_5base_url", not "h5_base_url"; a save must use exactly this spelling or both
     * getH5BaseUrl members keep returning "".
     */
    fun getH5BaseUrl(): String = value("h_5base_url")

    fun getH5Path(): String = value("h_5path")

    fun getInfoCollectUrl(): String = value("info_collect_url")

    fun getMemberPrivacyUrl(): String = value("member_privacy_url")

    fun getPermissionConfigUrl(): String = value("permission_config_url")

    fun getPrivacyPolicyUrl(): String = value("privacy_policy_url")

    fun getServiceAgreementUrl(): String = value("service_agreement_url")

    fun getSevenVideoBgUrl(): String = value("seven_video_bg_url")

    fun getSevenVideoBreakBgUrl(): String = value("seven_video_break_bg_url")

    fun getThirdSdkUrl(): String = value("third_sdk_url")

    companion object {
        private const val PREFS_NAME = "app_config_cache"

        // The one shared object that every companion getter reads through; @JvmField makes it a
        // static field that Java reads as AppConfigCache.instance.
        @JvmField
        val instance = AppConfigCache()

        // The same object as instance under a second name, not a second cache.
        @JvmField
        val current = instance

        // Renamed for Java because the property's default getter name, getQuickPayUrl, would clash
        // with the companion's getQuickPayUrl function; Java calls quickPayUrlValue().
        @get:JvmName("quickPayUrlValue")
        val quickPayUrl: String
            get() = instance.value("quick_pay_url")

        // Java reads this as giftRuleUrlValue() and Kotlin as giftRuleUrl.
        @get:JvmName("giftRuleUrlValue")
        val giftRuleUrl: String
            get() = instance.value("gift_rule_url")

        @JvmStatic
        fun authorizationUrl(): String = instance.value("authorization_url")

        // Reads the same "base_url" key as getBaseUrl, so both always return the same string.
        @JvmStatic
        fun baseUrl(): String = instance.value("base_url")

        @JvmStatic
        fun getAccountLogoutUrl(): String = instance.value("account_logout_url")

        @JvmStatic
        fun getApplyUrl(): String = instance.value("apply_url")

        @JvmStatic
        fun getAutoRenewalProtocolUrl(): String = instance.value("auto_renewal_protocol_url")

        @JvmStatic
        fun getBaseUrl(): String = instance.value("base_url")

        @JvmStatic
        fun getBlindDateUrl(): String = instance.value("blind_date_url")

        /** The page of the bosom-friend relations (the chat page's relation float opens it). */
        @JvmStatic
        fun getBosomFriendUrl(): String = instance.value("bosom_friend_url")

        // The key is "cashier_h5", with h5 kept together; keys are matched exactly as written
        // here.
        @JvmStatic
        fun getCashierH5(): String = instance.value("cashier_h5")

        @JvmStatic
        fun getCashierUrl(): String = instance.value("cashier_url")

        @JvmStatic
        fun getCustomerServiceId(): String = instance.value("customer_service_id")

        @JvmStatic
        fun getDetailUrl(): String = instance.value("detail_url")

        /** The page explaining the invisible card's discount. */
        @JvmStatic
        fun getDiscountReadmeUrl(): String = instance.value("discount_readme_url")

        @JvmStatic
        fun getFeedbackUrl(): String = instance.value("feedback_url")

        @JvmStatic
        fun getGroupPacketUrl(): String = instance.value("group_packet_url")

        @JvmStatic
        fun getGuestListUrl(): String = instance.value("guest_list_url")

        // Left without @JvmStatic because a static getH5BaseUrl() on the outer class would clash
        // with the instance method of the same signature; Java reaches it through
        // AppConfigCache.Companion.
        fun getH5BaseUrl(): String = instance.value("h_5base_url")

        @JvmStatic
        fun getHelpUrl(): String = instance.value("help_url")

        @JvmStatic
        fun getHonorRankUrl(): String = instance.value("honor_rank_url")

        @JvmStatic
        fun getHotRecommendUrl(): String = instance.value("hot_recommend_url")

        @JvmStatic
        fun getLikeRankUrl(): String = instance.value("like_rank_url")

        @JvmStatic
        fun getLiveDayTaskUrl(): String = instance.value("live_day_task_url")

        @JvmStatic
        fun getMonthTaskUrl(): String = instance.value("month_task_url")

        @JvmStatic
        fun getPkCharmListUrl(): String = instance.value("pk_charm_list_url")

        @JvmStatic
        fun getPkContributionListUrl(): String = instance.value("pk_contribution_list_url")

        @JvmStatic
        fun getPkRulesUrl(): String = instance.value("pk_rules_url")

        // Not @JvmStatic, for the same clash with the instance getPrivacyPolicyUrl;
        // privacyPolicyUrl() below reads the same key and is static.
        fun getPrivacyPolicyUrl(): String = instance.value("privacy_policy_url")

        @JvmStatic
        fun getPrivacyUrl(): String = instance.value("privacy_url")

        @JvmStatic
        fun getQuickMatchUrl(): String = instance.value("quick_match_url")

        // Reads "quick_pay_url" like the quickPayUrl property and quickPayUrl(), so all three
        // return the same value.
        @JvmStatic
        fun getQuickPayUrl(): String = instance.value("quick_pay_url")

        @JvmStatic
        fun getRankPageUrl(): String = instance.value("rank_page_url")

        @JvmStatic
        fun getRedPacketActionUrl(): String = instance.value("red_packet_action_url")

        @JvmStatic
        fun getRuleUrl(): String = instance.value("rule_url")

        // Not @JvmStatic for the same reason as getPrivacyPolicyUrl: the instance method of this
        // name blocks a static one.
        fun getServiceAgreementUrl(): String = instance.value("service_agreement_url")

        @JvmStatic
        fun getSingleCommitmentUrl(): String = instance.value("single_commitment_url")

        @JvmStatic
        fun getSingleTeamMemberUrl(): String = instance.value("single_team_member_url")

        @JvmStatic
        fun getSingleTeamPayUrl(): String = instance.value("single_team_pay_url")

        @JvmStatic
        fun getSingleTeamRuleUrl(): String = instance.value("single_team_rule_url")

        @JvmStatic
        fun getSingleTeamUpgradeUrl(): String = instance.value("single_team_upgrade_url")

        @JvmStatic
        fun getSingleTeamUrl(): String = instance.value("single_team_url")

        @JvmStatic
        fun getSingleTeamUrlNew(): String = instance.value("single_team_url_new")

        @JvmStatic
        fun getSkinH5(): String = instance.value("skin_h5")

        @JvmStatic
        fun getSkinPageUrl(): String = instance.value("skin_page_url")

        @JvmStatic
        fun getStrictlySelectUrl(): String = instance.value("strictly_select_url")

        @JvmStatic
        fun getTeamChallengeUrl(): String = instance.value("team_challenge_url")

        @JvmStatic
        fun getTeamExpireUrl(): String = instance.value("team_expire_url")

        @JvmStatic
        fun getTeamWebUrl(): String = instance.value("team_web_url")

        @JvmStatic
        fun getUserAgreementUrl(): String = instance.value("user_agreement_url")

        @JvmStatic
        fun getVipProtocolUrl(): String = instance.value("vip_protocol_url")

        @JvmStatic
        fun getVipUrl(): String = instance.value("vip_url")

        @JvmStatic
        fun getWebUrl(): String = instance.value("web_url")

        @JvmStatic
        fun helpAndFeedbackUrl(): String = instance.value("help_and_feedback_url")

        @JvmStatic
        fun miniDialogUrl(): String = instance.value("mini_dialog_url")

        @JvmStatic
        fun nobleHelpUrl(): String = instance.value("noble_help_url")

        @JvmStatic
        fun nobleRoomHelpUrl(): String = instance.value("noble_room_help_url")

        @JvmStatic
        fun permissionUrl(): String = instance.value("permission_url")

        @JvmStatic
        fun privacyPolicyUrl(): String = instance.value("privacy_policy_url")

        @JvmStatic
        fun privacySummaryUrl(): String = instance.value("privacy_summary_url")

        @JvmStatic
        fun quickPayUrl(): String = instance.value("quick_pay_url")

        @JvmStatic
        fun sdkDocUrl(): String = instance.value("sdk_doc_url")

        @JvmStatic
        fun userAgreementUrl(): String = instance.value("user_agreement_url")
    }
}
