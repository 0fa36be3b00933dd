package scheduling

/** Uploads stored events: eventStore holds them, metricsStore counts the dropped ones. */
class WorkUploader(val eventStore: Any, val metricsStore: Any)
