/*
 * Holds a room id, target id, room mode and the target member's avatar, nickname, sex, age, height
 * and location; numeric fields default to 0, text fields to null.
 */
package com.obrovan.core.liveroom.ui.guide.jointeam.bean

import app.core.common.model.bean.BaseBean

class ArgumentsBean : BaseBean() {
    var  mRoomId: String? = null
    var mTargetId: String? = null
    var mRoomMode : Int? = 0
    var mTargetMemberAvatar : String? = null
    var mTargetMemberNickname : String? = null
    var mTargetMemberSex : Int? = 0
    var mTargetMemberAge : Int? = 0
    var mTargetMemberHeight : Int? = 0
    var mTargetMemberLocation : String? = null
}
