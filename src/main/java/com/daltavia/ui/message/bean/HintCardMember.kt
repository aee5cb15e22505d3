/*
 * One member's profile data for a hint card. The label is private, so every read goes through
 * getLabel, which substitutes the app name.
 */
package com.daltavia.ui.message.bean

import com.obrovan.yueai.R
import com.daltavia.ui.home.bean.LabelModel

import app.core.common.model.bean.BaseBean
import app.di.AppContext

class HintCardMember : BaseBean() {
    private var label: String? = null
    var info: String? = null
    var position: String? = null
    var monologue: String? = null
    var mvp_label: String? = null
    var age = 0
    var avatar_url: String? = null
    var distance = 0
    var picture_list: List<String>? = null
    var labels: List<LabelModel>? = null
    var hobby_label: List<HobbyLabel>? = null

    class HobbyLabel {
        var highlight: Boolean? = null
        var name: String? = null
    }

    /**
     * Replaces each occurrence of the literal with the mi_app_name string resource read from the
     * app context; a null label, or one without the literal, is returned as is.
     */
    fun getLabel(): String? {
        return if (label != null && label!!.contains("伊对")) label!!.replace(
            "伊对",
            AppContext.getAppContext().getString(R.string.mi_app_name)
        ) else label
    }

    fun setLabel(label: String?) {
        this.label = label
    }
}
