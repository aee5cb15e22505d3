/*
 * Holds two nullable flags, ab and fold, both starting as null.
 */
package com.daltavia.ui.member_detail.model

import app.core.common.model.bean.BaseBean

class ProfileLayoutConfig : BaseBean() {
    var ab : Boolean? =null;
    var fold : Boolean ? = null;
}
