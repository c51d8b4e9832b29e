/*
 * Shows how a caller sets up the mapper and uses it. It prints the XML for an SMS-list request and
 * an index request, then reads an SMS-list response with the caller's own types.
 */
package org.sybetix.huawei.modem

import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import org.sybetix.huawei.modem.model.GetSmsRequest
import org.sybetix.huawei.modem.model.IndexRequest
import org.sybetix.huawei.modem.model.ReadFilter
import org.sybetix.huawei.modem.model.SmsFolder
import org.sybetix.huawei.modem.model.SortOrder
import org.sybetix.huawei.modem.xml.XmlWhitespaceModule

// The caller's own types for the modem's SMS-list response: the library holds no response classes.
data class Message(@JacksonXmlProperty(localName = "Index") val index: Int)

/**
 * Messages is read as a list of Message, so an empty Messages element has to read as an empty list
 * rather than fail.
 */
data class SmsList(
        @JacksonXmlProperty(localName = "Count")
        val count: Int,
        @JacksonXmlProperty(localName = "Messages")
        val messages: List<Message>
)

fun main() {
    /**
     * The Kotlin module lets Jackson build the data classes through their constructors, and the
     * tests rely on XmlWhitespaceModule for blank list elements.
     */
    val mapper = XmlMapper().registerKotlinModule().registerModule(XmlWhitespaceModule())

    /**
     * The arguments follow the element order: page 1, 20 messages per page, the inbox, sort type
     * 0, descending, unread first.
     */
    val inbox = GetSmsRequest(1, 20, SmsFolder.INBOX.tag, 0, SortOrder.DESC.tag, ReadFilter.UNREAD_FIRST.tag)
    println(mapper.writeValueAsString(inbox))
    println(mapper.writeValueAsString(IndexRequest(40001)))

    /**
     * The newline inside Messages is blank content, so this prints [].
     */
    val response = "<response><Count>0</Count><Messages>\n</Messages></response>"
    println(mapper.readValue<SmsList>(response).messages)
}
