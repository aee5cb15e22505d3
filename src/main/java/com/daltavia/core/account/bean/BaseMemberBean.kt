package com.daltavia.core.account.bean

import android.text.TextUtils
import core.module.common.account.auth.VerifyStatus
import app.core.common.model.bean.BaseBean
import java.io.Serializable

/**
 * 基本用户信息
 */
open class BaseMemberBean : BaseBean(), Serializable {

    /**
     * Two code sets live here: INT_* values are read against online, while the string states are
     * what onlineState yields for the same field.
     */
    companion object {

        /**
         * 在线状态 [online]
         * 离线
         */
        const val INT_OFFLINE = 3

        /**
         * 在线状态 [online]
         * 在线
         */
        const val INT_ONLINE = 1

        /**
         * 上线时间：刚刚
         * */
        const val INT_JUST = 2

        /**
         * 上线时间：今天
         * */
        const val INT_TODAY = 4

        /**
         * 上线时间：本周
         * */
        const val INT_THIS_WEEK = 5

        /**
         * 上线时间：昨天
         * */
        const val INT_YESTERDAY = 6

        /**
         * 在线状态 [onlineState]
         * 离线
         * */
        const val OFFLINE = "offline"

        /**
         * 在线状态 [onlineState]
         * 在线
         * */
        const val ONLIINE = "online"

        /**
         * 在线状态 [onlineState]
         * 离开
         * */
        const val LEAVE = "leave"

        /**
         * Returned by onlineState for any online value other than 1, 2 or 3, including the default
         * 0.
         */
        const val UNKNOWN = ""

        /**
         * 成员角色
         * 默认
         * */
        const val ROLE_DEFAULT = 0

        /**
         * 成员角色
         * owner
         * */
        const val ROLE_OWNER = 20

        /**
         * 成员角色
         * 管理员
         * */
        const val ROLE_MANAGER = 10

        /**
         * 默认状态，没有麦架
         * */
        const val MIC_DEFAULT = 3

        /**
         * 麦架已关闭
         * */
        const val MIC_OFF = 2

        /**
         * 麦架已开启，可抱上麦的用户，包括原来的上麦用户
         * */
        const val MIC_OPEN = 1

        /**
         * 申请上麦状态
         * 默认
         * */
        const val APPLY_DEFAULT = 0

        /**
         * 申请上麦状态
         * 申请中
         * */
        const val APPLY_ING = 1
    }

    /**
     * age (int, optional): 年龄 ,
     */
    @JvmField
    var age: Int = 0

    /**
     * avatar_status (integer, optional): 头像审核状态 ,
     */
    @JvmField
    var avatar_status = 0

    /**
     * avatar_url (string, optional): 头像链接 ,
     * 有临时头像时优先返回临时头像
     */
    var avatar_url: String? = null
        get() {
            // A non-empty temp_avatar_url always wins over the stored value, so setting avatar_url
            // has no visible effect while a temporary avatar exists.
            return if (!TextUtils.isEmpty(temp_avatar_url)) temp_avatar_url else field
        }

    /**
     * constellation (string, optional): 星座 ,
     */
    @JvmField
    var constellation: String? = null

    /**
     * location (string, optional): 地址 ,
     */
    @JvmField
    var location: String? = null

    /**
     * height (integer, optional): 身高 ,
     */
    @JvmField
    var height: Int = 0

    /**
     * id (string, optional): 用户id ,
     */
    @JvmField
    var id: String? = ""

    /**
     * ip_province (string, optional): 省 ,
     */
    @JvmField
    var ip_province: String? = null

    /**
     * is_matchmaker (boolean, optional): 是否是红娘 ,
     */
    @JvmField
    var is_matchmaker = false

    /**
     * member_id (string, optional): 成员id ,
     */
    @JvmField
    var member_id: String? = null

    /**是否已注销*/
    @JvmField
    var logout: Boolean = false

    /**
     * member_rank (integer, optional): 用户等级 ,
     */
    var member_rank = 0

    /**
     * monologue_status (integer, optional): 独白线上录音审核状态 ,
     */
    @JvmField
    var monologue_status = 0

    /**
     * nickname (string, optional): 昵称 ,
     */
    @JvmField
    var nickname: String? = null

    /**
     * online (integer, optional): 在线状态 ,
     */
    @JvmField
    var online = 0

    /**
     * phone (string, optional): 号码 ,
     */
    @JvmField
    var phone: String? = null

    /**
     * phoneValidate (boolean, optional): 号码是否验证 ,
     */
    @JvmField
    var phoneValidate = false

    /**
     * register_at (string, optional): 注册时间 ,
     */
    @JvmField
    var register_at: String? = null

    /**
     * sex (integer, optional): 性别 ,
     */
    @JvmField
    var sex = 0

    /**
     * temp_avatar_url (string, optional): 临时头像链接 ,
     */
    var temp_avatar_url: String? = null

    /**
     * token (string, optional): token ,
     */
    @JvmField
    var token: String? = null

    /**
     * vip (boolean, optional): 是否是vip ,
     */
    @JvmField
    var vip = false

    /**
     * wealth (string, optional): 财富 ,
     */
    var wealth: String? = null

    /**
     * weght (integer, optional): 体重 ,
     */
    @JvmField
    var weight = 0

    /**
     * wechat (string, optional): 微信 ,
     */
    @JvmField
    var wechat: String? = null

    /**
     * is_teach (boolean, optional): 是否教学账号
     * */
    @JvmField
    var is_teach: Boolean = false

    /**
     * zhima_auth (VerifyStatus, optional): 实名制状态 ,
     */
    @JvmField
    var zhima_auth: VerifyStatus? = null

    /**
     * is_new_male (boolean, optional): 是否是新男用户
     * */
    @JvmField
    var is_new_male: Boolean? = null

    /**
     * 是否为超级贵族
     * */
    @JvmField
    var is_trump: Boolean = false

    /**
     * 是否为高级贵族（贵族）
     * */
    @JvmField
    var is_vip: Boolean = false

    /**
     * 当前所处的坐标系
     * */
    @JvmField
    var current_location: ClientLocation? = null

    /**
     * 当前用户获取到的玫瑰数量
     * */
    @JvmField
    var rose_count: Int = 0

    /**
     * 是否是好友
     * */
    @JvmField
    var is_friend = false

    /**
     * Nullable with a false default, so a payload carrying an explicit null leaves null here;
     * callers must treat null separately from false.
     */
    @JvmField
    var special_right_user_flag: Boolean? = false

    /**
     * Defaults to true, not false, so a missing key reads as enabled.
     */
    @JvmField
    var video_match_maker: Boolean? = true

    /**优质创作者标签*/
    @JvmField
    var creator_label: ExcellentCreator? = null

    /**
     * Maps online 1, 2 and 3 to online, leave and offline. Note 2 means leave here although
     * INT_JUST also equals 2.
     */
    val onlineState: String
        @JvmName("onlineStateValue") get() = getOnlineState()

    // Callers ask for it both as a property and as a function.
    fun getOnlineState(): String = when (online) {
        1 -> ONLIINE
        2 -> LEAVE
        3 -> OFFLINE
        else -> UNKNOWN
    }

    /**
     * Only sex 1 is female and only 0 is male; any other value makes both checks false.
     */
    fun isFemale(): Boolean {
        return 1 == sex
    }

    fun isMale(): Boolean {
        return 0 == sex
    }

    /**实名认证*/
    fun isRealNameAuthed(): Boolean {
        // Compared by identity, which holds because VerifyStatus values are single instances; a
        // null status counts as not authed.
        return zhima_auth === VerifyStatus.PASS
    }
}
