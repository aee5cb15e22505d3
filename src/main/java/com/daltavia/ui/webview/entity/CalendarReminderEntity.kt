/*
 * Holds a calendar reminder request with date, times, title, notes and a callback name.
 */
package com.daltavia.ui.webview.entity

class CalendarReminderEntity {

    var isCreate: Int? = 0
    var startDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var title: String? = null
    var notes: String? = null
    var callBack: String? = null
    /**
     * Unlike the nullable fields above, this is a non-null Int that defaults to 1.
     */
    var continuous=1
}
