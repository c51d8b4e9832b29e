package org.sybetix.huawei.modem.model

/**
 Message storage folder types.
 */
enum class SmsFolder(val tag: Int) {
    /**
     * tag is the numeric value to send, not the ordinal, so INBOX is 1, not 0.
     */
    INBOX(1), OUTBOX(2)
}
