package base.core.platform.analysis.event

import lib.common.core.analysis.event.SensorsEvent

/** A popup or element shown to the user ("common_popup_expose"). */
class SensorsExposeEvent : SensorsEvent("common_popup_expose")
