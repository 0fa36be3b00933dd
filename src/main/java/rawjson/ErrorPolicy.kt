package rawjson

/** What a failed statement does: roll back and stop, or be skipped. */
enum class ErrorPolicy { ABORT_TRANSACTION, SKIP_ELEMENT }
