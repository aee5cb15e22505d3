package com.daltavia.ui.live.video.events

/** Posted when the user finished the real-name authentication. */
class EventUserRealNameAuthed
