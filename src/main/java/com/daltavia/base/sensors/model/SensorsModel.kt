/*
 * Holds one event's worth of descriptive values (page, popup, room, gift, payment, push, card,
 * moment and permission details) as public mutable fields, each paired with a same-named setter.
 * The setters assign one field and return the same instance, so a caller starts from build() and
 * chains calls such as build().room_type(a).room_ID(b). Any field the chain does not touch keeps
 * its declared default. Those defaults are mixed: null, an empty string, 0, -1 or false. Readers
 * must therefore treat null and "" as separate states, and treat 0 or -1 as possibly unset. Three
 * setters do more than assign: guest_list and sounds_mic_id_list filter out empty entries and
 * ignore null or empty input, and lable_type stores "" in place of null.
 */
package com.daltavia.base.sensors.model

import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2

/**
 * data model
 */
class SensorsModel : BaseBean() {

    /**
     * Holds the single factory function. Callers can write SensorsModel.build() instead of calling
     * the constructor, which stays public.
     */
    companion object {

        /**
         * Returns a brand-new instance on each call and caches nothing. Values set while building
         * one event therefore never carry over into the next instance made here. Every field
         * starts at its declared default until a setter or a direct assignment changes it.
         */
        fun build(): SensorsModel {
            return SensorsModel()
        }
    }

    /**
     * 是否绑定手机号
     */
    var bind_phone: Boolean? = null

    /**
     * 是否绑定微信
     */
    var bind_wechat: Boolean? = null

    /**
     * 停留时长
     */
    var stay_duration = 0

    /**
     * 首帧时长
     */
    var first_frame_duration = 0

    /**
     * 群聊时长
     */
    var group_chat_duration = 0

    /**
     * 被冻结时长
     */
    var be_frozen_duration = 0

    /**
     * 弹窗顺序
     */
    var popup_order = 0

    /**
     * 亲密度等级
     */
    var beloved_grade: Int? = null

    /**
     * 登录类型
     */
    var login_type: String? = ""

    /**
     * 登录/注册失败的具体原因
     */
    var fail_reason: String? = ""

    /**
     * 注册类型
     */
    var register_type: String? = ""

    /**
     * 所在页面
     */
    var app_page_url: String? = null

    /**
     * 所在h5页面
     */
    var h5_page_title: String? = null

    /**
     * 弹窗类型
     */
    var popup_type: String? = ""

    /**
     * 弹窗位置
     */
    var popup_position: String? = ""

    /**
     * 弹窗标题
     */
    var popup_title: String? = ""

    /**
     * 房间类型
     */
    var room_type: String? = ""

    /**
     * 男嘉宾id
     */
    var male_ID: String? = null

    /**
     * 女嘉宾id
     */
    var female_ID: String? = null

    /**
     * 其他嘉宾id
     */
    var guest_list: List<String?>? = null

    /**
     * 主持id
     */
    var hongniang_ID: String? = ""

    /**
     * 主跳类型
     */
    var mutual_click_type: String? = ""

    /**
     * 互动对象
     */
    var mutual_object_type: String? = ""

    /**
     * 互动对象id
     */
    var mutual_object_ID: String? = ""

    /**
     * 互动对象状态
     */
    var mutual_object_status: String? = ""

    /**
     * 意向标签
     */
    var lable_type: String? = null

    /**
     * 下单方式
     */
    var submit_order_way: String? = ""

    /**
     * Starts as an empty string, like most String fields here. refer_page(null) still stores null,
     * so a reader of this field can see "", null or a real value.
     */
    var refer_page: String? = ""

    /**
     * 来源事件
     */
    var refer_event: String? = ""

    /**
     * 支付渠道
     */
    var payment_way: String? = ""

    /**
     * 支付金额
     */
    var payment_amount: String? = ""

    /**
     * 订单类型
     */
    var pay_object_type: String? = ""

    /**
     * 具体商品
     */
    var pay_specific_commodity: String? = ""

    /**
     * 用户在房间内的角色
     */
    var user_role_in_room: String? = ""

    /**
     * 鲜花数量
     */
    var rose_consume_amount = -1

    /**
     * 用户所处的状况
     */
    var situation_type: String? = ""

    /**
     * 私有
     */
    var gift_sent_is_private: Boolean? = false

    /**
     * 当面
     */
    var gift_sent_is_onface: Boolean? = false

    /**
     * 后台分配推荐位点击id
     */
    var recomid_id: String? = null

    /**
     * 后台返回实验id
     */
    var exp_id: String? = null

    /**
     * 前台植入id
     */
    var recom_id: String? = null

    /**
     * 是否点击成功
     */
    var mutual_click_is_success: Boolean? = null

    /**
     * 进入直播间的来源事件
     */
    var enter_live_room_refer_event: String? = null

    /**
     * 礼物id
     */
    var gift_ID: String? = ""

    /**
     * 礼物类型
     */
    var gift_type: String? = ""

    /**
     * 礼物送出渠道
     */
    var gift_sent_type: String? = ""

    /**
     * 用户状态
     */
    var user_state: String? = ""

    /**
     * 目标用户状态
     */
    var target_user_state: String? = ""

    /**
     * 按钮文案
     */
    var button_content: String? = ""

    /**
     * 目标用户id
     */
    var target_ID: String? = ""

    /**
     * 目标用户角色
     */
    var target_user_role: String? = ""

    /**
     * 公开/隐藏状态
     */
    var group_sub_type: String? = ""

    /**
     * 小队id
     */
    var small_team_ID: String? = ""

    /**
     * 小队座位状态
     */
    var small_team_seat_status: String? = ""

    /**
     * 连麦对象角色
     */
    var connect_mic_user_role: String? = ""

    /**
     * 是否当前会话具有标签
     */
    var is_with_lable: Boolean? = null

    /**
     * 群聊对象角色
     */
    var groupchat_user_role_in_room: String? = ""

    /**
     * 是否发送成功
     */
    var send_message_success: Boolean? = null

    /**
     * 标题
     */
    var title: String? = ""

    /**
     * 按钮内容
     */
    var element_contents: String? = null

    /**
     * 按钮内容
     */
    var h5_element_content: String? = null

    /**
     * 元素点击内容
     */
    var element_content: String? = ""

    /**
     * Null until is_back is called. Its setter takes Boolean?, so a later call can write null back
     * and restore the not-given state.
     */
    var is_back: Boolean? = null

    /**
     * 弹窗按钮内容
     */
    var common_popup_button_content: String? = ""

    /**
     * 弹窗类型
     */
    var common_popup_type: String? = ""

    /**
     * 弹窗位置
     */
    var common_popup_position: String? = ""

    /**
     * 通用弹窗曝光时的来源事件
     */
    var common_popup_expose_refer_event: String? = ""

    /**
     * 点击处理
     */
    var push_action_type: String? = ""

    /**
     * 类型
     */
    var push_content_type: String? = ""

    /**
     * 文案
     */
    var push_content_text: String? = ""

    /**
     * 参数
     */
    var push_content_parameter: String? = ""

    /**
     * 请求id
     */
    var push_request_id: String? = ""

