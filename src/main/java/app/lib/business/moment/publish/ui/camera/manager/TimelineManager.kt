package app.lib.business.moment.publish.ui.camera.manager

/**
 * The photography editor's timeline helper. PhotographyEditActivity only keeps a (still unset)
 * reference to it, so it has no members yet.
 */
class TimelineManager
