/*
 * Holds mission figures as integers, all zero by default, including negative_num, which
 * MissionMember lacks.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class MissionData : BaseBean() {
    var income = 0
    var score_num = 0
    var praise_num = 0
    var negative_num = 0
    var video_duration = 0
    var angel_score = 0
}