    /**
     * 时间戳
     */
    var push_timestamp: String? = ""

    /**
     * id
     */
    var push_id: String? = ""

    /**
     * 点击跳转路由
     */
    var push_action_url: String? = ""

    /**
     * 站内消息
     */
    var push_content: String? = ""

    /**
     * Moment ID
     */
    var push_moment_id: String? = ""

    /**
     * 活动场景
     */
    var active_track_scene: String? = ""

    /**
     * 活动类型
     */
    var active_track_type: String? = ""

    /**
     * 二级活动类型
     */
    var sub_active_track_type: String? = ""

    /**
     * 发送消息内容
     */
    var send_message_content: String? = ""

    /**
     * 发送消息目标会话id
     */
    var send_message_seesion_id: String? = ""

    /**
     * 目标房间id
     */
    var target_room_ID: String? = ""

    /**
     * 发送失败原因
     */
    var send_messgae_fail_reason: String? = ""

    /**
     * 支付成功时场景
     */
    var pay_succeed_refer_scene: String? = ""

    /**
     * 是否支付成功
     */
    var pay_succeed: Boolean? = null

    /**
     * 元素展示时的来源页面
     */
    var element_show_refer_page: String? = ""

    /**
     * 元素展示时的来源事件
     */
    var element_show_refer_event: String? = ""

    /**
     * 房间入口悬浮窗房间类型
     */
    var room_entrance_float_window_room_type: String? = ""

    /**
     * 房间入口悬浮窗操作
     */
    var room_entrance_float_window_operation: String? = ""

    /**
     * 推荐消息栏曝光时当前session_id
     */
    var personal_msg_expose_session_ID: String? = ""

    /**
     * 推荐消息栏曝光时推荐的target_user_id
     */
    var personal_msg_expose_target_user_ID: String? = ""

    /**
     * 推荐消息栏曝光时的来源页面
     */
    var personal_msg_expose_refer_page: String? = ""

    /**
     * 推荐消息栏曝光时的来源事件
     */
    var personal_msg_expose_refer_event: String? = ""

    /**
     * Quick buy 房间ID
     */
    var quick_buy_room_ID: String? = ""

    /**
     * Quick buy 房间属性
     */
    var quick_buy_room_type: String? = ""

    /**
     * 主跳时的来源页面
     */
    var mutual_click_refer_page: String? = ""

    /**
     * 悬浮窗类型
     */
    var floating_window_type: String? = ""

    /**
     * 悬浮窗活动
     */
    var floating_window_topic: String? = ""

    /**
     * 悬浮窗操作
     */
    var floating_window_operation_type: String? = ""

    /**
     * banner操作类型
     */
    var banner_operation_type: String? = ""

    /**
     * banner活动
     */
    var banner_topic: String? = ""

    /**
     * banner跳转目标页面
     */
    var banner_skip: String? = ""

    /**
     * Banner编号
     */
    var banner_number: String? = ""

    /**
     * 来源事件
     */
    var common_refer_event: String? = ""

    /**
     * 支付成功时场景
     */
    var pay_succeed_scene: String? = ""

    /**
     * 房间横滑操作
     */
    var slide_in_live_room_operation: String? = ""

    /**
     * 跳转房间类型
     */
    var slide_in_live_room_type: String? = ""

    /**
     * 跳转房间ID
     */
    var slide_in_live_room_ID: String? = ""

    /**
     * 当前会话主持人开麦状况
     */
    var presenter_mic: String? = ""

    /**
     * 当前会话女方开麦状况
     */
    var female_mic: String? = ""

    /**
     * 当前会话男方开麦状况
     */
    var male_mic: String? = ""

    /**
     * 礼物发送成功时的来源事件
     */
    var gift_sent_success_refer_event: String? = ""

    /**
     * 小窗中的用户ID
     */
    var user_ID_in_small_window: String? = ""

    /**
     * 推荐弹窗类型
     */
    var popup_recommend_type: String? = ""

    /**
     * 描述
     */
    var desc: String? = ""

    /**
     * 弹窗状态
     */
    var popup_status: String? = ""

    /**
     * 申请上麦成功时房间类型
     */
    var apply_stage_room_type: String? = ""

    /**
     * 申请上麦成功时房间ID
     */
    var apply_stage_room_id: String? = ""

    /**
     * 推荐用户卡片操作类型
     */
    var recommend_user_card_operation_type: String? = ""

    /**
     * 推荐用户卡片用户ID
     */
    var recommend_user_card_user_id: String? = ""

    /**
     * 推荐用户卡片当前状态
     */
    var recommend_user_card_current_state: String? = ""

    /**
     * 推荐用户卡片当前地点
     */
    var recommend_user_card_current_location: String? = ""

    /**
     * 推荐用户卡片直播房间类型
     */
    var recommend_user_card_live_type: String? = ""

    /**
     * 推荐用户卡片直播房间ID
     */
    var recommend_user_card_live_id: String? = ""

    /**
     * 推荐用户卡片用户年龄
     */
    var recommend_user_card_user_age: String? = ""

    /**
     * 推荐用户卡片推荐ID
     */
    var recommend_user_card_recommend_id: String? = ""

    /**
     * 推荐用户卡片距离
     */
    var recommend_user_card_distance: String? = ""

    /**
     * 直播中卡片操作类型
     */
    var live_card_operation_type: String? = ""

    /**
     * 直播中卡片用户ID
     */
    var live_card_user_id: String? = ""

    /**
     * 直播中卡片主持ID
     */
    var live_card_cupid_id: String? = ""

    /**
     * 直播中卡片用户所在城市
     */
    var live_card_city: String? = ""

    /**
     * 直播中卡片直播类型
     */
    var live_card_live_type: String? = ""

    /**
     * 直播中卡片直播房间ID
     */
    var card_user_live_id: String? = ""

    /**
     * 直播中卡片用户年龄
     */
    var live_card_user_age: String? = ""

    /**
     * 频道数量
     */
    var number_sounds: Int? = null

    /**
     * 当前正在房间内的直播频道主持列表
     */
    var sounds_mic_id_list: List<String?>? = null

    /**
     * 异性嘉宾id
     */
    var heterosexual_guest_id: String? = null

    /**
     * Its setter takes Boolean?, while is_male_online below requires a non-null Boolean. Of the
     * pair, only this field can be reset to null through chaining.
     */
    var is_female_online: Boolean? = null

    /**
     * Leaves null only through is_male_online(Boolean) or a direct assignment. Once written
     * through the setter it holds true or false.
     */
    var is_male_online: Boolean? = null

    /**
     * Nullable Int with a nullable setter parameter. Null, 0 and any other integer are three
     * distinct stored states.
     */
    var if_mutipul: Int? = null

    /**
     * Null by default; card_user_vip(Boolean?) passes a null argument straight through.
     */
    var card_user_vip: Boolean? = null

    /**
     * 视频来源
     */
    var video_from_type: String? = null

    /**
     * Three-state value: null until set, then whatever Boolean? the setter receives, null
     * included.
     */
    var is_turn_on_the_front_camera: Boolean? = null

