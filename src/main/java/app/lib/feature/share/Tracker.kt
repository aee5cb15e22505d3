package app.lib.feature.share

import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi

/** The analytics the share events go to, null when the app registered none. */
fun tracker(): TrackApi? = ServiceLocator.get(TrackApi::class.java)
