package com.daltavia.core.uikit.view.stateview

/** The name StateRelativeLayout and StateTextView give the state background manager. */
typealias StateManager = StateViewManager
