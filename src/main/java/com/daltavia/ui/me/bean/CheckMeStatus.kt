/*
 * Plain data holder for a checking flag and four integer status fields: monologue, nickname,
 * avatar and hello.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class CheckMeStatus: BaseBean() {

    var checking: Boolean = false
    var monologue: Int = 0
    var nickname: Int = 0
    var avatar: Int = 0
    var hello: Int = 0
}
