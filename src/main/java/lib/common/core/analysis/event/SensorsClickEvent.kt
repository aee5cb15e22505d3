package lib.common.core.analysis.event

/** A click on a popup's button or an element ("\$AppClick"). */
class SensorsClickEvent : SensorsEvent("\$AppClick")
