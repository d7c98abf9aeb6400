/*
 * A Firebase component factory that builds a LibraryVersion when resolved. It asks the
 * VersionProvider for the version, using the Context taken from the container.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory<LibraryVersionInfo> {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final LibraryVersionInfo create(ComponentContainer container) {
        // Context must be declared as a dependency of the component, as createFromContext does.
        Context context = container.get(Context.class);
        return new LibraryVersion(this.libraryName, versionProvider.getVersion(context));
    }
}
