// Stand-in for Firebase's class s (outside code), here the raw json statement executor.
package com.google.firebase.messaging

import android.database.SQLException
import android.database.sqlite.SQLiteOpenHelper
import rawjson.ErrorPolicy
import statement.Statement

class s(val helper: SQLiteOpenHelper) {
    class Result(val errors: List<Exception>)

    /** Runs the statements in one transaction; on an SQL error ABORT_TRANSACTION rolls back and stops, SKIP_ELEMENT goes on. */
    fun k(policy: ErrorPolicy, vararg statements: Statement): Result {
        val errors = ArrayList<Exception>()
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (statement in statements) {
                try {
                    statement.execute(db)
                } catch (e: SQLException) {
                    errors.add(e)
                    if (policy == ErrorPolicy.ABORT_TRANSACTION) return Result(errors)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return Result(errors)
    }
}
