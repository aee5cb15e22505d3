package app.core.ui.web.config

import app.core.feature.config.cache.AppConfigCache

/** The app's H5 pages a native screen recognizes by their address (the boost pages of a live room). */
object WebUrls {
    private const val ASSIST_PATH = "/boost/assist"
    private const val ASSIST_RANK_PATH = "/boost/assist_rank"

    /** The page where a member boosts (assists) the presenter. */
    @JvmStatic
    fun getAssistUrl(): String = AppConfigCache.getH5BaseUrl().trimEnd('/') + ASSIST_PATH

    /** The rank of a presenter's boosters. */
    @JvmStatic
    fun getAssistRankUrl(): String = AppConfigCache.getH5BaseUrl().trimEnd('/') + ASSIST_RANK_PATH

    /** The auto-renewal agreement shown before buying an auto-renewed VIP. */
    @JvmStatic
    fun autoRenewAgreementUrl(): String = AppConfigCache.getAutoRenewalProtocolUrl()

    /** The VIP purchase agreement. */
    @JvmStatic
    fun vipPurchaseAgreementUrl(): String = AppConfigCache.current.value("vip_purchase_agreement_url")
}
