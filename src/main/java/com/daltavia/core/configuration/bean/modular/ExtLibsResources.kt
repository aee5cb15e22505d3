/*
 * Holds an external library's URL and MD5 string, both nullable, with @Keep.
 */
package com.daltavia.core.configuration.bean.modular

import androidx.annotation.Keep

@Keep
class ExtLibsResources {
    var lib_url: String? = null

    var lib_md5: String? = null
}
