/*
 * Counts the icon_call rows whose isCustom is 0, for the flow from
 * IconCallDaoImpl.getNonCustomCount, by reading the single value in the first column of the
 * result.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class IconCallCountQuery implements Callable<Integer> {

    public final IconCallDaoImpl dao;
    public final RoomSQLiteQuery query;

    public IconCallCountQuery(IconCallDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Integer call() throws Exception {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            Integer count;
            // An empty cursor or a NULL first column yields null instead of 0, so callers must
            // handle a null count.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = cursor.getInt(0);
            } else {
                count = null;
            }
            return count;
        } finally {
            cursor.close();
        }
    }

    // hands the pooled query back once this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}
