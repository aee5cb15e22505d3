package com.daltavia.event

/** Asks the blind-date home tab to show one of its sub-tabs. */
class EventShowBlindDateTab(val tabType: TabType) {
    /** The blind-date tab's sub-tabs, as the tab keys name them. */
    enum class TabType { FIND_LOVE, FIND_FRIEND, GREAT_AUDIO, MORE_FRIENDS }
}
