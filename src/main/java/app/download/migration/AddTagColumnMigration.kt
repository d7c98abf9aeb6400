package app.download.migration

class AddTagColumnMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun a(database: f2.a_2) {
        // Nullable with a NULL default, so existing rows have no tag.
        database.G("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL")
    }
}
