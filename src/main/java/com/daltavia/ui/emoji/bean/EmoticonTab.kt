/*
 * Plain bean for one emoticon tab, holding its icon and id.
 */
package com.daltavia.ui.emoji.bean

import app.core.common.model.bean.BaseBean

class EmoticonTab : BaseBean() {
    var icon: String? = null
    var id: String? = null
}
