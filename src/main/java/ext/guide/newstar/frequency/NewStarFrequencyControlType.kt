package ext.guide.newstar.frequency

/** The places whose new-member prompts share one frequency limit. */
enum class NewStarFrequencyControlType {
    ME_TAB
}
