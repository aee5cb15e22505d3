package app.main.core.im.impl

/** The IM client's default handling of its events; the app's IM settings carry one. */
open class ImDefaultCallback
