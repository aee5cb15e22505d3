/*
 * Provides a lambda that parses the fixed yellow hex color on each call.
 */
package com.daltavia.ui.live.group.view

import android.graphics.Color

val YellowColor = { Color.parseColor("#FED88F") }
