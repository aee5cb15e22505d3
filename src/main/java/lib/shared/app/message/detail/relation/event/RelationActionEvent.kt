package lib.shared.app.message.detail.relation.event

/** Asks the chat screen for a relation action ("super_like", "follow"). */
class RelationActionEvent {
    private var action: String? = null

    fun getAction(): String? = action

    fun setAction(action: String?) {
        this.action = action
    }
}
