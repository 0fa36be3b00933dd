package transport

import priority.EventPriority

/** Where a batch of events goes: the backend, its optional extras and the priority. */
class TransportContextImpl(val backendName: String?, val extras: ByteArray?, val priority: EventPriority)
