package base.app.feature.matchmaker.event

/** Posted when a PK room was created from a chat's video invite; the create-live screen closes on it. */
class ChatVideoInvitePKEvent
