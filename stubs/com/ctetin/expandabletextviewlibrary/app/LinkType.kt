// Stand-in for LinkType of the expandable-textview library (com.ctetin), which no registry reachable here serves.
package com.ctetin.expandabletextviewlibrary.app

/** What a tapped span of an expandable text is: a web link, an @mention, or a self-defined link. */
enum class LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    SELF
}
