/*
 * Describes one chat message as a mutable bean, with sender, ids, send time and client type on the
 * outer class and the payload in BodyBean. BodyBean mixes general fields with room-specific ones,
 * such as gift url and count, relay-baton progress, a text target and special effects, and carries
 * the sender profile as NimChatRoomMember. Every field is writable and defaults to null or zero,
 * so an absent value and a real zero read the same.
 */
package com.daltavia.core.im.bean

import app.core.common.model.bean.BaseBean

/**
 * Open, so subclasses can add fields on top of this shape.
 */
open class ImApiChatMsg : BaseBean() {
    var msgid: String? = null    // 控制IM的消息id
    var from: String? = null     // 发送者
    var type = 0                 // 消息type的拓展type
    var sendtime: Long = 0       // 消息发送时间
    var body: BodyBean? = null   // body体参数
    var msgidclient: String? = null // 消息clientMsgId
    var ext: String? = null      // 业务拓展参数
    var fromclienttype = 0       // 0:all, 1:android, 2:ios,3:wechat,4:web,5:rest,6:pc_windows,7:pc_mac

    /**
     * Only the outer message holds a BodyBean, and a message without a payload keeps body null.
     */
    class BodyBean : BaseBean() {
        // 通用型参数
        var msg: String? = null        // 文字消息内容
        var ts: Long = 0              // 收到消息的时间
        var msgType: String? = null    // 消息type，如：gift，video等（服务器消息透传type，用于消息的展示）
        var extension: String? = null  // 业务拓展
        var member: NimChatRoomMember? = null // 用户信息
        var count = 0                 // 用于送礼，表示礼物数量

        /**
         * 约会房间消息
         */
        var url: String? = null  // 礼物链接
        /**
         * Pairs chakra_cur with chakra_total, the current and maximum baton counts, and neither
         * setter checks one against the other.
         */
        var chakra: ChakraBean? = null // 接力棒信息
        var content: String? = null // 文字消息内容
        var toAccount: String? = null // 目标的对面的account
        /**
         * Holds a SpecialEffect whose own special_effect field is the SpecialEffectBean, so effect
         * details are reached as special_effect.special_effect.
         */
        var special_effect: SpecialEffect? = null // 特效
        class ChakraBean : BaseBean() {
            var chakra_cur = 0        // 当前接力棒
            var chakra_total = 0      // 最大接力棒
            var award = 0             // 红包奖励
            var red_countdown = 0     // 红包期望看到的时间*5
            var round = 0             // 回合数
            var small_team_id = 0     // 小队id
        }

        class SpecialEffect : BaseBean() {
            var special_effect: SpecialEffectBean? = null
            /**
             * MemberBean repeats only the basic profile fields of NimChatRoomMember, without
             * location, activity, brand or noble.
             */
            var member: MemberBean? = null
            /**
             * The stealth flag also exists on NimChatRoomMember, and the two are separate fields
             * that nothing here keeps in step.
             */
            var isIs_noble_stealth = false
            var isGuardian_angel = false

            class SpecialEffectBean : BaseBean() {
                var svga_name: String? = null
                var background: String? = null

                /**
                 * 动画类型 0-不播放动画 1-全屏随机动画 2-原地动画
                 */
                var animation: String? = null

                /**
                 * 特效展示时间 0-一直播放
                 */
                var show_time = 0

                /**
                 * 特效装饰图 头像或者图片链接
                 */
                var decorate: String? = null
                var decorate2: String? = null
            }

            class MemberBean : BaseBean() {
                var id: String? = null
                var avatar_url: String? = null
                var nickname: String? = null
                var age = 0
                var height = 0
                var sex = 0
                var member_id = 0
                var isIs_trump = false
            }
        }

        class NimChatRoomMember : BaseBean() {
            var age = 0
            var avatar_url: String? = null
            var height = 0
            var id: String? = null
            var isIs_trump = false
            var member_id = 0
            var nickname: String? = null
            var sex = 0
            var isIs_noble_stealth = false // 是否隐身
            var current_location: CurrentLocationBean? = null // 位置信息
            var activity: ActivityBean? = null // 用户的公共活动信息，包含k歌的名次
            var brand: BrandBean? = null // 用户品牌化运营配置，如头像框等信息
            /**
             * Typed Any, so it has no fixed structure here and readers must check its runtime type
             * before use.
             */
            var noble: Any? = null // 用户勋章信息

            class CurrentLocationBean : BaseBean() {
                var city: String? = null
                var district: String? = null
                var province: String? = null
            }

            class ActivityBean : BaseBean() {
                var ksong: KsongBean? = null

                class KsongBean : BaseBean() {
                    //k歌参赛选手排名，-1时表示参赛选手排名数据异常，0时表示未参加比赛
                    var rank = 0
                }
            }

            class BrandBean : BaseBean() {
                /**
                 * 头像框，用户当前被设置的头像框
                 */
                var decorate: String? = null
            }
        }
    }
}
