/*
 * Holds three nullable lucky-bag display texts, read through LiveV3Configuration.lucky_bag_config.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

class BlesssedBagConfigBean : BaseBean() {
    var but_content: String? = null
    var price_content: String? = null
    var im_title: String? = null
}
