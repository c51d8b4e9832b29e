/*
 * Checks what the mapper, set up as in the example, writes for both request types and how it reads
 * the SMS-list response's message list.
 */
package org.sybetix.huawei.modem

import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.sybetix.huawei.modem.model.GetSmsRequest
import org.sybetix.huawei.modem.model.IndexRequest
import org.sybetix.huawei.modem.model.ReadFilter
import org.sybetix.huawei.modem.model.SmsFolder
import org.sybetix.huawei.modem.model.SortOrder
import org.sybetix.huawei.modem.xml.XmlWhitespaceModule

class ModemXmlTest {
    private val mapper = XmlMapper().registerKotlinModule().registerModule(XmlWhitespaceModule())

    @Test
    fun `SMS-list request writes the modem's names in order`() {
        // The expected string fixes OUTBOX at 2, ASC at Ascending 1 and UNREAD_FIRST at 1, and it
        // requires the elements to appear in constructor order.
        val request = GetSmsRequest(3, 20, SmsFolder.OUTBOX.tag, 0, SortOrder.ASC.tag, ReadFilter.UNREAD_FIRST.tag)
        assertEquals(
                "<request><PageIndex>3</PageIndex><ReadCount>20</ReadCount><BoxType>2</BoxType>" +
                        "<SortType>0</SortType><Ascending>1</Ascending><UnreadPreferred>1</UnreadPreferred></request>",
                mapper.writeValueAsString(request))
    }

    @Test
    fun `index request writes the index`() {
        assertEquals("<request><Index>40001</Index></request>", mapper.writeValueAsString(IndexRequest(40001)))
    }

    @Test
    fun `only a blank list element reads as an empty list`() {
        // Count stays at 2 whatever the content, so this checks only how the Messages content
        // reads, not whether it matches Count.
        fun read(messages: String) = mapper.readValue<SmsList>("<response><Count>2</Count><Messages>$messages</Messages></response>").messages

        // A newline, spaces and a tab together still count as blank, giving an empty list.
        assertEquals(emptyList<Message>(), read("\n  \t"))
        assertEquals(listOf(Message(40001), Message(40002)),
                read("<Message><Index>40001</Index></Message><Message><Index>40002</Index></Message>"))
        // Text that is not blank and is not Message elements must throw rather than quietly become
        // an empty list.
        assertThrows<MismatchedInputException> { read("none") }
    }
}
