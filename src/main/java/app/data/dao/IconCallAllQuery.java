/*
 * Reads every row of the icon_call table into a list of IconCall objects each time the flow built
 * by IconCallDaoImpl.getAllIconCalls runs it. The DAO hands in a pooled query. call() runs that
 * query through the DAO's database, maps columns by name and closes the cursor in finally.
 * finalize returns the query to the pool.
 */
package app.data.dao;

import app.data.entity.IconCall;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class IconCallAllQuery implements Callable<List<IconCall>> {

    public final IconCallDaoImpl dao;
    public final RoomSQLiteQuery query;

    public IconCallAllQuery(IconCallDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<IconCall> call() throws Exception {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // Columns are looked up by name rather than by position, so the mapping still holds if
            // select * returns them in another order. A missing column throws before any row is
            // read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIconCallDeclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathIconCallDecline");
            int pathIconCallAcceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathIconCallAccept");
            int isCustomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
            // The list is sized from the row count so it need not grow. An empty table gives an
            // empty list, never null.
            ArrayList iconCalls = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                IconCall iconCall = new IconCall();
                Integer id;
                // A NULL id stays null in the entity instead of going through getInt.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getInt(idIndex);
                }
                //noinspection DataFlowIssue
                iconCall.id = id;
                String pathIconCallDecline;
                if (cursor.isNull(pathIconCallDeclineIndex)) {
                    pathIconCallDecline = null;
                } else {
                    pathIconCallDecline = cursor.getString(pathIconCallDeclineIndex);
                }
                iconCall.pathIconCallDecline = pathIconCallDecline;
                String pathIconCallAccept;
                if (cursor.isNull(pathIconCallAcceptIndex)) {
                    pathIconCallAccept = null;
                } else {
                    pathIconCallAccept = cursor.getString(pathIconCallAcceptIndex);
                }
                iconCall.pathIconCallAccept = pathIconCallAccept;
                boolean isCustom;
                // isCustom is stored as an integer and any nonzero value maps to true, so 1 and 2
                // both give true and 0 gives false.
                if (cursor.getInt(isCustomIndex) != 0) {
                    isCustom = true;
                } else {
                    isCustom = false;
                }
                iconCall.isCustom = isCustom;
                iconCalls.add(iconCall);
            }
            return iconCalls;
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
