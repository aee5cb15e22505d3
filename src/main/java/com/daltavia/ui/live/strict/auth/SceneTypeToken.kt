/*
 * Gson type token for String, used as the declared type of the injected scene parameter.
 */
package com.daltavia.ui.live.strict.auth

import com.google.gson.reflect.TypeToken

class SceneTypeToken : TypeToken<String>()
