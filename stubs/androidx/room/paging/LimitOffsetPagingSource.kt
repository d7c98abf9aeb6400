// Stands in for androidx.room:room-paging's LimitOffsetPagingSource (not served for Room 2.6.1 here):
// pages the rows of a Room query by row offset and invalidates itself when one of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        val key = params.key ?: 0
        // A prepend ends just before its key; the other loads start at it.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        // The count and the page are read as two separate queries with no transaction around them,
        // unlike room-paging, which reads both inside one transaction.
        val total = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
        val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) {
            convertRows(it)
        }
        LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (offset + rows.size < total) offset + rows.size else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, total - offset - rows.size),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun <R> query(sql: String, vararg extra: Long, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        query.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> query.bindLong(sourceQuery.argCount + i + 1, value) }
        try {
            return db.query(query).use(read)
        } finally {
            query.release()
        }
    }
}
