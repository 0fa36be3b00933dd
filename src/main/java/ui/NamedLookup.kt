package ui

/** Takes a value by name. */
fun interface NamedLookup {
    fun lookup(storedValueName: String): Any?
}
