package com.app.core.uikit.event

import platform.core.common.analysis.event.EventMessage

/** A pull-up to load more of a list, as the tracker reports it. */
class LoadMoreEvent : EventMessage("pull_page_up", true)
