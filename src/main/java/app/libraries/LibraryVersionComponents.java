/*
 * Builds Firebase components that add LibraryVersionInfo entries to a set. create wraps a fixed
 * name and version, while createFromContext declares a required Context and leaves the version to
 * a provider.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {

    public static Component<?> create(String libraryName, String version) {
        // Built eagerly, so a null argument throws here rather than when the container resolves
        // the component.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder<LibraryVersionInfo> builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> createFromContext(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder<LibraryVersionInfo> builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        // Makes the container supply the Context that LibraryVersionComponent.create reads.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(libraryName, versionProvider));
        return builder.build();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
