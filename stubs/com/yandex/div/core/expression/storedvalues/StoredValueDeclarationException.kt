// Stand-in for the Div kit's StoredValueDeclarationException (outside code).
package com.yandex.div.core.expression.storedvalues

class StoredValueDeclarationException(message: String, cause: Throwable? = null) : Exception(message, cause)
