/*
 * Declares an empty class with no fields, state or methods.
 */
package com.daltavia.ui.member_detail.model

class ThemeControlDataKt {
}
