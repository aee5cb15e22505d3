/*
 * An Option subclass that passes id and name up to Option and keeps the Province given at
 * construction in a read-only property.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat

open class City : Option {
    constructor(province: Province, id: Int, name: String?) : super(id, name) {
        AppMethodBeat.i(290754)
        this.province = province
        AppMethodBeat.o(290754)
    }

    val province: Province
}