    /**
     * 素材类型
     */
    var material_type: String? = ""

    /**
     * 素材id
     */
    var material_ID: String? = ""

    /**
     * 素材来源
     */
    var material_source: String? = ""

    /**
     * 互动对象开麦状态
     */
    var mutual_object_mic_status: String? = null

    /**
     * Long? field. current_time(Long?) copies the argument as given and reads no clock, so the
     * caller supplies the number.
     */
    var current_time: Long? = null

    /**
     * Null by default, but is_finished accepts only a non-null Boolean. After a setter call the
     * field is true or false.
     */
    var is_finished: Boolean? = null

    /**
     * Empty-string default, unlike the null defaults of the Boolean fields around it.
     */
    var public_type: String? = ""

    /**
     * Written as true or false only by is_dirictly(Boolean) or direct assignment. Null here means
     * neither happened.
     */
    var is_dirictly: Boolean? = null

    /**
     * Same three-state pattern as the field above: null until is_paid(Boolean) assigns true or
     * false.
     */
    var is_paid: Boolean? = null

    /**
     * 主跳按钮id
     */
    var mutual_page_view_target_id: String? = ""

    /**
     * 主跳类型
     */
    var mutual_page_view_title: String? = ""

    /**
     * 当前房间类型
     */
    var current_room_type: String? = null

    /**
     * 同性嘉宾id
     */
    var same_gender_guest_id: String? = null

    /**
     * 本次通话id
     */
    var member_attachment_id: String? = ""

    /**
     * 是否为注册用户
     */
    var is_register: Boolean? = null

    /**
     * 是否为好友
     */
    var is_friend: Boolean? = null

    /**
     * 是否成功
     */
    var is_success: Boolean? = null

    /**
     * 房间ID
     */
    var room_ID: String? = ""

    /**
     * 具体商品
     */
    var specific_commodity: String? = ""

    /**
     * 商品ID
     */
    var commodity_ID: String? = ""

    /**
     * 观看直播的推荐id
     */
    var watch_live_recomid_id: String? = null

    /**
     * 进入类型
     */
    var enter_type: String? = ""

    /**
     * Typed String? although it sits among Boolean flags. is_new(String?) stores whatever text it
     * is given, without converting it.
     */
    var is_new: String? = null

    /**
     * 是否默认选择价格
     */
    var default_price = false

    /**
     * 商品价格
     */
    var commodity_price: String? = ""

    /**
     * 点击推荐id
     */
    var popup_click_recomid: String? = ""

    /**
     * 点击实验id
     */
    var popup_click_exp_id: String? = ""

    /**
     * 曝光推荐id
     */
    var popup_expose_recomid: String? = ""

    /**
     * 曝光实验id
     */
    var popup_expose_exp_id: String? = ""

    /**
     * 动态来源页面
     */
    var moment_refer_page: String? = ""

    /**
     * 动态id
     */
    var moment_id: String? = ""

    /**
     * 动态位置
     */
    var moment_location: String? = ""

    /**
     * 动态主题名称
     */
    var theme_name: String? = ""

    /**
     * 动态主题类型
     */
    var theme_type: Int = -1

    /**
     * 消息内容类型
     */
    var message_content_type: String? = ""

    /**
     * 消息对象类型
     */
    var object_type: String? = ""

    /**
     * 区分tap红点的来源位置
     */
    var message_session_ruby_source: Int = 0

    /**
     * Null default; app_type(String?) stores its argument unchanged.
     */
    var app_type: String? = null

    /**
     * 系统权限类型
     */
    var system_authority_type: String? = null

    /**
     * 系统权限开启状态
     */
    var system_authority_status: String? = null

    /**
     * 活动场景
     */
    var scene: String? = ""

    /**
     * pageid
     */
    var page_path: String? = ""

    /**
     * Empty-string default, overwritten by gift_name(String?), which also accepts null.
     */
    var gift_name: String? = ""

    /**
     * Null default rather than empty string, unlike gift_name just above.
     */
    var jump_to_the_page: String? = null

    /**
     * 嘉宾id
     */
    var guest_ID: String? = ""

    /**
     * 礼物价格
     */
    var gift_price = -1

    /**
     * Int with default 0, whereas gift_price and rose_consume_amount start at -1. An explicit 0
     * passed to gift_amount looks the same as no call.
     */
    var gift_amount = 0

    /**
     * This field and the five below it default to null, while the push_* fields declared earlier
     * default to an empty string. Each is written by its own same-named setter, and every one of
     * those setters accepts null.
     */
    var push_is_first_time: Boolean? = null
    var push_market_type: String? = null
    var push_channel_type: String? = null
    var push_name: String? = null
    var push_trigger_type: String? = null
    var push_is_enter_app: Boolean? = null

    /**
     * 通话类型
     */
    var connect_type: String? = ""
    /**
     * appVisible, appExiting and activityExist are camelCase, unlike the snake_case fields
     * elsewhere. All three default to null, and their setters take Boolean?.
     */
    var appVisible: Boolean? = null
    var appExiting: Boolean? = null
    var activityExist: Boolean? = null
    /**
     * Empty-string default, overwritten by entrance_type(String?).
     */
    var entrance_type: String? = ""
    /**
     * Plain Int with default 0; wake_type(Int) cannot store null.
     */
    var wake_type = 0
    /**
     * Nullable Boolean; is_member(Boolean?) can write null back.
     */
    var is_member: Boolean? = null
    /**
     * An unset count and an explicit zero both read as 0.
     */
    var number_online = 0
    /**
     * Int with default 0, while most other ID fields in this class are strings.
     */
    var topic_ID = 0
    var topic_name: String? = ""
    /**
     * Null default, unlike user_role_in_room, which starts as an empty string.
     */
    var user_role: String? = null
    /**
     * Empty-string default, overwritten by video_on_mic_type(String?).
     */
    var video_on_mic_type: String? = ""

    /**
     * Every setter below follows this shape: assign one field, then return this so calls can
     * chain. Repeated calls for the same field keep the last value;
     * current_time(5).current_time(7) leaves 7.
     */
    fun current_time(current_time: Long?): SensorsModel {
        this.current_time = current_time
        return this
    }

    /**
     * Replaces the empty-string default with the argument, null included, so a reader may see "",
     * null or a value.
     */
    fun user_state(user_state: String?): SensorsModel {
        this.user_state = user_state
        return this
    }

    /**
     * Takes a non-null Int, so the field keeps its default 0 until called. The number is stored
     * with no unit conversion or range check, so a negative value passes through.
     */
    fun stay_duration(stay_duration: Int): SensorsModel {
        this.stay_duration = stay_duration
        return this
    }

    /**
     * Stored exactly as passed; the default 0 is indistinguishable from an explicit 0.
     */
    fun first_frame_duration(first_frame_duration: Int): SensorsModel {
        this.first_frame_duration = first_frame_duration
        return this
    }

    /**
     * Same unchecked Int copy as stay_duration; any Int, negative included, is kept.
     */
    fun group_chat_duration(group_chat_duration: Int): SensorsModel {
        this.group_chat_duration = group_chat_duration
        return this
    }

