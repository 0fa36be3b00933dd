// Stand-in for androidx.collection's ArrayMap (outside code): a plain map.
package androidx.collection

class ArrayMap<K, V> : HashMap<K, V>()
