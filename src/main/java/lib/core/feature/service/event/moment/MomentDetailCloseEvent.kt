package lib.core.feature.service.event.moment

import platform.core.common.analysis.event.EventMessage

/** Tracked when the moment detail page is left (not when its video player takes the back press). */
class MomentDetailCloseEvent : EventMessage("moment_detail_close")
