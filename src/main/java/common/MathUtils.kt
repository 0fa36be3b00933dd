package common

object MathUtils {
    /** A StringBuilder holding the parts in order. */
    @JvmStatic
    fun builderOf(vararg parts: Any?) = StringBuilder().apply { parts.forEach { append(it) } }
}
