package org.sybetix.huawei.modem.model

/**
  Sort order of message lists.
 */
enum class SortOrder(val tag: Int) {
    /**
     Ascending order of messages (the oldest first)
     */
    ASC(1),

    /**
     Descending order of messages (the newest first)
     */
    DESC(0)
}
