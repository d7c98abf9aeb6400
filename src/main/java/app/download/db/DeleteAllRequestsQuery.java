/*
 * Supplies a reusable Room statement whose SQL empties the requests table; it binds no arguments
 * and has no filter.
 */
package app.download.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRequestsQuery extends SharedSQLiteStatement {
    public DeleteAllRequestsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM requests";
    }
}
