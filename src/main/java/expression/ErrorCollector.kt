package expression

/** Keeps the errors reported while evaluating, in order. */
class ErrorCollector {
    val errors = ArrayList<Throwable>()

    fun report(e: Throwable) {
        errors.add(e)
    }
}
