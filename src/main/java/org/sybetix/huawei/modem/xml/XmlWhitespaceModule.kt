/*
 * Makes Jackson turn a blank string into an empty collection wherever a collection is expected,
 * instead of parsing it as list content. Registering the module adds a modifier that wraps each
 * standard CollectionDeserializer in CustomizedCollectionDeserializer. That wrapper checks for a
 * whitespace-only text token before it hands the input to the normal logic. In XML, an empty list
 * element can arrive as whitespace text.
 */
package org.sybetix.huawei.modem.xml

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier
import com.fasterxml.jackson.databind.deser.std.CollectionDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.type.CollectionType

class XmlWhitespaceModule : SimpleModule() {
    companion object {
        private const val serialVersionUID = 1L
    }

    override fun setupModule(context: Module.SetupContext) {
        // Calling super first keeps SimpleModule's own registrations in place.
        super.setupModule(context)

        context.addBeanDeserializerModifier(object : BeanDeserializerModifier() {
            override fun modifyCollectionDeserializer(
                    config: DeserializationConfig?,
                    type: CollectionType?,
                    beanDesc: BeanDescription?,
                    deserializer: JsonDeserializer<*>?
            ): JsonDeserializer<*> {
                // Other collection deserializers pass through unchanged.
                return when (deserializer) {
                    is CollectionDeserializer -> CustomizedCollectionDeserializer(deserializer)
                    else -> super.modifyCollectionDeserializer(config, type, beanDesc, deserializer)
                }
            }
        })
    }

    internal class CustomizedCollectionDeserializer(src: CollectionDeserializer?) : CollectionDeserializer(src) {
        companion object {
            private const val serialVersionUID = 1L
        }

        override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): MutableCollection<Any> {
            return when {
                // A whitespace-only string, for example "\n  ", yields a new empty collection
                // built by the default constructor.
                jp.currentToken == JsonToken.VALUE_STRING && jp.text.isBlank() -> super._valueInstantiator.createUsingDefault(ctxt) as MutableCollection<Any>
                else -> super.deserialize(jp, ctxt)
            }
        }

        /**
         * Contextualization returns a fresh plain CollectionDeserializer, so the result is wrapped
         * again. Without this step, the blank check would be lost for each resolved property.
         */
        override fun createContextual(ctxt: DeserializationContext?, property: BeanProperty?): CollectionDeserializer {
            return CustomizedCollectionDeserializer(super.createContextual(ctxt, property))
        }
    }
}
