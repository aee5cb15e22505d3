package app.core.feature.message.util

/** SQL pieces for the message table's filtered contents. */
object ChatFilterHelper {

    /**
     * The condition a message's content meets when it contains [word] (the config's chat filter
     * entry): the word as a quoted SQL string literal, its quotes doubled.
     */
    @JvmStatic
    fun buildLikeCondition(word: String): String = " content LIKE '%" + word.replace("'", "''") + "%' "
}
