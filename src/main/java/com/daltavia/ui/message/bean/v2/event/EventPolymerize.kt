package com.daltavia.ui.message.bean.v2.event

/** Folds or unfolds the conversations of one type (such as the recent visitors) into one row. */
class EventPolymerize(val conversationType: String?, val polymerize: String?)
