package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/** The server's texts for the dialog asked after a super like gift: body, cancel and accept buttons. */
class SuperLikeDialogConfig : BaseBean() {
    var content: String? = null
    var cancel: String? = null
    var accept: String? = null
}
