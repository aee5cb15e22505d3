package app.base.core.network.config

/**
 * Which requests the encrypt interceptor touches: the paths (encoded, as the URL gives them) and the
 * form or query fields it encrypts on them; the plain field stays beside the encrypted one only
 * when [isKeepOriginalField].
 */
class EncryptConfig {
    @Volatile
    var encryptPaths: Set<String> = emptySet()
    @Volatile
    var encryptKeys: Set<String> = emptySet()
    @Volatile
    var isKeepOriginalField: Boolean = false
}
