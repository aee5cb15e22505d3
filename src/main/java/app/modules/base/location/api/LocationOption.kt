package app.modules.base.location.api

/** How a single location request is made: [poiLocation] also asks for the places around the position. */
data class LocationOption(val poiLocation: Boolean = false)
