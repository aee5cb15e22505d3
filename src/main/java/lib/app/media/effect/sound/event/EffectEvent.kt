package lib.app.media.effect.sound.event

/** Asks for the sound effect named [name] to be played. */
data class EffectEvent(val name: String)
