package lib.room.core.model.ui.effect

/** One layer of the room's background: an image [url], or else a drawable [resId]; [ratio] is its "width:height". */
class EffectLayer(
    var url: String? = null,
    var resId: Int = 0,
    var ratio: String? = null,
)
