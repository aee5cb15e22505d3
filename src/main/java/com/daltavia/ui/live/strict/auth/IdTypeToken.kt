/*
 * Gson type token for String, used as the declared type of the injected id parameter.
 */
package com.daltavia.ui.live.strict.auth

import com.google.gson.reflect.TypeToken

class IdTypeToken : TypeToken<String>()
