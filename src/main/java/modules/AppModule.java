package modules;

/**
 * Application module of the component; its only binding, the application context, is made by
 * {@link ContextModule}.
 */
public final class AppModule {
}
