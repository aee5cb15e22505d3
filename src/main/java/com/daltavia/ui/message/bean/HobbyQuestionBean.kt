/*
 * A two-choice hobby question; selectedQuestion is null while neither option is chosen.
 */
package com.daltavia.ui.message.bean

class HobbyQuestionBean {

    var label: String? = null
    var title: String? = null
    var question_a: String? = null
    var question_b: String? = null
    var selectedQuestion: Int? = null // 1 为 A 2 为 B

}
