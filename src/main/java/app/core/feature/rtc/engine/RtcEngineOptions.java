package app.core.feature.rtc.engine;

import app.core.rtc.event.EventHandler;

/** What an engine is created with: the listener that gets every engine event (see RtcEventAdapter). */
public interface RtcEngineOptions extends EventHandler {
}
