/*
 * Holds one step of the two-player question round: the question itself, display text, images, step
 * type, progress, score and the per-user result lists. The nested TacitQuestion turns its subject
 * and options into a single display line through toString.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

/**
 * 默契大考验下一题模型
 */
class TacitNextQuestion : BaseBean() {

    // 当前题目
    var question: TacitQuestion? = null

    // 上方显示文案
    var title: String? = null

    // 左边图片
    var left_path: String? = null

    // 右边图片
    var right_path: String? = null

    // 特效
    var specialEffect: String? = null

    // 1: 答题 2: 进度 3: 揭晓
    var type: String? = null

    // 当前是第几题
    var order: Int? = 0

    // 总共多少题
    var total: Int? = 0

    // 同频数量：比如图一代表1分 图二代表5分...
    var same: Int? = 0

    // 全部题目
    var result: ArrayList<TacitResultItem>? = null

    // 解锁用户
    var target_ids: ArrayList<String>? = null

    class TacitQuestion : BaseBean() {

        // 题目信息
        var subject: String? = null

        // 选项，举例可能为： ["猫", "狗", "猪", "兔子"]
        var options: Array<String?>? = null

        // 题目id
        var qid: Int? = null

        override fun toString(): String {
            val sb = StringBuffer()
            // 标题
            sb.append(subject ?: "")

            // 选项
            options?.let {
                for (i in it.indices) {
                    var option = it[i]
                    // The separator is a full-width space, not an ASCII space.
                    sb.append("　")
                    // 65 is 'A', so index 0 is labelled A, index 1 is labelled B, and so on.
                    sb.append((65 + i).toChar())
                    sb.append("　")
                    sb.append(option ?: "")
                }
            }

            return sb.toString()
        }
    }
}
