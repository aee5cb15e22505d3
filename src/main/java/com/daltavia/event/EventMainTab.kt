package com.daltavia.event

/** Asks the find-love page to select its category tab at [index] (sticky: kept until the page is made). */
class EventMainTab(val index: Int)
