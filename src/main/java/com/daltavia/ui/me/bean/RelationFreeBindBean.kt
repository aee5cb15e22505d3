/*
 * Data model for the free-bind view: current score and level, next level, a description, both
 * users, a conversation id and a list of friend types, each with its own gifts. Every field is
 * nullable, so callers must handle absent values.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 亲密榜-挚友免绑
 */
class RelationFreeBindBean : BaseBean() {
    var score: String? = null//当前玫瑰数
    var score_level: String? = null//当前玫瑰等级
    var level_id: Int? = null//当前等级
    var level: String? = null//当前等级文案
    var next_level_id: Int? = null//下一等级
    var next_level: String? = null//下一等级文案
    var desc: String? = null//不同情况下返回对应描述
    var target: FreeBindMember? = null//对方信息
    var member: FreeBindMember? = null//当前登录用户信息
    var conversation_id: Int? = null//聊天室id
    var bosom_friend_type_config: List<FreeBindType>? = null//挚友类型列表
    /**
     * User summary shared by target and member.
     */
    class FreeBindMember : BaseBean() {
        var id: String? = null
        var nickname: String? = null
        var avatar_url: String? = null
    }
    /**
     * One entry of bosom_friend_type_config, with its rose total, unlock_member and gift list.
     */
    class FreeBindType : BaseBean() {
        var bosom_friend_type: String? = null
        var total_rose_count: Int? = null
        var bosom_friend_type_id: Int? = null
        var unlock_member: Int? = null
        var gifts: List<FreeBindGifts>? = null
    }
    /**
     * A gift under one friend type. available is nullable, so a missing value is neither true nor
     * false.
     */
    class FreeBindGifts : BaseBean() {
        var gift_id: String? = null
        var name: String? = null
        var gift_url: String? = null
        var rose_count: Int? = null
        var available: Boolean? = null//是否已经解锁/是否已获得
        var gift_msg : String ?= null//礼物/道具展示信息
        var friend_level: Int? = null//类型
        var friend_level_name: String? = null//友谊等级名称
        var font_colour: String? = null//字体颜色。（主色调）
        var background_url: String? = null//礼物背景图
        var title_url: String? = null//标题跳转地址
    }
}
