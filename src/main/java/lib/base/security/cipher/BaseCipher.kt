package lib.base.security.cipher

/** A text cipher: [encode] turns plain text into cipher text and [decode] turns it back. */
abstract class BaseCipher {

    abstract fun encode(source: String): String

    abstract fun decode(source: String): String
}
