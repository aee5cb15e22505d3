package app.core.utils.recorder

/** The sound track of a screen recording; the rooms record none (they pass null), so it has no settings yet. */
class AudioConfig
