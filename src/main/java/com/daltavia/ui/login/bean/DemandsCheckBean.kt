/*
 * Immutable data class wrapping one nullable show string, compared by value.
 */
package com.daltavia.ui.login.bean

data class DemandsCheckBean(
        val show: String?)