    /**
     * Same pattern again: a plain Int assignment with no clamping.
     */
    fun be_frozen_duration(be_frozen_duration: Int): SensorsModel {
        this.be_frozen_duration = be_frozen_duration
        return this
    }

    /**
     * The default 0 is also a legal explicit order. An unset order and order 0 therefore read the
     * same afterwards.
     */
    fun popup_order(popup_order: Int): SensorsModel {
        this.popup_order = popup_order
        return this
    }

    /**
     * Accepts Int?, so passing null clears a grade set earlier in the same chain.
     */
    fun beloved_grade(beloved_grade: Int?): SensorsModel {
        this.beloved_grade = beloved_grade
        return this
    }

    /**
     * Stores null when given null, replacing the empty-string default; no trimming or checking is
     * done.
     */
    fun login_type(login_type: String?): SensorsModel {
        this.login_type = login_type
        return this
    }

    /**
     * Copied as given. This field is separate from send_messgae_fail_reason, which has its own
     * setter further down.
     */
    fun fail_reason(fail_reason: String?): SensorsModel {
        this.fail_reason = fail_reason
        return this
    }

    fun register_type(register_type: String?): SensorsModel {
        this.register_type = register_type
        return this
    }

    /**
     * The field defaults to null rather than "", so an untouched instance carries null here.
     */
    fun app_page_url(app_page_url: String?): SensorsModel {
        this.app_page_url = app_page_url
        return this
    }

    fun h5_page_title(h5_page_title: String?): SensorsModel {
        this.h5_page_title = h5_page_title
        return this
    }

    /**
     * This field is separate from common_popup_type and popup_recommend_type; each has its own
     * setter and default.
     */
    fun popup_type(popup_type: String?): SensorsModel {
        this.popup_type = popup_type
        return this
    }

    fun popup_position(popup_position: String?): SensorsModel {
        this.popup_position = popup_position
        return this
    }

    fun popup_title(popup_title: String?): SensorsModel {
        this.popup_title = popup_title
        return this
    }

    fun room_type(room_type: String?): SensorsModel {
        this.room_type = room_type
        return this
    }

    /**
     * male_ID and female_ID default to null, while hongniang_ID starts as an empty string.
     */
    fun male_ID(male_ID: String?): SensorsModel {
        this.male_ID = male_ID
        return this
    }

    fun female_ID(female_ID: String?): SensorsModel {
        this.female_ID = female_ID
        return this
    }

    /**
     * Builds a new ArrayList holding only the entries that TextUtils2.isEmptyText does not flag,
     * in their original order. For three entries where only the middle one is flagged, the stored
     * list holds the first and third. Null or empty input leaves the current value untouched, so
     * this setter cannot clear a list set earlier.
     */
    fun guest_list(guest_list: List<String?>?): SensorsModel {
        // Null or empty input skips the whole block, and the method returns this with the field as
        // it was before.
        if (guest_list != null && guest_list.isNotEmpty()) {
            // A fresh list, so the stored value does not share storage with the caller's list;
            // later changes to that list do not reach the field.
            val list: MutableList<String?> = ArrayList<String?>()
            for (i in guest_list.indices) {
                // Each entry is tested on its own. If every entry is flagged, the stored value
                // becomes an empty list, not null.
                if (!TextUtils2.isEmptyText(guest_list.get(i))) {
                    list.add(guest_list.get(i))
                }
            }
            // Assigned only after the loop finishes, so the field never holds a partly filtered
            // list.
            this.guest_list = list
        }
        return this
    }

    /**
     * Any string, null included, replaces the empty-string default.
     */
    fun hongniang_ID(hongniang_ID: String?): SensorsModel {
        this.hongniang_ID = hongniang_ID
        return this
    }

    fun mutual_click_type(mutual_click_type: String?): SensorsModel {
        this.mutual_click_type = mutual_click_type
        return this
    }

    fun mutual_object_type(mutual_object_type: String?): SensorsModel {
        this.mutual_object_type = mutual_object_type
        return this
    }

    fun mutual_object_ID(mutual_object_ID: String?): SensorsModel {
        this.mutual_object_ID = mutual_object_ID
        return this
    }

    fun mutual_object_status(mutual_object_status: String?): SensorsModel {
        this.mutual_object_status = mutual_object_status
        return this
    }

    /**
     * Unlike the other String setters here, this one replaces null: lable_type(null) stores "".
     * After any call the field is non-null, even though its declared default is null.
     */
    fun lable_type(lable_type: String?): SensorsModel {
        this.lable_type = lable_type ?: ""
        return this
    }

    fun submit_order_way(submit_order_way: String?): SensorsModel {
        this.submit_order_way = submit_order_way
        return this
    }

    /**
     * Plain copy; null overwrites the empty-string default.
     */
    fun refer_page(refer_page: String?): SensorsModel {
        this.refer_page = refer_page
        return this
    }

    fun refer_event(refer_event: String?): SensorsModel {
        this.refer_event = refer_event
        return this
    }

    fun payment_way(payment_way: String?): SensorsModel {
        this.payment_way = payment_way
        return this
    }

    /**
     * The amount is kept as a String and copied unparsed, so no numeric format or sign is enforced
     * here.
     */
    fun payment_amount(payment_amount: String?): SensorsModel {
        this.payment_amount = payment_amount
        return this
    }

    fun pay_object_type(pay_object_type: String?): SensorsModel {
        this.pay_object_type = pay_object_type
        return this
    }

    /**
     * This field is distinct from specific_commodity, which has its own setter and default.
     */
    fun pay_specific_commodity(pay_specific_commodity: String?): SensorsModel {
        this.pay_specific_commodity = pay_specific_commodity
        return this
    }

    fun user_role_in_room(user_role_in_room: String?): SensorsModel {
        this.user_role_in_room = user_role_in_room
        return this
    }

    /**
     * Stores the argument unchanged, including null.
     */
    fun entrance_type(entrance_type: String?): SensorsModel {
        this.entrance_type = entrance_type
        return this
    }

    fun connect_type(connect_type: String?): SensorsModel {
        this.connect_type = connect_type
        return this
    }

    /**
     * The default is -1, so an explicit 0 passed here stays distinguishable from no call. Any Int,
     * including negatives, is stored as given.
     */
    fun rose_consume_amount(rose_consume_amount: Int): SensorsModel {
        this.rose_consume_amount = rose_consume_amount
        return this
    }

    fun situation_type(situation_type: String?): SensorsModel {
        this.situation_type = situation_type
        return this
    }

    /**
     * The field defaults to false, not null, and this setter takes a non-null Boolean. The field
     * is therefore null only after a direct assignment.
     */
    fun gift_sent_is_private(gift_sent_is_private: Boolean): SensorsModel {
        this.gift_sent_is_private = gift_sent_is_private
        return this
    }

    /**
     * Same as gift_sent_is_private: false by default and set only from a non-null Boolean.
     */
    fun gift_sent_is_onface(gift_sent_is_onface: Boolean): SensorsModel {
        this.gift_sent_is_onface = gift_sent_is_onface
        return this
    }

