package app.download.migration

class AddAutoRetryMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun a(database: f2.a_2) {
        // The quoted '0' becomes integer 0 under INTEGER affinity for existing rows.
        database.G("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'")
        database.G("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'")
    }
}
