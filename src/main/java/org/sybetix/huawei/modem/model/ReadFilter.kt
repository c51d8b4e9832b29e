package org.sybetix.huawei.modem.model

/**
  Filter of sms readiness.
  Defines order of sms by readiness.
 */
enum class ReadFilter(val tag: Int) {
    /**
      Default order
     */
    DEFAULT(0),

    /**
      Order by readiness
     */
    UNREAD_FIRST(1)
}
