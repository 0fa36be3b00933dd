package metrics

/** Why events were dropped; stored by name in log_event_dropped. */
enum class DropReason { INVALID_PAYLOD }
