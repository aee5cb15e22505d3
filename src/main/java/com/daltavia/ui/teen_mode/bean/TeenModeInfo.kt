package com.daltavia.ui.teen_mode.bean

import app.common.model.base.BaseBean

class TeenModeInfo : BaseBean() {
    /**
     * False until the server reports the mode is on.
     */
    var is_youth_open = false
}
