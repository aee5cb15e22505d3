/*
 * One study item: a name and a link URL, both empty by default.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class StudyContent : BaseBean() {
    var name: String = ""
    var link_url: String = ""
}
