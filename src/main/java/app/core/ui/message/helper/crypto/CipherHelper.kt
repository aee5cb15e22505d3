package app.core.ui.message.helper.crypto

import app.core.im.message.security.crypto.EncryptionType
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean

/**
 * Makes a conversation's stored texts readable before its fields are read, by the scheme that its
 * encryption_type names. The only scheme that the app's data names is [EncryptionType.UNKNOW]: text
 * stored in the clear, which reads as it is. No keyed scheme is written here (see README).
 */
object CipherHelper {

    /** Whether [bean]'s texts read as stored: true for UNKNOW and for a bean that names no scheme. */
    @JvmStatic
    fun decrypt(bean: V2ConversationBean): Boolean {
        val type = bean.encryption_type
        return type.isNullOrEmpty() || type == EncryptionType.UNKNOW.name
    }

    /** Whether message [bean]'s content reads as stored: true for UNKNOW and for a message that names no scheme. */
    @JvmStatic
    fun decrypt(bean: V2HttpMsgBean): Boolean {
        val type = bean.encryption_type
        return type.isNullOrEmpty() || type == EncryptionType.UNKNOW.name
    }

    /** Readies message [bean] to be stored: with no keyed scheme its content stays in the clear, marked UNKNOW so [decrypt]-style readers take it as it is. */
    @JvmStatic
    fun encrypt(bean: V2HttpMsgBean) {
        bean.encryption_type = EncryptionType.UNKNOW.name
    }

    /** The form text [content] is sent in: with no keyed scheme, the text as it is (read back as UNKNOW). */
    @JvmStatic
    fun encrypt(content: String): String? = content

    /** Text [content] as received: with no keyed scheme it was sent in the clear ([encrypt]'s form) and reads as it is. */
    @JvmStatic
    fun decrypt(content: String): String = content
}
