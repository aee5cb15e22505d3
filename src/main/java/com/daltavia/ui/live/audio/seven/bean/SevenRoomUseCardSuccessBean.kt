/*
 * Carries the optional success toast text for using a card.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class SevenRoomUseCardSuccessBean : BaseBean() {
    var success_toast: String? = null
}
