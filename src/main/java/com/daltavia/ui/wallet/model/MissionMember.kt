/*
 * Holds four integer mission figures for a member, each defaulting to zero.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class MissionMember : BaseBean() {
    var income = 0
    var score_num = 0
    var praise_num = 0
    var video_duration = 0
}
