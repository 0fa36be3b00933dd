package statement

import android.database.sqlite.SQLiteDatabase

/** One step run by the statement executor inside its transaction. */
fun interface Statement {
    fun execute(db: SQLiteDatabase)
}
