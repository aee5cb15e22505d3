/*
 * Holds the fields of a token response, and toString prints them together with the seconds
 * remaining.
 */
package com.daltavia.apm.core.reporter.upload.token

import androidx.annotation.Keep

@Keep
class TokenResult {
    var access_key_id: String? = null
    var access_key_secret: String? = null
    var access_token: String? = null
    var expiration: Long = 0
    var status_code: String? = null

    /**
     * Treats expiration as epoch seconds against milliseconds divided by 1000. For example,
     * expiration 1000 at 900000 ms gives "100s left".
     */
    override fun toString(): String {
        return "Token(keyId=$access_key_id, secret=$access_key_secret, token=$access_token, expiration=$expiration(${(expiration - System.currentTimeMillis() / 1000)}s left))"
    }
}
