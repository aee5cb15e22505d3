package lib.core.moment.common.event

/** Asks the recommended moment list to scroll back to its top (the moment tab was tapped again). */
class PlacedTopEvent
