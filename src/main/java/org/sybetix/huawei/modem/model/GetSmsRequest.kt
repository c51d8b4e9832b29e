/*
 * Request body that Jackson XML writes as a request element. Each Int field goes under the element
 * name in its annotation; for example, page becomes PageIndex.
 */
package org.sybetix.huawei.modem.model

import com.fasterxml.jackson.annotation.JsonRootName
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * The values are plain Ints, and nothing here checks their range.
 */
@JsonRootName("request")
data class GetSmsRequest(
        @JacksonXmlProperty(localName = "PageIndex")
        val page: Int,
        @JacksonXmlProperty(localName = "ReadCount")
        val amount: Int,
        @JacksonXmlProperty(localName = "BoxType")
        val folder: Int,
        @JacksonXmlProperty(localName = "SortType")
        val sort: Int,
        @JacksonXmlProperty(localName = "Ascending")
        val sortDirection: Int,
        @JacksonXmlProperty(localName = "UnreadPreferred")
        val readFilter: Int
)
