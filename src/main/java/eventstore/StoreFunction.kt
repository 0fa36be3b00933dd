package eventstore

/** Work run against the event database. */
fun interface StoreFunction {
    fun apply(o: Any?): Any
}
