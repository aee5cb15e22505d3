/*
 * Age entry with a number and selection flag, passing 1 to BaseAgeModel.
 */
package com.daltavia.ui.login.bean

class AgeNormalModel(
        var age: Int,
        var isSelected: Boolean) : BaseAgeModel(1)
