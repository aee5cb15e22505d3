package com.daltavia.core.account.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

/**优质创作者标签*/
class ExcellentCreator : BaseBean(), Serializable {
    /**是否为优质创作者*/
    var is_excellent_creator = false

    /**标签名称*/
    var label_text: String? = null

    /**标签类型*/
    var label_type: String? = null
}
