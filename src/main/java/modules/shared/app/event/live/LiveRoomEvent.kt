package modules.shared.app.event.live

/** Posted when the member went live from the beauty preview, so the pages that led there can close. */
class LiveRoomEvent
