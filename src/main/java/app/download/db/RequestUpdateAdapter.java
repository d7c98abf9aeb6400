/*
 * Rewrites an existing row of the requests table from one request entity. The SET list and bind
 * order follow the insert path: enums go in as numbers, the boolean as 1 or 0, and Converters
 * turns headers and extras into strings. The entity id is then bound again to pick the row.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tonyodev.fetch2.database.DownloadDatabase;

public final class RequestUpdateAdapter extends EntityDeletionOrUpdateAdapter<RequestEntity> {
    public final RequestDao_Impl owner;

    public RequestUpdateAdapter(RequestDao_Impl requestDao_Impl, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
        this.owner = requestDao_Impl;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint held by
        // another row, that row is deleted so this update can complete. If no row has the given
        // _id, nothing changes.
        return "UPDATE OR REPLACE `requests` SET `_id` = ?,`_namespace` = ?,`_url` = ?,`_file` = ?,`_group` = ?,`_priority` = ?,`_headers` = ?,`_written_bytes` = ?,`_total_bytes` = ?,`_status` = ?,`_error` = ?,`_network_type` = ?,`_created` = ?,`_tag` = ?,`_enqueue_action` = ?,`_identifier` = ?,`_download_on_enqueue` = ?,`_extras` = ?,`_auto_retry_max_attempts` = ?,`_auto_retry_attempts` = ? WHERE `_id` = ?";
    }

    /**
     * Positions 1 to 20 match the SET list in createQuery(), and position 21 matches WHERE _id.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, RequestEntity requestEntity) {
        statement.bindLong(1, requestEntity.id);
        String namespace = requestEntity.namespace;
        if (namespace == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, namespace);
        }
        String url = requestEntity.url;
        if (url == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, url);
        }
        String file = requestEntity.file;
        if (file == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, file);
        }
        statement.bindLong(5, requestEntity.group);
        // As with insert, priority, status, error, networkType and enqueueAction must be non-null,
        // because their value fields are read directly.
        statement.bindLong(6, requestEntity.priority.value);
        statement.bindString(7, Converters.headersToString(requestEntity.headers));
        statement.bindLong(8, requestEntity.writtenBytes);
        statement.bindLong(9, requestEntity.totalBytes);
        statement.bindLong(10, requestEntity.status.value);
        statement.bindLong(11, requestEntity.error.value);
        statement.bindLong(12, requestEntity.networkType.value);
        statement.bindLong(13, requestEntity.created);
        String tag = requestEntity.tag;
        if (tag == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, tag);
        }
        statement.bindLong(15, requestEntity.enqueueAction.value);
        statement.bindLong(16, requestEntity.identifier);
        // true binds 1 and false binds 0.
        statement.bindLong(17, requestEntity.downloadOnEnqueue ? 1L : 0L);
        statement.bindString(18, Converters.extrasToString(requestEntity.extras));
        statement.bindLong(19, requestEntity.autoRetryMaxAttempts);
        statement.bindLong(20, requestEntity.autoRetryAttempts);
        // The same id fills both SET _id and WHERE _id, so the key never moves. An entity with id
        // 42 runs SET _id = 42 ... WHERE _id = 42.
        statement.bindLong(21, requestEntity.id);
    }
}
