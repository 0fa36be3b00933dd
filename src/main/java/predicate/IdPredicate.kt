package predicate

import json.RawJsonItem

/** Accepts the raw json item with this id (kind tags the caller's use). */
class IdPredicate(val id: String, kind: Int) : (RawJsonItem) -> Boolean {
    override fun invoke(item: RawJsonItem) = item.id == id
}
