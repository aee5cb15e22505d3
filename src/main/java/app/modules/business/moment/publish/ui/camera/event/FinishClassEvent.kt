package app.modules.business.moment.publish.ui.camera.event

/** Asks the open moment publishing screens whose class names are in [classNames] to close. */
class FinishClassEvent(val classNames: List<String>)
