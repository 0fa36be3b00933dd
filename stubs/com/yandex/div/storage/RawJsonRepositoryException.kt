// Stand-in for the Div kit's RawJsonRepositoryException (outside code).
package com.yandex.div.storage

class RawJsonRepositoryException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
