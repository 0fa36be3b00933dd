package eventstore

/** An event's content: transport name, time, payload and metadata (in the order added). */
class EventRecord(val transportName: String, val eventMillis: Long, val payload: ByteArray, val metadata: Map<String, String>) {
    fun toBuilder() = Builder(this)

    class Builder(private val base: EventRecord) {
        private val metadata = LinkedHashMap(base.metadata)

        fun addMetadata(key: String, value: String) = apply { metadata[key] = value }

        fun build() = EventRecord(base.transportName, base.eventMillis, base.payload, metadata)
    }
}
