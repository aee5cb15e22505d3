/*
 * Event holding a mutable, nullable list of InterestTag items for receivers to read.
 */
package com.daltavia.ui.me.events

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.me.bean.InterestTag

import java.util.ArrayList

class EventUpdateInterestTags(
    var list: ArrayList<InterestTag>?
) : EventBaseModel()
