/*
 * Holds two image and H5 address pairs, one plain and one with the _screen suffix.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class PayBannerBean : BaseBean(){
    var imag_url: String? = null
    var h5_url: String? = null
    var imag_url_screen: String? = null
    var h5_url_screen: String? = null
}
