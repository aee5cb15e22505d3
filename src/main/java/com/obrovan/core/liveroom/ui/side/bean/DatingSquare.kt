/*
 * Holds mutable, nullable fields for a dating-square entry, pairing an Android Context reference
 * with plain string and flag values.
 */
package com.obrovan.core.liveroom.ui.side.bean

import android.content.Context
import app.core.common.model.bean.BaseBean

public class DatingSquare : BaseBean() {
    public var userId: String? = null
    public var live_room: String? = null
    public var lable_type: String? = null
    public var element_content: String? = null
    public var room_id: String? = null
    public var context: Context? = null
    public var is_with_label: Boolean? = null
}
