package common.app.feature.message.relation.bosom

/** Loads the bosom-friend state that a chat page shows, once the page's conversation is known. */
interface BosomHelper {
    fun load()
}
