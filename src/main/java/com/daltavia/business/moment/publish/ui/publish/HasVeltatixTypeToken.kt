/*
 * Supplies the Gson Type for the Boolean read under has_veltatix.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken

class HasVeltatixTypeToken : TypeToken<Boolean>()
