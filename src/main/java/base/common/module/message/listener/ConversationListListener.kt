package base.common.module.message.listener

/** Told when conversations of the list change or go away (a push, a deletion). */
interface ConversationListListener<T> {
    fun onUpdate(data: List<T>)

    fun onRemove(data: List<T>)
}
