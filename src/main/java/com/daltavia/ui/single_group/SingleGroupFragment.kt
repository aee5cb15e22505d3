package com.daltavia.ui.single_group

import androidx.fragment.app.Fragment

/**
 * The single group page (the guests a matchmaker keeps). Only its list modes are written: the page
 * itself is not in this app, and its list adapter reads the mode it shows.
 */
class SingleGroupFragment : Fragment() {

    /** The group's own list, whose rows are managed, or a search's results, whose rows are not. */
    enum class SingleGroupMode { LIST, SEARCH_LIST }
}
