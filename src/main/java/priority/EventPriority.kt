package priority

/** Upload priority of an event, stored in the events table as its ordinal. */
enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
