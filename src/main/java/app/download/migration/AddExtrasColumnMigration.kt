package app.download.migration

class AddExtrasColumnMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun a(database: f2.a_2) {
        // Existing rows get '{}', an empty JSON object, satisfying NOT NULL.
        database.G("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'")
    }
}
