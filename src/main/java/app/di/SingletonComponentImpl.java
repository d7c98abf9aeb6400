package app.di;

import android.content.Context;

import collections.ArrayFixedSet;
import collections.FixedSet;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import api.AvatarApiHelper;
import checks.NullChecks;
import repository.MainRepository;

import calls.AppCallAdapterFactory;
import inject.Provider;
import kotlinjson.KotlinAdapterFactory;
import memo.Memoizer;
import module.AppContextModule;

import okhttp3.OkHttpClient;

import json.JsonMapper;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import roomdb.DatabaseBuilders;
import roomdb.RoomDb;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * One provider class serves every singleton binding, and the id picks what get builds. Ids 0
     * to 4 are valid; any other id throws AssertionError instead of returning null.
     */
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        // ids: 0 repository, 1 api service, 2 retrofit, 3 http client, 4 database
        @Override
        public final T get() {
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                int unknownId = this.id;
                                throw new AssertionError(unknownId);
                            }
                            // A null application context fails here with a clear message rather
                            // than inside the database builder.
                            Context context = singletonComponent.applicationModule.context;
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            AppDatabase.Companion companion = AppDatabase.Companion;
                            // An existing AppDatabase.INSTANCE is returned as is. Otherwise one is
                            // built under the companion lock and stored back into INSTANCE.
                            AppDatabase database = AppDatabase.INSTANCE;
                            if (database == null) {
                                synchronized (companion) {
                                    // Uses the application context, so the database does not keep
                                    // an activity alive.
                                    RoomDb.Builder builder = DatabaseBuilders.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "ThemeCallColor");
                                    // Migrations are not required and downgrades may be
                                    // destructive, so a version change without a migration can
                                    // drop stored data.
                                    builder.requireMigration = false;
                                    builder.allowDestructiveMigrationOnDowngrade = true;
                                    database = (AppDatabase) builder.build();
                                    AppDatabase.INSTANCE = database;
                                }
                            }
                            return (T) database;
                        }
                        // A client with default settings. The memoized provider for id 3 makes it
                        // the only client.
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        if (client == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) client;
                    }
                    // Takes the shared client from provider id 3, so every Retrofit call shares
                    // its connection pool.
                    OkHttpClient client = singletonComponent.okHttpClientProvider.get();
                    NullChecks.checkParameterNotNull(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    JsonMapper.Builder jsonBuilder = new JsonMapper.Builder();
                    KotlinAdapterFactory adapterFactory = new KotlinAdapterFactory();
                    // Inserted at index 0 so it is tried before any factory already in the list.
                    jsonBuilder.factories.add(0, adapterFactory);
                    Retrofit retrofit = builder.addConverterFactory(MoshiConverterFactory.create(new JsonMapper(jsonBuilder)))
                            .addCallAdapterFactory(new AppCallAdapterFactory()).baseUrl("https://backend.example")
                            .client(client).build();
                    NullChecks.checkValueNotNull(retrofit, "build(...)");
                    return (T) retrofit;
                }
                // Uses the memoized Retrofit from id 2, so one Retrofit instance backs the API
                // service.
                Retrofit retrofit = singletonComponent.retrofitProvider.get();
                NullChecks.checkParameterNotNull(retrofit, "retrofit");
                AvatarApiHelper apiService = retrofit.create(AvatarApiHelper.class);
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) apiService;
            }
            // Needs the context plus the API service (id 1) and the database (id 4). Both come
            // from memoized providers, so the repository shares them with everything else.
            SingletonComponentImpl component = singletonComponent;
            Context context = component.applicationModule.context;
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            AvatarApiHelper apiService = component.apiServiceProvider.get();
            AppDatabase database = singletonComponent.databaseProvider.get();
            return (T) new MainRepository(context, apiService, database);
        }

    }

    public final Provider<AppDatabase> databaseProvider;
    /**
     * Field initializers run before the constructor body, so the providers created there get a
     * non-null component.
     */
    public final SingletonComponentImpl singletonComponent = this;
    public final AppContextModule applicationModule;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AvatarApiHelper> apiServiceProvider;
    public final Provider<MainRepository> repositoryProvider;

    @Override
    public final ServiceComponentBuilder c() {
        ServiceComponentBuilder serviceComponentBuilder = new ServiceComponentBuilder(this.singletonComponent);
        return serviceComponentBuilder;
    }

    @Override
    public final void onStartup() {
    }

    @Override
    public final ArrayFixedSet getConfig() {
        int sizeHint = FixedSet.sizeHint;
        // Always returns the empty set, whatever the size hint holds.
        return ArrayFixedSet.EMPTY;
    }

    public SingletonComponentImpl(AppContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // Providers read one another only inside get, so their order here does not matter as long
        // as all are assigned before the first get. Memoizing makes each id a single shared
        // instance.
        this.okHttpClientProvider = Memoizer.memoize(new SingletonSwitchingProvider<>(this.singletonComponent, 3));
        this.retrofitProvider = Memoizer.memoize(new SingletonSwitchingProvider<>(this.singletonComponent, 2));
        this.apiServiceProvider = Memoizer.memoize(new SingletonSwitchingProvider<>(this.singletonComponent, 1));
        this.databaseProvider = Memoizer.memoize(new SingletonSwitchingProvider<>(this.singletonComponent, 4));
        this.repositoryProvider = Memoizer.memoize(new SingletonSwitchingProvider<>(this.singletonComponent, 0));
    }

}
