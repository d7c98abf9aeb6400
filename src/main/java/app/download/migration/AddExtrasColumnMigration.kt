package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddExtrasColumnMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get '{}', an empty JSON object, satisfying NOT NULL.
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'")
    }
}
