package app.core.im.message.security.crypto

/**
 * How a stored message or conversation text is encrypted; the name is what the database keeps in
 * encryption_type. UNKNOW (as the rows spell it) is a text stored before encryption was recorded.
 */
enum class EncryptionType {
    UNKNOW
}
