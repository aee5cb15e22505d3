package lib.core.live.gift.blessed.event

/** The blessed bag of [targetId] is done with (opened or refused): its dialog and card may close. */
class BlessedBagFinishEvent(val targetId: String?)
