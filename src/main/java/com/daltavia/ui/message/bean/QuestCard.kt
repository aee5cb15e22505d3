/*
 * Describes a question with three options. show_type, target_answer and member_answer all default
 * to 0.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel

class QuestCard : BaseModel() {
    var option_a: String? = null
    var option_b: String? = null
    var option_c: String? = null
    var question: String? = null
    var question_id: Int? = null
    var show_type: Int = 0
    var target_answer: Int? = 0
    var member_answer: Int? = 0
}
