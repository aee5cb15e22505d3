/*
 * Effect data with a preset audio path, a super flag and optional text content.
 */
package com.daltavia.business.gift.common.bean

class EffectSweetheartBean : EffectBaseBean(){
    var audioFilePath: String? = "/new_sweetheart2.mp3"
    var isSuper = false
    var content : String? = null
}