    fun target_ID(target_ID: String?): SensorsModel {
        this.target_ID = target_ID
        return this
    }

    fun target_user_state(target_user_state: String?): SensorsModel {
        this.target_user_state = target_user_state
        return this
    }

    /**
     * gift_ID, gift_type and gift_sent_type are separate strings, each defaulting to "".
     */
    fun gift_ID(gift_ID: String?): SensorsModel {
        this.gift_ID = gift_ID
        return this
    }

    fun gift_type(gift_type: String?): SensorsModel {
        this.gift_type = gift_type
        return this
    }

    fun gift_sent_type(gift_sent_type: String?): SensorsModel {
        this.gift_sent_type = gift_sent_type
        return this
    }

    fun gift_name(gift_name: String?): SensorsModel {
        this.gift_name = gift_name
        return this
    }

    /**
     * The default -1 separates "never set" from an explicit price of 0.
     */
    fun gift_price(gift_price: Int): SensorsModel {
        this.gift_price = gift_price
        return this
    }

    /**
     * The parameter is non-null while the field is Boolean?, so null survives only when this
     * setter is never called.
     */
    fun mutual_click_is_success(mutual_click_is_success: Boolean): SensorsModel {
        this.mutual_click_is_success = mutual_click_is_success
        return this
    }

    /**
     * The parameter is a non-null String. Kotlin callers cannot pass null through this setter,
     * even though the field is nullable and starts as null.
     */
    fun enter_live_room_refer_event(enter_live_room_refer_event: String): SensorsModel {
        this.enter_live_room_refer_event = enter_live_room_refer_event
        return this
    }

    fun group_sub_type(group_sub_type: String?): SensorsModel {
        this.group_sub_type = group_sub_type
        return this
    }

    fun small_team_ID(small_team_ID: String?): SensorsModel {
        this.small_team_ID = small_team_ID
        return this
    }

    fun small_team_seat_status(small_team_seat_status: String?): SensorsModel {
        this.small_team_seat_status = small_team_seat_status
        return this
    }

    fun connect_mic_user_role(connect_mic_user_role: String?): SensorsModel {
        this.connect_mic_user_role = connect_mic_user_role
        return this
    }

    fun groupchat_user_role_in_room(groupchat_user_role_in_room: String?): SensorsModel {
        this.groupchat_user_role_in_room = groupchat_user_role_in_room
        return this
    }

    fun target_user_role(target_user_role: String?): SensorsModel {
        this.target_user_role = target_user_role
        return this
    }

    /**
     * Non-null Boolean into a nullable field. Null after building means no call was made.
     */
    fun send_message_success(send_message_success: Boolean): SensorsModel {
        this.send_message_success = send_message_success
        return this
    }

    fun element_contents(element_contents: String?): SensorsModel {
        this.element_contents = element_contents
        return this
    }

    fun h5_element_content(h5_element_content: String?): SensorsModel {
        this.h5_element_content = h5_element_content
        return this
    }

    /**
     * Passes null through, so a later call can undo an earlier true or false.
     */
    fun is_back(is_back: Boolean?): SensorsModel {
        this.is_back = is_back
        return this
    }

    fun push_is_enter_app(push_is_enter_app: Boolean?): SensorsModel {
        this.push_is_enter_app = push_is_enter_app
        return this
    }

    fun push_channel_type(push_channel_type: String?): SensorsModel {
        this.push_channel_type = push_channel_type
        return this
    }

    fun push_market_type(push_market_type: String?): SensorsModel {
        this.push_market_type = push_market_type
        return this
    }

    fun push_action_url(push_action_url: String?): SensorsModel {
        this.push_action_url = push_action_url
        return this
    }

    fun push_name(push_name: String?): SensorsModel {
        this.push_name = push_name
        return this
    }

    fun push_trigger_type(push_trigger_type: String?): SensorsModel {
        this.push_trigger_type = push_trigger_type
        return this
    }

    fun push_content(push_content: String?): SensorsModel {
        this.push_content = push_content
        return this
    }

    /**
     * Takes a non-null Boolean, so is_with_lable cannot be returned to null by chaining.
     */
    fun is_with_lable(is_with_lable: Boolean): SensorsModel {
        this.is_with_lable = is_with_lable
        return this
    }

    /**
     * Accepts Boolean?, matching the other null-default push_* fields.
     */
    fun push_is_first_time(push_is_first_time: Boolean?): SensorsModel {
        this.push_is_first_time = push_is_first_time
        return this
    }

    fun guest_ID(guest_ID: String?): SensorsModel {
        this.guest_ID = guest_ID
        return this
    }

    /**
     * Plain Int copy; see the field note on its 0 default.
     */
    fun gift_amount(gift_amount: Int): SensorsModel {
        this.gift_amount = gift_amount
        return this
    }

    fun specific_commodity(specific_commodity: String?): SensorsModel {
        this.specific_commodity = specific_commodity
        return this
    }

    fun commodity_ID(commodity_ID: String?): SensorsModel {
        this.commodity_ID = commodity_ID
        return this
    }

    fun jump_to_the_page(jump_to_the_page: String?): SensorsModel {
        this.jump_to_the_page = jump_to_the_page
        return this
    }

    fun mutual_page_view_target_id(mutual_page_view_target_id: String?): SensorsModel {
        this.mutual_page_view_target_id = mutual_page_view_target_id
        return this
    }

    fun mutual_page_view_title(mutual_page_view_title: String?): SensorsModel {
        this.mutual_page_view_title = mutual_page_view_title
        return this
    }

    /**
     * No range check: a negative count is stored as given.
     */
    fun number_online(number_online: Int): SensorsModel {
        this.number_online = number_online
        return this
    }

    /**
     * Nullable Int in and out, so null clears an earlier value.
     */
    fun if_mutipul(if_mutipul: Int?): SensorsModel {
        this.if_mutipul = if_mutipul
        return this
    }

    /**
     * Requires a non-null Boolean, unlike is_female_online just below, which accepts null.
     */
    fun is_male_online(is_male_online: Boolean): SensorsModel {
        this.is_male_online = is_male_online
        return this
    }

    /**
     * Accepts null, so this field can be reset within a chain while is_male_online cannot.
     */
    fun is_female_online(is_female_online: Boolean?): SensorsModel {
        this.is_female_online = is_female_online
        return this
    }

    fun is_paid(is_paid: Boolean): SensorsModel {
        this.is_paid = is_paid
        return this
    }

    fun is_dirictly(is_dirictly: Boolean): SensorsModel {
        this.is_dirictly = is_dirictly
        return this
    }

    fun public_type(public_type: String?): SensorsModel {
        this.public_type = public_type
        return this
    }

    fun is_turn_on_the_front_camera(is_turn_on_the_front_camera: Boolean?): SensorsModel {
        this.is_turn_on_the_front_camera = is_turn_on_the_front_camera
        return this
    }

    /**
     * Non-null String parameter, so this setter cannot restore the null default.
     */
    fun video_from_type(video_from_type: String): SensorsModel {
        this.video_from_type = video_from_type
        return this
    }

