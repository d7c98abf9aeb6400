package app.download.migration

/**
 * Shared base for the 'requests' table migrations between two versions.
 */
abstract class RequestMigration(startVersion: Int, endVersion: Int) :
    a2.b_2(startVersion, endVersion)
