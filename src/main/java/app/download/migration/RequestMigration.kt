/*
 * Shared base for the requests table migrations; it adds nothing beyond Room's version pair.
 */
package app.download.migration

import androidx.room.migration.Migration

abstract class RequestMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion)
