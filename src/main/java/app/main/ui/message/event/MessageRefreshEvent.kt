package app.main.ui.message.event

/** Posted after a text message was sent (or failed): the chat list reloads its messages. */
class MessageRefreshEvent
