// The SQLite database (androidx.sqlite SupportSQLiteDatabase) under the obfuscated name that app/download/migration
// calls: G runs one SQL statement.
package f2

import androidx.sqlite.db.SupportSQLiteDatabase

class a_2(private val db: SupportSQLiteDatabase) {
    fun G(sql: String) = db.execSQL(sql)
}
