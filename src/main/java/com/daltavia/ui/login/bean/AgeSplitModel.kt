/*
 * Age model with no fields of its own, passing 4 to BaseAgeModel.
 */
package com.daltavia.ui.login.bean

class AgeSplitModel : BaseAgeModel(4)
