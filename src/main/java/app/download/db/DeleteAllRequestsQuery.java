package app.download.db;

import z1.i0_2;
import z1.y_2;

public final class DeleteAllRequestsQuery extends i0_2 {
    public DeleteAllRequestsQuery(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every row of the requests table is removed.
        return "DELETE FROM requests";
    }
}
