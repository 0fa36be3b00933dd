package expression

import storage.StoredValueStore

/** Gives expressions access to the stored values. */
class StoredValuesController(val valueStore: StoredValueStore)
