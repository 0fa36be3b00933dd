package sync

/** Work run while the store's guard is held. */
fun interface GuardedSection {
    fun execute(): Any?
}
