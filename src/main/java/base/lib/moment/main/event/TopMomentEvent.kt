package base.lib.moment.main.event

import com.daltavia.feature.moment.common.bean.Moment

/** Asks the recommended moment list to reload with [moment] placed on top. */
class TopMomentEvent(val moment: Moment?)
