package core.module.message.conversation.util

/**
 * Marks a conversation whose stored text (preview, last message) may be encrypted at rest and is
 * decrypted before display.
 */
interface CryptoUtil
