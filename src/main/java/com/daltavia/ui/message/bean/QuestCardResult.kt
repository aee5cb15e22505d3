/*
 * Pairs a capacity count with a nullable list of QuestCard entries.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class QuestCardResult : BaseBean() {
    var capacity: Int = 0
    var question_list: ArrayList<QuestCard>? = null
}
