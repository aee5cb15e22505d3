/*
 * Age model with no fields of its own, passing 3 to BaseAgeModel.
 */
package com.daltavia.ui.login.bean

class AgePlaceholderModel : BaseAgeModel(3)
