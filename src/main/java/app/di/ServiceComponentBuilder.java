package app.di;

/**
 * Carries only the application-wide component, so no activity state reaches it.
 */
public final class ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