    fun card_user_vip(card_user_vip: Boolean?): SensorsModel {
        this.card_user_vip = card_user_vip
        return this
    }

    fun material_source(material_source: String?): SensorsModel {
        this.material_source = material_source
        return this
    }

    /**
     * The function name is lowercase material_id but it writes material_ID. A search for a
     * material_ID setter will not find it.
     */
    fun material_id(material_ID: String?): SensorsModel {
        this.material_ID = material_ID
        return this
    }

    fun material_type(material_type: String?): SensorsModel {
        this.material_type = material_type
        return this
    }

    /**
     * Non-null Boolean only; the field is null until the first call.
     */
    fun is_finished(is_finished: Boolean): SensorsModel {
        this.is_finished = is_finished
        return this
    }

    fun presenter_mic(presenter_mic: String?): SensorsModel {
        this.presenter_mic = presenter_mic
        return this
    }

    /**
     * The three floating_window_* setters each write their own field; none reads or resets
     * another.
     */
    fun floating_window_operation_type(floating_window_operation_type: String?): SensorsModel {
        this.floating_window_operation_type = floating_window_operation_type
        return this
    }

    fun floating_window_type(floating_window_type: String?): SensorsModel {
        this.floating_window_type = floating_window_type
        return this
    }

    fun floating_window_topic(floating_window_topic: String?): SensorsModel {
        this.floating_window_topic = floating_window_topic
        return this
    }

    fun banner_operation_type(banner_operation_type: String?): SensorsModel {
        this.banner_operation_type = banner_operation_type
        return this
    }

    fun banner_topic(banner_topic: String?): SensorsModel {
        this.banner_topic = banner_topic
        return this
    }

    fun banner_skip(banner_skip: String?): SensorsModel {
        this.banner_skip = banner_skip
        return this
    }

    fun banner_number(banner_number: String?): SensorsModel {
        this.banner_number = banner_number
        return this
    }

    /**
     * This field is separate from refer_event and common_popup_expose_refer_event; each is set on
     * its own.
     */
    fun common_refer_event(common_refer_event: String?): SensorsModel {
        this.common_refer_event = common_refer_event
        return this
    }

    /**
     * This field is separate from pay_succeed_refer_scene; the two scene fields have separate
     * setters.
     */
    fun pay_succeed_scene(pay_succeed_scene: String?): SensorsModel {
        this.pay_succeed_scene = pay_succeed_scene
        return this
    }

    fun slide_in_live_room_operation(slide_in_live_room_operation: String?): SensorsModel {
        this.slide_in_live_room_operation = slide_in_live_room_operation
        return this
    }

    fun slide_in_live_room_type(slide_in_live_room_type: String?): SensorsModel {
        this.slide_in_live_room_type = slide_in_live_room_type
        return this
    }

    fun slide_in_live_room_ID(slide_in_live_room_ID: String?): SensorsModel {
        this.slide_in_live_room_ID = slide_in_live_room_ID
        return this
    }

    fun female_mic(female_mic: String?): SensorsModel {
        this.female_mic = female_mic
        return this
    }

    fun male_mic(male_mic: String?): SensorsModel {
        this.male_mic = male_mic
        return this
    }

    fun gift_sent_success_refer_event(gift_sent_success_refer_event: String?): SensorsModel {
        this.gift_sent_success_refer_event = gift_sent_success_refer_event
        return this
    }

    fun user_ID_in_small_window(user_ID_in_small_window: String?): SensorsModel {
        this.user_ID_in_small_window = user_ID_in_small_window
        return this
    }

    fun popup_recommend_type(popup_recommend_type: String?): SensorsModel {
        this.popup_recommend_type = popup_recommend_type
        return this
    }

    /**
     * desc is a free-form string copied as given, null included.
     */
    fun desc(desc: String?): SensorsModel {
        this.desc = desc
        return this
    }

    fun popup_status(popup_status: String?): SensorsModel {
        this.popup_status = popup_status
        return this
    }

    fun apply_stage_room_type(apply_stage_room_type: String?): SensorsModel {
        this.apply_stage_room_type = apply_stage_room_type
        return this
    }

    fun apply_stage_room_id(apply_stage_room_id: String?): SensorsModel {
        this.apply_stage_room_id = apply_stage_room_id
        return this
    }

    fun recommend_user_card_operation_type(recommend_user_card_operation_type: String?): SensorsModel {
        this.recommend_user_card_operation_type = recommend_user_card_operation_type
        return this
    }

    fun recommend_user_card_user_id(recommend_user_card_user_id: String?): SensorsModel {
        this.recommend_user_card_user_id = recommend_user_card_user_id
        return this
    }

    fun recommend_user_card_current_state(recommend_user_card_current_state: String?): SensorsModel {
        this.recommend_user_card_current_state = recommend_user_card_current_state
        return this
    }

    fun recommend_user_card_current_location(recommend_user_card_current_location: String?): SensorsModel {
        this.recommend_user_card_current_location = recommend_user_card_current_location
        return this
    }

    fun recommend_user_card_live_type(recommend_user_card_live_type: String?): SensorsModel {
        this.recommend_user_card_live_type = recommend_user_card_live_type
        return this
    }

    fun recommend_user_card_live_id(recommend_user_card_live_id: String?): SensorsModel {
        this.recommend_user_card_live_id = recommend_user_card_live_id
        return this
    }

    fun recommend_user_card_user_age(recommend_user_card_user_age: String?): SensorsModel {
        this.recommend_user_card_user_age = recommend_user_card_user_age
        return this
    }

    fun recommend_user_card_recommend_id(recommend_user_card_recommend_id: String?): SensorsModel {
        this.recommend_user_card_recommend_id = recommend_user_card_recommend_id
        return this
    }

    fun recommend_user_card_distance(recommend_user_card_distance: String?): SensorsModel {
        this.recommend_user_card_distance = recommend_user_card_distance
        return this
    }

    fun live_card_operation_type(live_card_operation_type: String?): SensorsModel {
        this.live_card_operation_type = live_card_operation_type
        return this
    }

    fun live_card_user_id(live_card_user_id: String?): SensorsModel {
        this.live_card_user_id = live_card_user_id
        return this
    }

    fun live_card_cupid_id(live_card_cupid_id: String?): SensorsModel {
        this.live_card_cupid_id = live_card_cupid_id
        return this
    }

    fun live_card_city(live_card_city: String?): SensorsModel {
        this.live_card_city = live_card_city
        return this
    }

    fun live_card_live_type(live_card_live_type: String?): SensorsModel {
        this.live_card_live_type = live_card_live_type
        return this
    }

    fun card_user_live_id(card_user_live_id: String?): SensorsModel {
        this.card_user_live_id = card_user_live_id
        return this
    }

    fun live_card_user_age(live_card_user_age: String?): SensorsModel {
        this.live_card_user_age = live_card_user_age
        return this
    }

    /**
     * Takes a plain Int, so after any call the field can no longer be null through this setter.
     */
    fun number_sounds(number_sounds: Int): SensorsModel {
        this.number_sounds = number_sounds
        return this
    }

