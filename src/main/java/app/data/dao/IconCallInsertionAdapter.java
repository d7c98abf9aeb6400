/*
 * Turns an IconCall into an INSERT OR REPLACE on icon_call. Room compiles createQuery() and calls
 * bind for each entity before executing the statement.
 */
package app.data.dao;

import app.data.entity.IconCall;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IconCallInsertionAdapter extends EntityInsertionAdapter {

    public IconCallInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row whose id already exists is replaced instead of raising a
        // conflict.
        return "INSERT OR REPLACE INTO `icon_call` (`id`,`pathIconCallDecline`,`pathIconCallAccept`,`isCustom`) VALUES (?,?,?,?)";
    }

    /**
     * Positions 1 to 4 follow the column order in createQuery(), so a change to either must be made in the
     * other.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        IconCall iconCall = (IconCall) entity;
        // A null id is bound as NULL, because unboxing it for bindLong would throw.
        if (iconCall.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, iconCall.id);
        }
        if (iconCall.pathIconCallDecline == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iconCall.pathIconCallDecline);
        }
        if (iconCall.pathIconCallAccept == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, iconCall.pathIconCallAccept);
        }
        // The boolean is written as 1 or 0, which matches the nonzero test the readers apply.
        statement.bindLong(4, iconCall.isCustom ? 1 : 0);
    }
}
