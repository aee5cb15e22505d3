/*
 * Photo with a status, url and id. The id setter is private, so from outside only deserialization
 * writes it. toString prints all three fields.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

class MomentPhoto : BaseBean() {

    var status: Int = 0
    var url: String? = null

    @SerializedName("id")
    var id: String? = null
        private set

    override fun toString(): String {
        return "Photo [status=$status, url=$url, id=$id]"
    }
}
