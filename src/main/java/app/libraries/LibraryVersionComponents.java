package app.libraries;

import android.content.Context;

import pb.l_2;

public final class LibraryVersionComponents {

    /**
     * The LibraryVersion is built now, so a null name or version throws at registration time.
     */
    public static pb.b_2<?> create(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        pb.b_2.a_2 builder = pb.b_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        builder.f = new pb.a_2(libraryVersion);
        return builder.b();
    }

    /**
     * Registered under LibraryVersionInfo like create, but the version is read later through the
     * provider with a Context.
     */
    public static pb.b_2<?> createFromContext(String libraryName, VersionProvider<Context> versionProvider) {
        pb.b_2.a_2 builder = pb.b_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        builder.a(l_2.a(Context.class));
        builder.f = new LibraryVersionComponent(libraryName, versionProvider);
        return builder.b();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
