package app.main.media.errors

/** The IM service's error codes the live rooms explain to the member. */
object ErrorCodes {
    @JvmField
    val messages: Map<Int, String> = mapOf(
        302 to "账号或密码错误",
        403 to "没有权限",
        404 to "聊天室不存在",
        408 to "请求超时",
        415 to "网络连接出错",
        416 to "操作太频繁",
        417 to "已在其他设备登录",
        1000 to "本地操作出错"
    )
}
