/*
 * Implements IconCallDao on top of a Room database. Each of the three reads acquires a pooled
 * query and wraps a matching Callable in a coroutine flow. insert writes one entity through
 * IconCallInsertionAdapter inside a transaction.
 */
package app.data.dao;

import app.data.entity.IconCall;

import androidx.room.CoroutinesRoom;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class IconCallDaoImpl implements IconCallDao {

    public final RoomDatabase database;
    public final IconCallInsertionAdapter insertionAdapter;

    public IconCallDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapter = new IconCallInsertionAdapter(appDatabase);
    }

    @Override
    public final Flow<List<IconCall>> getAllIconCalls() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from icon_call", 0);
        String[] tableNames = new String[]{"icon_call"};
        // Room's createFlow runs the callable when the flow is collected and again whenever the
        // icon_call table changes. Passing false means the callable is not run inside a
        // transaction.
        return CoroutinesRoom.createFlow(this.database, false, tableNames, new IconCallAllQuery(this, query));
    }

    @Override
    public final Flow<List<IconCall>> getNonCustomIconCalls() {
        // Only rows with isCustom 0 match, which is the value the insertion adapter writes for
        // false.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from icon_call where isCustom = 0", 0);
        String[] tableNames = new String[]{"icon_call"};
        return CoroutinesRoom.createFlow(this.database, false, tableNames, new IconCallNonCustomQuery(this, query));
    }

    @Override
    public final Flow<Integer> getNonCustomCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from icon_call where isCustom = 0", 0);
        String[] tableNames = new String[]{"icon_call"};
        // The count flow re-emits on any icon_call change, including inserts of custom rows that
        // leave the count unchanged.
        return CoroutinesRoom.createFlow(this.database, false, tableNames, new IconCallCountQuery(this, query));
    }

    @Override
    public final void insert(IconCall iconCall) {
        // assertNotSuspendingTransaction fails fast if this blocking insert is called from inside
        // a suspending Room transaction, before any transaction is begun here.
        RoomDatabase db = this.database;
        // endTransaction sits in finally, so it runs whether or not insert throws.
        // setTransactionSuccessful is reached only after insert returns normally.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.insertionAdapter.insert(iconCall);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
