package ext.guide.newstar.frequency

import app.core.base.storage.prefs.AppContextProvider

/** Counts the new-member prompts shown per place and day, so each place can limit how often it prompts. */
class NewStarFrequencyControl private constructor() {

    /** Records that a prompt of [type] was shown now. */
    fun trigger(type: NewStarFrequencyControlType) {
        val prefs = AppContextProvider.getInstance()
        val key = key(type)
        prefs.putInt(key, prefs.getInt(key) + 1)
    }

    private fun key(type: NewStarFrequencyControlType) =
        "new_star_frequency_" + type.name + "_" + (System.currentTimeMillis() / DAY_MS)

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private val instance = NewStarFrequencyControl()

        @JvmStatic
        fun getInstance(): NewStarFrequencyControl = instance
    }
}
