package app.widget

import android.database.sqlite.SQLiteDatabase
import json.RawJsonItem
import rawjson.RawJsonDatabase
import statement.Statement

/** Reads the raw_json rows and adds the ids of those the predicate accepts to ids (kind tags the caller's use). */
class StatementCompiler(val database: RawJsonDatabase, val predicate: (RawJsonItem) -> Boolean, val ids: MutableSet<String>, kind: Int) : Statement {
    override fun execute(db: SQLiteDatabase) {
        database.read(db, null, null).filter(predicate).mapTo(ids) { it.id }
    }
}
