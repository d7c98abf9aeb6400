// Room's Migration (androidx.room) under the obfuscated name that app/download/migration extends: migrate runs the
// copy's a(database) on the database.
package a2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class b_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(database: f2.a_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(f2.a_2(db))
}
