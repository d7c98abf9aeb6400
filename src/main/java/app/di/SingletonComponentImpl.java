/*
 * Implements the application-wide component that builds and caches the app's network, storage and
 * repository objects. Each object has a DoubleCheck-wrapped SingletonSwitchingProvider, so it is
 * made at most once per component, on its first get(). The providers draw on one another: the
 * repository needs the API service, which needs Retrofit, which needs the HTTP client, and it also
 * needs the Room database.
 */
package app.di;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import api.ThemeApiHelper;
import app.data.Hosts;
import kotlin.jvm.internal.Intrinsics;
import repository.MainRepository;

import calls.AppCallAdapterFactory;
import javax.inject.Provider;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * A single provider class serves all five bindings. The id given to the constructor selects
     * which object get() builds, and the component reference gives access to the other providers.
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
            // Trace for id 0: apiServiceProvider.get() runs id 1, which calls
            // retrofitProvider.get() for id 2, which calls okHttpClientProvider.get() for id 3.
            // Then databaseProvider.get() runs id 4, and the results go into MainRepository. Any
            // id outside 0 to 4 throws AssertionError.
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                throw new AssertionError(id);
                            }
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            AppDatabase.Companion companion = AppDatabase.Companion;
                            // Reuses the database already stored in AppDatabase.INSTANCE. Only
                            // when that field is null is a new one built under the companion's
                            // lock and stored back, so code that reads INSTANCE gets the same
                            // database.
                            AppDatabase database = AppDatabase.INSTANCE;
                            if (database == null) {
                                synchronized (companion) {
                                    // Using the application context keeps the database from
                                    // holding a shorter-lived context; ThemeCallColor is the
                                    // database file name.
                                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "ThemeCallColor");
                                    // When Room finds no migration path from the stored schema
                                    // version to the current one, it drops and recreates the
                                    // tables, losing their data, instead of throwing.
                                    builder.fallbackToDestructiveMigration();
                                    database = builder.build();
                                    AppDatabase.INSTANCE = database;
                                }
                            }
                            return (T) database;
                        }
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        if (client == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) client;
                    }
                    OkHttpClient client = singletonComponent.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by
                    // reflection; the resulting converter encodes request bodies and decodes
                    // response bodies.
                    Moshi.Builder jsonBuilder = new Moshi.Builder();
                    KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
                    jsonBuilder.add(adapterFactory);
                    Retrofit retrofit = builder.addConverterFactory(MoshiConverterFactory.create(jsonBuilder.build()))
                            .addCallAdapterFactory(new AppCallAdapterFactory()).baseUrl(Hosts.url("https://backend.example"))
                            .client(client).build();
                    Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                    return (T) retrofit;
                }
                Retrofit retrofit = singletonComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create returns a proxy whose methods make the HTTP calls declared on
                // ThemeApiHelper, using the base URL and the client set above.
                ThemeApiHelper apiService = retrofit.create(ThemeApiHelper.class);
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) apiService;
            }
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
            AppDatabase database = singletonComponent.databaseProvider.get();
            return (T) new MainRepository(context, apiService, database);
        }

    }

    /**
     * All five providers memoize, so every get() on the same field returns the first object it
     * built.
     */
    public final Provider<AppDatabase> databaseProvider;
    public final SingletonComponentImpl singletonComponent = this;
    public final ApplicationContextModule applicationModule;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<ThemeApiHelper> apiServiceProvider;
    public final Provider<MainRepository> repositoryProvider;

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(this.singletonComponent);
    }

    /**
     * Called once from HiltGeneratedApplication.onCreate; its body is empty, so startup injection
     * sets nothing.
     */
    @Override
    public final void onStartup() {
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Always returns the empty set.
        return Collections.emptySet();
    }

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // The order of these assignments does not matter, because each provider reads its siblings
        // only inside get(), and get() is not called until the constructor has assigned all five
        // fields.
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this.singletonComponent, 3));
        this.retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this.singletonComponent, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this.singletonComponent, 1));
        this.databaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this.singletonComponent, 4));
        this.repositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this.singletonComponent, 0));
    }

}
