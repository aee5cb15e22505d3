/*
 * Models a moment tag and picks a color and a background resource from its id; both getters apply
 * one rule to parallel three-item arrays.
 */
package com.daltavia.ui.live.video.bean

import com.obrovan.yueai.R

import app.core.common.model.bean.BaseBean

class MomentTag() : BaseBean() {

    constructor(id: Int, name: String, mode: String) : this() {
        this.id = id
        this.name = name
        this.mode = mode
    }

    var id: Int = 0
    var name: String? = null
    var mode: String = ""
        set(value) {
            field = value
        }
    /**
     * Entries line up by index with background, so each color stays paired with its matching
     * shape.
     */
    val color = arrayOf(R.color.daltavia_moment_tag_red, R.color.daltavia_moment_tag_purple, R.color.daltavia_moment_tag_blue)
    val background = arrayOf(R.drawable.daltavia_shape_radius_red2, R.drawable.daltavia_shape_radius_purple4, R.drawable.daltavia_shape_radius_blue4)

    /**
     * Positive even ids take index 1, remaining multiples of 3 take index 2, other positive ids
     * take index 0, and ids of 0 or less take index 2; for example 6 gives 1, 9 gives 2 and 7
     * gives 0.
     */
    fun getColorById(): Int {
        return if (id > 0) {
            when {
                id % 2 == 0 -> color[1]
                id % 3 == 0 -> color[2]
                else -> color[0]
            }
        } else {
            color[2]
        }
    }

    fun getBackgroundById(): Int {
        return if (id > 0) {
            when {
                id % 2 == 0 -> background[1]
                id % 3 == 0 -> background[2]
                else -> background[0]
            }
        } else {
            background[2]
        }
    }
}
