package app.download.migration

class AddDownloadOnEnqueueMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun a(database: f2.a_2) {
        // Existing rows get 1, since a NOT NULL column needs a default.
        database.G("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1")
    }
}
