package com.app.core.uikit

import platform.core.common.analysis.event.EventMessage

/** A pull-to-refresh on a list, as the tracker reports it. */
class RefreshEvent : EventMessage("pull_down_refresh", true)
