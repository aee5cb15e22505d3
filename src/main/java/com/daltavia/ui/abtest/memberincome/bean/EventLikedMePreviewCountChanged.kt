/*
 * Carries a nullable count in an EventBaseModel event; count stays mutable.
 */
package com.daltavia.ui.abtest.memberincome.bean

import com.daltavia.event.EventBaseModel

class EventLikedMePreviewCountChanged(count: Int?) : EventBaseModel() {
    var count: Int? = count
}
