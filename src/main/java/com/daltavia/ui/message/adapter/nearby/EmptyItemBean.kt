/*
 * Carries one read-only empty-state model, fixed at NO_DATA for every instance.
 */
package com.daltavia.ui.message.adapter.nearby

import com.daltavia.view.common.EmptyDataView
import app.core.common.model.bean.BaseBean

class EmptyItemBean : BaseBean() {
    val model: EmptyDataView.Model = EmptyDataView.Model.NO_DATA
}
