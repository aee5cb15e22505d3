/*
 * Captures String? as a Gson reflective type for the small_team_id lookup.
 */
package com.daltavia.ui.live.group

import com.google.gson.reflect.TypeToken

class SmallTeamIdTypeToken : TypeToken<String?>()
