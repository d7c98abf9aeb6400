/*
 * Implements the abstract database on Room for two tables, theme_apply and icon_call.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates that
 * schema, then passes it to the SQLite helper factory named in the configuration. The invalidation
 * tracker watches the same two tables, and clearAllTables empties both inside one transaction.
 * Each DAO accessor creates its implementation lazily, at most once per database instance, and
 * passes this database to it. No type converters, auto-migration specs or auto-migrations are
 * declared.
 */
package com.belvarex.themes.dialercolor3.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.IconCallDao;
import app.data.dao.IconCallDaoImpl;
import app.data.dao.ThemeApplyDao;
import app.data.dao.ThemeApplyDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances. They are volatile so that the unlocked null check in the accessors
     * sees a fully built object once another thread has assigned it.
     */
    public volatile IconCallDaoImpl _iconCallDao;
    public volatile ThemeApplyDaoImpl _themeApplyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2, which RoomOpenHelper uses when it decides whether
        // to create, migrate or just validate the database on open. The same identity hash is
        // passed as both the current hash and the legacy hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(
                        configuration,
                        new RoomOpenHelper.Delegate(2) {
                            @Override
                            public void createAllTables(SupportSQLiteDatabase _db) {
                                // Columns and nullability here must agree with the TableInfo built
                                // in onValidateSchema, or the next open fails validation. id and
                                // the flag columns are NOT NULL, while themeCategoryId, sort and
                                // the text path and typeAds columns accept null.
                                _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_apply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idRemote` INTEGER NOT NULL, `isTypePhoto` INTEGER NOT NULL, `isTypeVideo` INTEGER NOT NULL, `iconCallId` INTEGER NOT NULL, `themeCategoryId` INTEGER, `sort` INTEGER, `pathTheme` TEXT, `isThemePhotoDownLoaded` INTEGER NOT NULL, `pathThemeAvatar` TEXT, `pathThemeVideo` TEXT, `isThemeVideoDownloaded` INTEGER NOT NULL, `pathIconCallAccept` TEXT, `pathIconCallDecline` TEXT, `typeAds` TEXT)");
                                // Unlike in theme_apply, id here carries no NOT NULL, and
                                // onValidateSchema mirrors that with notNull false for this id.
                                _db.execSQL("CREATE TABLE IF NOT EXISTS `icon_call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pathIconCallDecline` TEXT, `pathIconCallAccept` TEXT, `isCustom` INTEGER NOT NULL)");
                                // Keeps the identity hash in its own table so a later open can
                                // compare it with the hash given to RoomOpenHelper. INSERT OR
                                // REPLACE leaves a single row even if creation runs again.
                                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb1a83b5c30fe7e9dee9bf9688afad77')");
                            }

                            @Override
                            public void dropAllTables(SupportSQLiteDatabase _db) {
                                // Only the two entity tables are dropped here, and
                                // room_master_table stays in place.
                                _db.execSQL("DROP TABLE IF EXISTS `theme_apply`");
                                _db.execSQL("DROP TABLE IF EXISTS `icon_call`");
                                // Callbacks hear about the destructive migration only after both
                                // tables are gone. A null callback list skips the notification.
                                if(mCallbacks != null) {
                                    final int _size = mCallbacks.size();
                                    for (int _i = 0; _i < _size; _i++) {
                                        mCallbacks.get(_i).onDestructiveMigration(_db);
                                    }
                                }
                            }

                            @Override
                            public void onCreate(SupportSQLiteDatabase _db) {
                                // Runs after createAllTables on a fresh database, so callbacks see
                                // tables that already exist.
                                if(mCallbacks != null) {
                                    final int _size = mCallbacks.size();
                                    for (int _i = 0; _i < _size; _i++) {
                                        mCallbacks.get(_i).onCreate(_db);
                                    }
                                }
                            }

                            @Override
                            public void onOpen(SupportSQLiteDatabase _db) {
                                // Records the open connection on the base class and starts
                                // invalidation tracking on it before any user callback runs.
                                // Callbacks therefore work against a connection that is already
                                // tracked.
                                mDatabase = _db;
                                internalInitInvalidationTracker(_db);
                                if(mCallbacks != null) {
                                    final int _size = mCallbacks.size();
                                    for (int _i = 0; _i < _size; _i++) {
                                        mCallbacks.get(_i).onOpen(_db);
                                    }
                                }
                            }

                            @Override
                            public void onPostMigrate(SupportSQLiteDatabase _db) {
                            }

                            @Override
                            public void onPreMigrate(SupportSQLiteDatabase _db) {
                                // Drops any FTS content-sync triggers before the migration steps
                                // run.
                                DBUtil.dropFtsSyncTriggers(_db);
                            }

                            @Override
                            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                                // Rebuilds the expected schema column by column and compares it
                                // with what TableInfo.read finds on disk. Each Column gets its
                                // name, type, notNull flag, primary-key position (1 for id, 0
                                // otherwise) and no default value.
                                final HashMap<String, TableInfo.Column> _columnsThemeApply = new HashMap<String, TableInfo.Column>(15);
                                _columnsThemeApply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                _columnsThemeApply.put("idRemote", new TableInfo.Column("idRemote", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("isTypePhoto", new TableInfo.Column("isTypePhoto", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("isTypeVideo", new TableInfo.Column("isTypeVideo", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("iconCallId", new TableInfo.Column("iconCallId", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("themeCategoryId", new TableInfo.Column("themeCategoryId", "INTEGER", false, 0, null, 1));
                                _columnsThemeApply.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                                _columnsThemeApply.put("pathTheme", new TableInfo.Column("pathTheme", "TEXT", false, 0, null, 1));
                                _columnsThemeApply.put("isThemePhotoDownLoaded", new TableInfo.Column("isThemePhotoDownLoaded", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("pathThemeAvatar", new TableInfo.Column("pathThemeAvatar", "TEXT", false, 0, null, 1));
                                _columnsThemeApply.put("pathThemeVideo", new TableInfo.Column("pathThemeVideo", "TEXT", false, 0, null, 1));
                                _columnsThemeApply.put("isThemeVideoDownloaded", new TableInfo.Column("isThemeVideoDownloaded", "INTEGER", true, 0, null, 1));
                                _columnsThemeApply.put("pathIconCallAccept", new TableInfo.Column("pathIconCallAccept", "TEXT", false, 0, null, 1));
                                _columnsThemeApply.put("pathIconCallDecline", new TableInfo.Column("pathIconCallDecline", "TEXT", false, 0, null, 1));
                                _columnsThemeApply.put("typeAds", new TableInfo.Column("typeAds", "TEXT", false, 0, null, 1));
                                // Empty sets state that this table is expected to have no foreign
                                // keys and no indices.
                                final HashSet _foreignKeysThemeApply = new HashSet(0);
                                final HashSet _indicesThemeApply = new HashSet(0);
                                final TableInfo _infoThemeApply = new TableInfo("theme_apply", _columnsThemeApply, _foreignKeysThemeApply, _indicesThemeApply);
                                final TableInfo _existingThemeApply = TableInfo.read(_db, "theme_apply");
                                // The first table that does not match ends validation with false
                                // and a message holding the expected and found descriptions. When
                                // theme_apply fails, icon_call is never read.
                                if (! _infoThemeApply.equals(_existingThemeApply)) {
                                    return new RoomOpenHelper.ValidationResult(false, "theme_apply(com.belvarex.themes.dialercolor3.data.dto.ThemeApplyDTO).\n"
                                            + " Expected:\n" + _infoThemeApply + "\n"
                                            + " Found:\n" + _existingThemeApply);
                                }
                                // Capacity 4 matches the four columns of icon_call. This check
                                // runs only after theme_apply has matched.
                                final HashMap<String, TableInfo.Column> _columnsIconCall = new HashMap<String, TableInfo.Column>(4);
                                _columnsIconCall.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                _columnsIconCall.put("pathIconCallDecline", new TableInfo.Column("pathIconCallDecline", "TEXT", false, 0, null, 1));
                                _columnsIconCall.put("pathIconCallAccept", new TableInfo.Column("pathIconCallAccept", "TEXT", false, 0, null, 1));
                                _columnsIconCall.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, 1));
                                final HashSet _foreignKeysIconCall = new HashSet(0);
                                final HashSet _indicesIconCall = new HashSet(0);
                                final TableInfo _infoIconCall = new TableInfo("icon_call", _columnsIconCall, _foreignKeysIconCall, _indicesIconCall);
                                final TableInfo _existingIconCall = TableInfo.read(_db, "icon_call");
                                if (! _infoIconCall.equals(_existingIconCall)) {
                                    return new RoomOpenHelper.ValidationResult(false, "icon_call(com.belvarex.themes.dialercolor3.data.dto.IconCallDTO).\n"
                                            + " Expected:\n" + _infoIconCall + "\n"
                                            + " Found:\n" + _existingIconCall);
                                }
                                // Reached only when both tables match their expected TableInfo.
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                        },
                        "eb1a83b5c30fe7e9dee9bf9688afad77",
                        "eb1a83b5c30fe7e9dee9bf9688afad77");
        // The wrapped callback goes to the factory from the configuration under the configured
        // database name. The helper that factory returns then drives the create, open, migrate and
        // validate hooks above.
        final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _builder.name(configuration.name);
        _builder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views. Changes are
        // tracked only on the two tables named.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme_apply","icon_call");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread. Both DELETEs share one transaction, so if the second
        // throws, setTransactionSuccessful is skipped and endTransaction in the finally block
        // rolls back the first.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `theme_apply`");
            _db.execSQL("DELETE FROM `icon_call`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning neither one needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IconCallDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThemeApplyDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because the schema declares no auto-migration specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Always an empty list, and the incoming spec map is not read.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public ThemeApplyDao themeApplyDao() {
        // Double-checked locking. The fast path avoids the lock once the DAO exists, and the
        // second check inside synchronized(this) stops two racing threads from each creating an
        // instance.
        if (_themeApplyDao != null) {
            return _themeApplyDao;
        } else {
            synchronized(this) {
                if(_themeApplyDao == null) {
                    _themeApplyDao = new ThemeApplyDaoImpl(this);
                }
                return _themeApplyDao;
            }
        }
    }

    @Override
    public IconCallDao iconCallDao() {
        // Same lazy pattern as themeApplyDao, guarded by the same lock on this database object.
        if (_iconCallDao != null) {
            return _iconCallDao;
        } else {
            synchronized(this) {
                if(_iconCallDao == null) {
                    _iconCallDao = new IconCallDaoImpl(this);
                }
                return _iconCallDao;
            }
        }
    }
}
