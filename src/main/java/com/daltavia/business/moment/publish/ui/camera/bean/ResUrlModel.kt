/*
 * Carries a resource's url and sdk_url plus an integer version.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.core.common.model.bean.BaseBean

class ResUrlModel : BaseBean() {
    var sdk_url: String?=null
    var url: String?=null
    var version: Int=0
}
