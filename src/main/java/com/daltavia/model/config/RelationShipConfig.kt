/*
 * Bundles the involved-person dialog texts with two nullable InvolvedPay entries for the
 * other-involved and update cases.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class RelationShipConfig : BaseBean() {
    var other_person_involved_dialog: OtherPersonInvolvedDialog? = null
    var other_involved_pay: InvolvedPay? = null
    var update_other_pay: InvolvedPay? = null
}
