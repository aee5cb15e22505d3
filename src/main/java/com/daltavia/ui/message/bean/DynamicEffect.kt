/*
 * Gson-mapped effect holding text and a type read from dynamic_effect_type; SHAKE is the value 1.
 */
package com.daltavia.ui.message.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DynamicEffect {
    var text: String? = null

    @SerializedName("dynamic_effect_type")
    var dynamicEffectType = 0

    companion object {
        const val SHAKE = 1
    }
}
