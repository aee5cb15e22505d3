/*
 * Defines a chat member that is stored both as a Room table row and as a Gson-parsed bean. The
 * SerializedName annotations map the is_* JSON keys onto shorter field names. convertMember and
 * convertV2Member copy the fields into the two other member models, and they treat nulls and the
 * birthday differently, so callers get different defaults depending on which one they call.
 */
package com.daltavia.ui.message.bean.v2

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member

import app.media.file.DateUtils
import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Rows go into the table member. The index on id is unique, and id is also the primary key, so
 * storing a second member with the same id conflicts on that key.
 */
@Entity(tableName = "member", indices = [Index("id", unique = true)])
class MessageMember : BaseBean(), Serializable {

    /**
     * 用户 ID
     */
    @PrimaryKey
    var id: String = ""

    /**
     * 成员 ID
     */
    var member_id: Int = -1

    /**
     * 昵称
     */
    var nick_name: String? = null

    /**
     * The JSON key is_avatar_open fills this field; it stays null if that key is missing or null.
     */
    @SerializedName("is_avatar_open")
    var avatar_open: Boolean? = null

    /**
     * 头像地址
     */
    var avatar_url: String? = null

    /**
     * 年龄
     */
    var age: Int = 0

    /**
     * 在线状态
     */
    var online: Int = 0

    /**
     * 性别
     */
    var sex: Int = -1

    @SerializedName("is_vip")
    var vip: Boolean = false

    /**
     * 位置
     */
    var location: String? = null

    /**
     * 昵称框
     */
    var nameplate: NamePlate? = null

    /**
     * 是否是好友
     */
    @SerializedName("is_friend")
    var friend: Boolean? = false

    /**
     * 生日
     */
    var birthday: String? = null

    @SerializedName("is_happy_take")
    var happy_take: Int? = 0

    /**
     * 贵族等级名称
     */
    var noble_name: String? = null

    /**
     * 用户注册时间
     */
    var register_at: String? = null

    /**
     * 用户关系
     */
    var relation_define: Int? = null

    /**
     * 用户风险提示
     */
    var high_risk_tips: String? = null

    /**
     * 转换V1 member
     */
    fun convertMember(): Member {
        val member = Member()
        // The V1 member_id is given this bean's string id, not the numeric member_id field.
        member.member_id = id
        member.nickname = nick_name
        member.sex = sex
        member.age = age
        member.avatar_url = avatar_url
        member.vip = vip
        member.online = online
        member.location = location
        member.nameplate = nameplate
        // Nullable fields get fixed defaults here: friend becomes false, avatar_open true,
        // happy_take 0 and relation_define 0.
        member.is_friend = friend ?: false
        member.avatar_open = avatar_open ?: true
        member.birthday = birthday
        member.is_happy_take = happy_take ?: 0
        member.noble_name = noble_name
        member.relation_define = relation_define ?: 0
        return member
    }

    fun convertV2Member(): V2Member {
        val member = V2Member()
        member.id = id
        // The Int member_id is turned into text, for example 42 becomes "42".
        member.member_id = member_id.toString()
        member.nickname = nick_name
        member.sex = sex
        member.age = age
        member.avatar_url = avatar_url
        member.is_vip = vip
        member.online = online
        member.location = location
        member.register_at = register_at
        member.nameplate = nameplate
        member.is_friend = friend ?: false
        // avatar_open is passed through as it is, null included, whereas convertMember replaces
        // null with true.
        member.is_avatar_open = avatar_open
        // The birthday text is read as year-month-day, for example "1995-03-08", while
        // convertMember copies the raw text.
        member.birthday = DateUtils.parse(birthday, "yyyy-MM-dd")
        member.is_happy_take = happy_take ?: 0
        member.noble_name = noble_name
        // relation_define is also passed on even when null, unlike convertMember, which turns null
        // into 0.
        member.relation_define = relation_define
        return member
    }

}
