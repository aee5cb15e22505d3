/*
 * Declares an empty class with no state, kept from code shrinking by @Keep.
 */
package com.obrovan.core.liveroom.ui.side.bean

import androidx.annotation.Keep

@Keep
public class EventOpenSideRoom {
}
