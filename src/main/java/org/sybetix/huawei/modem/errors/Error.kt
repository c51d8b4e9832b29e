/*
 * Pairs a named modem error with its numeric code, here 100003.
 */
package org.sybetix.huawei.modem.errors

enum class Error(val code: Int) {
    ERROR_NO_RIGHT(100003);
}
