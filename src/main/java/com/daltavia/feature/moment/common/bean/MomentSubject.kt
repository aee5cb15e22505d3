/*
 * Holds two nullable title-and-description pairs, one under subject and one under me.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

class MomentSubject : BaseBean() {

    class SubjectDesc : BaseBean() {
        var title: String? = null
        var desc:String? = null
    }

    var subject: SubjectDesc? = null
    var me:SubjectDesc? = null
}
