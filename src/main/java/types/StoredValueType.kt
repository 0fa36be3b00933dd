package types

/** The "type" of a stored value. */
enum class StoredValueType { STRING, INTEGER, BOOLEAN, NUMBER, COLOR, URL }
