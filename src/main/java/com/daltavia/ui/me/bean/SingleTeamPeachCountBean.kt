/*
 * Maps the JSON keys is_request and remain_peach to camelCase Int properties that default to 0.
 * CONTINUE and BLOCK name the values 0 and 1.
 */
package com.daltavia.ui.me.bean

import com.google.gson.annotations.SerializedName
import app.core.common.model.bean.BaseBean

class SingleTeamPeachCountBean : BaseBean() {

    companion object {
        const val CONTINUE = 0
        const val BLOCK = 1
    }

    @SerializedName("is_request")
    var isRequest: Int = 0

    @SerializedName("remain_peach")
    var remainPeach: Int = 0
}
