// Room (androidx.room 2.6.1) under the obfuscated names that app/download/db copies use:
// the database.
package z1;

import androidx.room.RoomDatabase;

public abstract class y_2 extends RoomDatabase {
}
