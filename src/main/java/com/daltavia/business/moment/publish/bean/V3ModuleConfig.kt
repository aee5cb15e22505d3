/*
 * Config bean whose nested publish config holds a text_count defaulting to 0.
 */
package com.daltavia.business.moment.publish.bean

import app.core.common.model.bean.BaseBean

class V3ModuleConfig : BaseBean() {
    var moment_publish_config: MomentPublishConfig? = null

    class MomentPublishConfig : BaseBean() {
        var text_count = 0
    }
}
