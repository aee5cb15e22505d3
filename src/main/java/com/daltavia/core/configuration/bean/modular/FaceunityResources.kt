/*
 * Value type of FaceunityConfig.configs: a bundle URL, several MD5 strings, and a string-keyed map
 * of ExtLibsResources.
 */
package com.daltavia.core.configuration.bean.modular

import androidx.annotation.Keep

@Keep
class FaceunityResources {

        var bundle_url: String? = null

        var bundle_md5: String? = null

        var ext_libs: Map<String, ExtLibsResources>? = emptyMap()

        var ai_face_assets_bundle_md5: String? = null

        var ai_human_assets_bundle_md5: String? = null

}
