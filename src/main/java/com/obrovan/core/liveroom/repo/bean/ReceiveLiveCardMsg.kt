/*
 * Live card prompt message grouping prompt text, price text, card flags, gender and timing values.
 * Its strings are nullable, delayTime defaults to zero and duration defaults to 3.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveLiveCardMsg(
    var msgType:String?=null,/*提示语类型*/
    var hasCard:Boolean = false,/*是否有体验卡*/
    var priceDesc:String?=null,/*价格提示语*/
    var delayTime:Long = 0L,/*延迟时间*/
    var giftType:String?=null,/*礼物类型*/
    var targetId:String?=null,
    var content:String?=null,/*提示语*/
    var sex:Int = 0,/*性别*/
    var isNewExperienceCard:Boolean = false,
    var matchMakerContent:String? = null, /* 撮合者文案 */
    var duration:Int = 3
):AbsControlMsg(Type.LIVE_CARD)
