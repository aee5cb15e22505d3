package app.common.core.rtc.listener

/** Told by the RTC service when the room's rule-break state (a member broke the room rules) changes. */
interface BreakRuleListener {
    fun onBreakRuleStateChange(breakRule: Boolean)
}
