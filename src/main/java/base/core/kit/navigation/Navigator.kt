package base.core.kit.navigation

/** A host page's navigation controller: what moves between the pages shown in the host's container. */
interface Navigator
