package lib.core.moment.common.event

/** Asks the moment lists to reload with moment [id] placed on top (the moment tab's refreshWithTopMoment). */
class TopEvent(val id: String?)
