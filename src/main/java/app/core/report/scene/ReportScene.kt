package app.core.report.scene

/** The moment a launch is reported: which login page or login way the member came through. */
enum class ReportScene(val value: String) {
    GUIDE("guide"),
    JVERIFY_LOGIN("jverify_login"),
    WX_LOGIN("wx_login"),
    PHONE_LOGIN("phone_login"),
    AUTO_LOGIN("auto_login"),
}
