package app.core.feature.member.noble

/** How a VIP or noble purchase is paid: WeChat Pay or Alipay. */
enum class PlayType {
    WATCH,
    ALIPLAY,
}
