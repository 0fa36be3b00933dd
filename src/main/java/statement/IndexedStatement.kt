package statement

import android.database.sqlite.SQLiteDatabase

/** Kind 1 runs the Statement in arg; kind 0 deletes the raw_json rows whose ids arg holds. */
class IndexedStatement(val kind: Int, val arg: Any?) : Statement {
    override fun execute(db: SQLiteDatabase) {
        if (kind == 1) return (arg as Statement).execute(db)
        val ids = (arg as Collection<*>).map { it.toString() }
        db.delete("raw_json", "id IN (" + ids.joinToString(",") { "?" } + ")", ids.toTypedArray())
    }
}
