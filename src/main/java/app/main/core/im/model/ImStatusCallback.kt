package app.main.core.im.model

import lib.core.service.im.state.ImStatus

/** A change of the IM login [status], as status listeners hear it. */
class ImStatusCallback(val status: ImStatus)
