/*
 * Holds two mutable nullable strings, decorator and svga_name, initially null.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class MemberBrand {
    var decorator:String? = null
    var svga_name:String? = null
}