    /**
     * Filters entries the same way as guest_list but exits early instead of nesting. Two entries
     * that are both flagged by TextUtils2.isEmptyText leave an empty stored list. Null or empty
     * input keeps whatever list was there before.
     */
    fun sounds_mic_id_list(sounds_mic_id_list: List<String?>?): SensorsModel {
        // The early return makes null and empty input no-ops, so an earlier list is never cleared
        // here.
        if (sounds_mic_id_list == null || sounds_mic_id_list.isEmpty()) {
            return this
        }
        // A fresh list, independent of the caller's list.
        val list: MutableList<String?> = ArrayList<String?>()
        for (i in sounds_mic_id_list.indices) {
            if (!TextUtils2.isEmptyText(sounds_mic_id_list.get(i))) {
                list.add(sounds_mic_id_list.get(i))
            }
        }
        // Assigned only after every entry has been checked.
        this.sounds_mic_id_list = list
        return this
    }

    fun heterosexual_guest_id(heterosexual_guest_id: String?): SensorsModel {
        this.heterosexual_guest_id = heterosexual_guest_id
        return this
    }

    fun video_on_mic_type(video_on_mic_type: String?): SensorsModel {
        this.video_on_mic_type = video_on_mic_type
        return this
    }

    fun active_track_scene(active_track_scene: String?): SensorsModel {
        this.active_track_scene = active_track_scene
        return this
    }

    fun active_track_type(active_track_type: String?): SensorsModel {
        this.active_track_type = active_track_type
        return this
    }

    fun mutual_object_mic_status(mutual_object_mic_status: String?): SensorsModel {
        this.mutual_object_mic_status = mutual_object_mic_status
        return this
    }

    /**
     * The parameter is camelCase but writes the snake_case field same_gender_guest_id.
     */
    fun same_gender_guest_id(sameGenderGuestId: String?): SensorsModel {
        this.same_gender_guest_id = sameGenderGuestId
        return this
    }

    /**
     * Non-null Boolean; is_success stays null unless this setter or a direct assignment runs.
     */
    fun is_success(isSuccess: Boolean): SensorsModel {
        this.is_success = isSuccess
        return this
    }

    /**
     * An ordinary setter despite the line break after fun. It takes a non-null Boolean into the
     * nullable is_friend field.
     */
    fun
            is_friend(isFriend: Boolean): SensorsModel {
        this.is_friend = isFriend
        return this
    }

    /**
     * Same non-null-in, nullable-field pattern as is_friend.
     */
    fun is_register(isRegister: Boolean): SensorsModel {
        this.is_register = isRegister
        return this
    }

    fun member_attachment_id(member_attachment_id: String?): SensorsModel {
        this.member_attachment_id = member_attachment_id
        return this
    }

    /**
     * Stores text, not a Boolean, for the field named is_new.
     */
    fun is_new(is_new: String?): SensorsModel {
        this.is_new = is_new
        return this
    }

    /**
     * The parameter is named roomId; it writes room_ID as given, null included.
     */
    fun room_ID(roomId: String?): SensorsModel {
        this.room_ID = roomId
        return this
    }

    /**
     * Non-null String parameter into a field whose default is null.
     */
    fun current_room_type(current_room_type: String): SensorsModel {
        this.current_room_type = current_room_type
        return this
    }

    /**
     * Non-null String parameter, although the field itself is String? with an empty-string
     * default.
     */
    fun enter_type(enter_type: String): SensorsModel {
        this.enter_type = enter_type
        return this
    }

    fun element_content(element_content: String?): SensorsModel {
        this.element_content = element_content
        return this
    }

    /**
     * The parameter is simply named type and writes sub_active_track_type, which is separate from
     * active_track_type.
     */
    fun sub_active_track_type(type: String?): SensorsModel {
        this.sub_active_track_type = type
        return this
    }

    /**
     * The parameter is named fail_reason but writes send_messgae_fail_reason. The fail_reason
     * field is left unchanged.
     */
    fun send_messgae_fail_reason(fail_reason: String?): SensorsModel {
        this.send_messgae_fail_reason = fail_reason
        return this
    }

    /**
     * The message text is stored unmodified, with no length limit applied.
     */
    fun send_message_content(content: String?): SensorsModel {
        this.send_message_content = content
        return this
    }

    fun send_message_seesion_id(send_message_seesion_id: String?): SensorsModel {
        this.send_message_seesion_id = send_message_seesion_id
        return this
    }

    fun target_room_ID(id: String?): SensorsModel {
        this.target_room_ID = id
        return this
    }

    /**
     * The boolean result of payment; the related scene strings are set separately.
     */
    fun pay_succeed(pay_succeed: Boolean): SensorsModel {
        this.pay_succeed = pay_succeed
        return this
    }

    /**
     * The parameter scene writes pay_succeed_refer_scene, not the scene field set by scene().
     */
    fun pay_succeed_refer_scene(scene: String?): SensorsModel {
        this.pay_succeed_refer_scene = scene
        return this
    }

    /**
     * This field and element_show_refer_event each have their own setter; setting one leaves the
     * other at "".
     */
    fun element_show_refer_page(page: String?): SensorsModel {
        this.element_show_refer_page = page
        return this
    }

    fun element_show_refer_event(event: String?): SensorsModel {
        this.element_show_refer_event = event
        return this
    }

    fun room_entrance_float_window_room_type(room_entrance_float_window_room_type: String?): SensorsModel {
        this.room_entrance_float_window_room_type = room_entrance_float_window_room_type
        return this
    }

    fun room_entrance_float_window_operation(room_entrance_float_window_operation: String?): SensorsModel {
        this.room_entrance_float_window_operation = room_entrance_float_window_operation
        return this
    }

    /**
     * The four personal_msg_expose_* setters each write only their own field.
     */
    fun personal_msg_expose_session_ID(personal_msg_expose_session_ID: String?): SensorsModel {
        this.personal_msg_expose_session_ID = personal_msg_expose_session_ID
        return this
    }

    fun personal_msg_expose_target_user_ID(personal_msg_expose_target_user_ID: String?): SensorsModel {
        this.personal_msg_expose_target_user_ID = personal_msg_expose_target_user_ID
        return this
    }

    fun personal_msg_expose_refer_page(personal_msg_expose_refer_page: String?): SensorsModel {
        this.personal_msg_expose_refer_page = personal_msg_expose_refer_page
        return this
    }

    fun personal_msg_expose_refer_event(personal_msg_expose_refer_event: String?): SensorsModel {
        this.personal_msg_expose_refer_event = personal_msg_expose_refer_event
        return this
    }

    fun quick_buy_room_ID(quick_buy_room_ID: String?): SensorsModel {
        this.quick_buy_room_ID = quick_buy_room_ID
        return this
    }

    fun quick_buy_room_type(quick_buy_room_type: String?): SensorsModel {
        this.quick_buy_room_type = quick_buy_room_type
        return this
    }

    /**
     * An ordinary setter despite the line break after fun; it copies a nullable String.
     */
    fun
            mutual_click_refer_page(mutual_click_refer_page: String?): SensorsModel {
        this.mutual_click_refer_page = mutual_click_refer_page
        return this
    }

