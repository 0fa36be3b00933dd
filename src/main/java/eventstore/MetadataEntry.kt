package eventstore

/** One event_metadata row of an event. */
data class MetadataEntry(val key: String, val value: String)
