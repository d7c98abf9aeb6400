package app.download.db;

import com.tonyodev.fetch2.database.DownloadDatabase;

public final class RequestInsertAdapter extends z1.h_2 {
    public final RequestDao_Impl owner;

    public RequestInsertAdapter(RequestDao_Impl requestDao_Impl, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
        this.owner = requestDao_Impl;
    }

    @Override // z1.h_2
    public final String b() {
        // INSERT OR ABORT makes a row with an existing _id fail the statement instead of replacing
        // that row.
        return "INSERT OR ABORT INTO `requests` (`_id`,`_namespace`,`_url`,`_file`,`_group`,`_priority`,`_headers`,`_written_bytes`,`_total_bytes`,`_status`,`_error`,`_network_type`,`_created`,`_tag`,`_enqueue_action`,`_identifier`,`_download_on_enqueue`,`_extras`,`_auto_retry_max_attempts`,`_auto_retry_attempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 20 follow the column order of the SQL in b(). Reordering one side without the
     * other puts values into the wrong columns.
     */
    @Override // z1.h_2
    public final void d(e2.f_2 statement, Object obj) {
        RequestEntity requestEntity = (RequestEntity) obj;
        statement.G0(1, requestEntity.id);
        String namespace = requestEntity.namespace;
        if (namespace == null) {
            statement.b1(2);
        } else {
            statement.y0(2, namespace);
        }
        String url = requestEntity.url;
        if (url == null) {
            statement.b1(3);
        } else {
            statement.y0(3, url);
        }
        String file = requestEntity.file;
        if (file == null) {
            statement.b1(4);
        } else {
            statement.y0(4, file);
        }
        statement.G0(5, requestEntity.group);
        statement.G0(6, requestEntity.priority.a);
        // Unlike the nullable text columns, headers and extras always pass through the converters
        // and have no null branch.
        statement.y0(7, Converters.headersToString(requestEntity.headers));
        statement.G0(8, requestEntity.writtenBytes);
        statement.G0(9, requestEntity.totalBytes);
        statement.G0(10, requestEntity.status.a);
        statement.G0(11, requestEntity.error.a);
        statement.G0(12, requestEntity.networkType.a);
        statement.G0(13, requestEntity.created);
        String tag = requestEntity.tag;
        if (tag == null) {
            statement.b1(14);
        } else {
            statement.y0(14, tag);
        }
        statement.G0(15, requestEntity.enqueueAction.a);
        statement.G0(16, requestEntity.identifier);
        // The boolean is written as 1 or 0.
        statement.G0(17, requestEntity.downloadOnEnqueue ? 1L : 0L);
        statement.y0(18, Converters.extrasToString(requestEntity.extras));
        statement.G0(19, requestEntity.autoRetryMaxAttempts);
        statement.G0(20, requestEntity.autoRetryAttempts);
    }
}
