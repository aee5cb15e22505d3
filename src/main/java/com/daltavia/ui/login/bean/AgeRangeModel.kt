/*
 * Age model holding a mutable range string, passing 2 to BaseAgeModel.
 */
package com.daltavia.ui.login.bean

class AgeRangeModel(range: String) : BaseAgeModel(2) {

    var range = range
        set(value) {
            field = value
        }
}
