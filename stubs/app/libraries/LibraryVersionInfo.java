// Stands in for Firebase platforminfo's LibraryVersion (package-private in firebase-common, so the copies
// in app.libraries get their own base type): a library's name and version.
package app.libraries;

public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
