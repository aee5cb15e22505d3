/*
 * Maps a location POI to its title, giving an empty string when the name is null.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.daltavia.base.location.model.LocationPoi

val poiTitle: (LocationPoi) -> CharSequence = { it.name ?: "" }
