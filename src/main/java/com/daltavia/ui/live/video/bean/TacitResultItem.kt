/*
 * Holds one user's answers to the question round, with avatar, id, nickname and sex. The companion
 * function merges exactly two users' answer lists, index by index, into TacitHistoryItem rows.
 * Each row pairs the first user's answer with the second's.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList
import kotlin.math.max

class TacitResultItem : BaseBean() {

    companion object {
        /**
         * 进行题目item转换，将服务器返回的item通过题目合并成一个汇总item
         * 目前默契大考验只会有两个用户，所以以第一个用户的题目为主，遍历转换数据
         */
        fun transformToHistoryItems(list: ArrayList<TacitResultItem>): ArrayList<TacitHistoryItem>? {
            // An empty input gives null, not an empty list.
            if (list.isEmpty()) return null
            // 目前只有两个人，其它可变更此处：本地转换为单个item
            if (list.size != 2) {
                // Any count other than two also returns null, so one user and three users are
                // treated alike.
                return null
            }
            
            val item1Questions = list[0].questions
            val item2Questions = list[1].questions

            // The longer list sets the row count. With 3 and 5 questions you get 5 rows, and rows
            // 3 and 4 are filled only from the second user.
            val max = max(item1Questions?.size ?: 0, item2Questions?.size ?: 0)
            // If both question arrays are null or empty, the result is null.
            if (max == 0) return null
            val results = arrayListOf<TacitHistoryItem>()
            for (i in 0 until max) {
                // Past the end of a shorter or missing array, the question is null and that user's
                // side of the row stays at its defaults.
                val question1 = if (item1Questions?.isNotEmpty() == true && i < item1Questions.size) item1Questions[i] else null
                val question2 = if (item2Questions?.isNotEmpty() == true && i < item2Questions.size) item2Questions[i] else null

                if (question1 == null && question2 == null) return null

                val historyItem = TacitHistoryItem()
                // Slot 1 always takes its answer and identity from list[0].
                question1?.let {
                    historyItem.subject = it.subject
                    historyItem.option1 = it.option
                    historyItem.option_no1 = it.option_no
                    historyItem.avatar_url1 = list[0].avatar_url
                    historyItem.sex1 = list[0].sex
                    historyItem.id1 = list[0].id
                }
                // Slot 2 always takes its answer and identity from list[1].
                question2?.let {
                    // The second user's subject is used only when the first user has no question
                    // at this index.
                    if (historyItem.subject == null) {
                        historyItem.subject = it.subject
                    }
                    historyItem.option2 = it.option
                    historyItem.option_no2 = it.option_no
                    historyItem.avatar_url2 = list[1].avatar_url
                    historyItem.sex2 = list[1].sex
                    historyItem.id2 = list[1].id
                }
                results.add(historyItem)
            }

            return results
        }
    }

    // 当前题目
    var questions: Array<TacitHistoryQuestion>? = null

    // 头像
    var avatar_url: String? = null

    // 用户ID
    var id: String? = null

    // 昵称
    var nickname: String? = null

    // 性别
    var sex: Int? = 0

    /**
     * One merged row. Fields ending in 1 belong to list[0] and fields ending in 2 belong to
     * list[1].
     */
    class TacitHistoryItem : BaseBean() {

        // 题目
        var subject: String? = null

        // 选项1
        var option1: String? = null

        // 选项2
        var option2: String? = null

        // 选项ID1
        var option_no1: Int? = 0

        // 选项ID2
        var option_no2: Int? = 0

        // 头像1
        var avatar_url1: String? = null

        // 头像2
        var avatar_url2: String? = null

        // 头像用户ID
        var id1: String? = null

        // 头像用户ID
        var id2: String? = null

        // 性别1
        var sex1: Int? = 0

        // 性别2
        var sex2: Int? = 0

        // 索引
        var index: Int? = 0

    }

    /**
     * One user's answer to one question: the subject, the chosen option text and its number.
     */
    class TacitHistoryQuestion : BaseBean() {

        // 标题
        var subject: String? = null

        // 选项
        var option: String? = null

        // 选项ID
        var option_no: Int? = 0

    }

}
