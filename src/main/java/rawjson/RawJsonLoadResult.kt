package rawjson

import com.yandex.div.storage.RawJsonRepositoryException
import json.RawJsonItem

/** Items read and the errors met reading them. */
class RawJsonLoadResult(val data: List<RawJsonItem>, val errors: List<RawJsonRepositoryException>) {
    companion object {
        val EMPTY = RawJsonLoadResult(emptyList(), emptyList())
    }
}
