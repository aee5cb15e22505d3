package lib.room.core.model.ui.effect

/**
 * The room's background as one set, posted on the event bus: the presenter's, the male and female
 * guests' seats, the whole screen, and an optional layer laid over them.
 */
class EffectSet(
    val presenterLayer: EffectLayer,
    val maleLayer: EffectLayer,
    val femaleLayer: EffectLayer,
    val fullLayer: EffectLayer,
    var overlayLayer: EffectLayer? = null,
)
