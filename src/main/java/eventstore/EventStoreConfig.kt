package eventstore

/** Limits of the event store: loadBatchSize is the most events one upload batch holds. */
class EventStoreConfig(val loadBatchSize: Int)
