package eventstore

import transport.TransportContextImpl

/** An event read back from the events table, with its row id. */
class StoredEvent(val id: Long, val transportContext: TransportContextImpl, val record: EventRecord)
