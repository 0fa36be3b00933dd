package rawjson

import com.yandex.div.storage.RawJsonRepositoryException
import json.RawJsonItem

/** Raw json items from database, with the items read so far cached by id. */
class CachingRawJsonStore(val database: RawJsonDatabase) {
    val cache = HashMap<String, RawJsonItem>()

    companion object {
        @JvmStatic
        fun toRepositoryErrors(errors: List<Exception>) = errors.map { RawJsonRepositoryException(it.message, it) }
    }
}
