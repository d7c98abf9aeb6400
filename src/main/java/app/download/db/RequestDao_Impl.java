/*
 * Builds the insert, delete and update adapters for request rows once, in the constructor, all
 * against the one database it keeps. The insert and update adapters receive this object as their
 * owner, and each object holds its own Converters instance.
 */
package app.download.db;

import androidx.room.RoomDatabase;
import com.tonyodev.fetch2.database.DownloadDatabase;

public final class RequestDao_Impl implements RequestDao {
    public final RequestDeleteAdapter __deleteAdapterOfRequestEntity;
    public final RequestInsertAdapter __insertAdapterOfRequestEntity;
    public final RequestUpdateAdapter __updateAdapterOfRequestEntity;
    public final RoomDatabase __db;
    public final Converters converters = new Converters();

    public RequestDao_Impl(DownloadDatabase database) {
        this.__db = database;
        this.__insertAdapterOfRequestEntity = new RequestInsertAdapter(this, database);
        this.__deleteAdapterOfRequestEntity = new RequestDeleteAdapter(database);
        this.__updateAdapterOfRequestEntity = new RequestUpdateAdapter(this, database);
        new DeleteAllRequestsQuery(database);
    }
}
