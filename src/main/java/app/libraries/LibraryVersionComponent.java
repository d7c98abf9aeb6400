package app.libraries;

import android.content.Context;

import pb.y_2;

public final class LibraryVersionComponent implements pb.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponent(String str, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = str;
        this.versionProvider = versionProvider;
    }

    /**
     * Runs on each lookup. The Context comes from the container, the provider is asked again, and
     * a new LibraryVersion is built.
     */
    @Override // pb.e_2
    public final Object b(y_2 container) {
        Context context = container.a(Context.class);
        LibraryVersionComponents.VersionProvider versionProvider = this.versionProvider;
        // A null version from the provider throws here, not at registration.
        return new LibraryVersion(this.libraryName, versionProvider.getVersion(context));
    }
}
