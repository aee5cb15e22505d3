/*
 * Effect data holding two avatar URLs and a preset audio path.
 */
package com.daltavia.business.gift.common.bean

class EffectAngelBean : EffectBaseBean() {
    var audioFilePath: String? = "/guard_angel.mp3"

    var memberAvatarUrl : String? = null
    var targetAvatarUrl : String? = null
}
