package app.download.migration

class AddIdentifierMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun a(database: f2.a_2) {
        // Existing rows all get 0, since NOT NULL needs a default.
        database.G("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0")
    }
}