    fun app_type(app_type: String?): SensorsModel {
        this.app_type = app_type
        return this
    }

    /**
     * Accepts null, like appExiting and activityExist below.
     */
    fun appVisible(appVisible: Boolean?): SensorsModel {
        this.appVisible = appVisible
        return this
    }

    fun appExiting(appExiting: Boolean?): SensorsModel {
        this.appExiting = appExiting
        return this
    }

    fun activityExist(activityExist: Boolean?): SensorsModel {
        this.activityExist = activityExist
        return this
    }

    /**
     * recomid_id, recom_id and watch_live_recomid_id are three separate fields, each written only
     * by its own setter.
     */
    fun recomid_id(recomid_id: String?): SensorsModel {
        this.recomid_id = recomid_id
        return this
    }

    fun watch_live_recomid_id(watch_live_recomid_id: String?): SensorsModel {
        this.watch_live_recomid_id = watch_live_recomid_id
        return this
    }

    fun popup_click_recomid(popup_click_recomid: String?): SensorsModel {
        this.popup_click_recomid = popup_click_recomid
        return this
    }

    fun popup_click_exp_id(popup_click_exp_id: String?): SensorsModel {
        this.popup_click_exp_id = popup_click_exp_id
        return this
    }

    /**
     * The timestamp is kept as a String supplied by the caller; nothing here reads a clock or
     * parses it.
     */
    fun push_timestamp(push_timestamp: String?): SensorsModel {
        this.push_timestamp = push_timestamp
        return this
    }

    fun push_id(push_id: String?): SensorsModel {
        this.push_id = push_id
        return this
    }

    fun push_action_type(push_action_type: String?): SensorsModel {
        this.push_action_type = push_action_type
        return this
    }

    fun push_content_type(push_content_type: String?): SensorsModel {
        this.push_content_type = push_content_type
        return this
    }

    fun push_content_parameter(push_content_parameter: String?): SensorsModel {
        this.push_content_parameter = push_content_parameter
        return this
    }

    fun push_content_text(push_content_text: String?): SensorsModel {
        this.push_content_text = push_content_text
        return this
    }

    fun push_request_id(push_request_id: String?): SensorsModel {
        this.push_request_id = push_request_id
        return this
    }

    fun push_moment_id(push_moment_id: String?): SensorsModel {
        this.push_moment_id = push_moment_id
        return this
    }

    /**
     * exp_id is separate from popup_click_exp_id and popup_expose_exp_id.
     */
    fun exp_id(exp_id: String?): SensorsModel {
        this.exp_id = exp_id
        return this
    }

    fun recom_id(recom_id: String?): SensorsModel {
        this.recom_id = recom_id
        return this
    }

    fun moment_id(moment_id: String?): SensorsModel {
        this.moment_id = moment_id
        return this
    }

    fun moment_location(momentLocation: String?): SensorsModel {
        this.moment_location = momentLocation
        return this
    }

    fun moment_refer_page(moment_refer_page: String?): SensorsModel {
        this.moment_refer_page = moment_refer_page
        return this
    }

    fun theme_name(theme_name: String?): SensorsModel {
        this.theme_name = theme_name
        return this
    }

    /**
     * The field defaults to -1, so an explicit 0 passed here is distinguishable from no call.
     */
    fun theme_type(theme_type: Int): SensorsModel {
        this.theme_type = theme_type
        return this
    }

    fun message_content_type(message_content_type: String?): SensorsModel {
        this.message_content_type = message_content_type
        return this
    }

    fun object_type(object_type: String?): SensorsModel {
        this.object_type = object_type
        return this
    }

    /**
     * Int with default 0; an explicit 0 reads the same as unset.
     */
    fun message_session_ruby_source(message_session_ruby_source: Int): SensorsModel {
        this.message_session_ruby_source = message_session_ruby_source
        return this
    }

    fun popup_expose_recomid(popup_expose_recomid: String?): SensorsModel {
        this.popup_expose_recomid = popup_expose_recomid
        return this
    }

    fun popup_expose_exp_id(popup_expose_exp_id: String?): SensorsModel {
        this.popup_expose_exp_id = popup_expose_exp_id
        return this
    }

    /**
     * Takes a non-null Boolean, so bind_wechat leaves null only through this setter or a direct
     * assignment.
     */
    fun bind_wechat(bind_wechat: Boolean): SensorsModel {
        this.bind_wechat = bind_wechat
        return this
    }

    /**
     * Same pattern as bind_wechat for bind_phone.
     */
    fun bind_phone(bind_phone: Boolean): SensorsModel {
        this.bind_phone = bind_phone
        return this
    }

    fun common_popup_button_content(common_popup_button_content: String?): SensorsModel {
        this.common_popup_button_content = common_popup_button_content
        return this
    }

    fun common_popup_type(common_popup_type: String?): SensorsModel {
        this.common_popup_type = common_popup_type
        return this
    }

    fun common_popup_position(common_popup_position: String?): SensorsModel {
        this.common_popup_position = common_popup_position
        return this
    }

    fun common_popup_expose_refer_event(common_popup_expose_refer_event: String?): SensorsModel {
        this.common_popup_expose_refer_event = common_popup_expose_refer_event
        return this
    }

    fun button_content(button_content: String?): SensorsModel {
        this.button_content = button_content
        return this
    }

    fun title(title: String?): SensorsModel {
        this.title = title
        return this
    }

    /**
     * Writes the scene field only; active_track_scene and the pay scene fields are untouched.
     */
    fun scene(scene: String?): SensorsModel {
        this.scene = scene
        return this
    }

    fun page_path(page_path: String?): SensorsModel {
        this.page_path = page_path
        return this
    }

    fun system_authority_type(system_authority_type: String?): SensorsModel {
        this.system_authority_type = system_authority_type
        return this
    }

    fun system_authority_status(system_authority_status: String?): SensorsModel {
        this.system_authority_status = system_authority_status
        return this
    }

    /**
     * A plain Int; the default 0 is also a valid explicit value.
     */
    fun topic_ID(topic_ID: Int): SensorsModel {
        this.topic_ID = topic_ID
        return this
    }

    fun topic_name(topic_name: String?): SensorsModel {
        this.topic_name = topic_name
        return this
    }

    fun user_role(user_role: String?): SensorsModel {
        this.user_role = user_role
        return this
    }

    /**
     * Stores any Int as given, replacing the default 0.
     */
    fun wake_type(wake_type: Int): SensorsModel {
        this.wake_type = wake_type
        return this
    }

    fun is_member(is_member: Boolean?): SensorsModel {
        this.is_member = is_member
        return this
    }

    /**
     * The field is a plain Boolean defaulting to false, so unlike most flags here it has no
     * not-set state.
     */
    fun default_price(default_price: Boolean): SensorsModel {
        this.default_price = default_price
        return this
    }

    /**
     * The price stays a String copied unparsed, as payment_amount does.
     */
    fun commodity_price(commodity_price: String?): SensorsModel {
        this.commodity_price = commodity_price
        return this
    }
}
