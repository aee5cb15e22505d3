package com.daltavia.core.router.utils

import com.google.gson.Gson

/** The Gson instance the router writes and reads JSON params with. */
object JsonCodec {
    val json: Gson = Gson()
}
