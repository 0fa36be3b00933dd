package ui

/** Takes a value by name. */
fun interface NamedLookup {
    fun remove(name: String): Any?
}
