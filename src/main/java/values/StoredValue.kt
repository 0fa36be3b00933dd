package values

import types.StoredValueType

/** A stored value parsed from its raw json: a String, Long, Boolean, Double, color Int or Uri. */
class StoredValue(val name: String, val type: StoredValueType, private val value: Any) {
    fun extractValue(): Any = value
}
