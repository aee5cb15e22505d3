package app.common.base.track.source

/** Where a chat was entered from, as the entry tracker records it. */
enum class SourceName(val value: String) {
    CONVERSATION("conversation")
}
