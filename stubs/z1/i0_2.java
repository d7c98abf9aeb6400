// Room (androidx.room 2.6.1) under the obfuscated names that app/download/db copies use:
// a shared statement whose query is b().
package z1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class i0_2 extends SharedSQLiteStatement {
    public i0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }
}
