/*
 * Stands in for a native crash component that a ComponentProvider delivers later. The constructor
 * registers for delivery and stores the component in an atomic reference once it arrives. Until
 * then, the query methods answer with empty or false values. openSession registers its own
 * delivery callback, so the session opens once the component exists.
 */
package nativecrash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import id.ComponentProvider;
import id.ResourceRegistry;

import session.SessionInfo;

public final class DeferredNativeComponent implements NativeComponent {

    public final ComponentProvider componentProvider;
    /**
     * Null until onComponentAvailable runs; the atomic reference lets a value set from the
     * delivery callback be seen by callers on other threads.
     */
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);

    public DeferredNativeComponent(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
        this.componentProvider.whenAvailable(this::onComponentAvailable);
    }

    private void onComponentAvailable(ResourceRegistry registry) {
        Logger.getLogger().debug("Crashlytics native component now available.");
        nativeComponent.set((NativeComponent) registry.get());
    }

    @Override
    public void openSession(@NonNull final String sessionId, @NonNull final String generator,
            final long startedAtSeconds, @NonNull final SessionInfo siSupplier) {
        Logger.getLogger().info("Deferring native open session: " + sessionId);
        // The session is opened once the native component has been delivered.
        componentProvider.whenAvailable(
                (registry) -> openSessionWhenReady(
                        sessionId, generator, startedAtSeconds, siSupplier, registry)
        );
    }

    /**
     * Reads the component from the registry it is handed rather than from the stored reference, so
     * the call does not depend on which delivery callback runs first.
     */
    private static void openSessionWhenReady(@NonNull String sessionId, @NonNull String generator,
            long startedAtSeconds, @NonNull SessionInfo siSupplier,
            ResourceRegistry registry) {
        NativeComponent resource = (NativeComponent) registry.get();
        resource.openSession(sessionId, generator, startedAtSeconds, siSupplier);
    }

    @Nullable
    @Override
    public FileLocator getFileLocator(@NonNull final String sessionId) {
        NativeComponent component = nativeComponent.get();
        // Before delivery, this returns the shared locator whose directories are all null, rather
        // than returning null itself.
        return component == null ? EMPTY_FILE_LOCATOR : component.getFileLocator(sessionId);
    }

    @Override
    public boolean isNativeAvailable() {
        NativeComponent component = nativeComponent.get();
        // Returns false before delivery, so callers treat native reporting as absent until the
        // component arrives.
        return component != null && component.isNativeAvailable();
    }

    @Override
    public boolean hasSession(String currentSessionId) {
        NativeComponent component = nativeComponent.get();
        return component != null && component.hasSession(currentSessionId);
    }

    public static final FileLocator EMPTY_FILE_LOCATOR = new EmptyFileLocator();

    /**
     * Each getter returns null, giving the same answer for every session.
     */
    public static final class EmptyFileLocator implements FileLocator {

        @Nullable
        @Override
        public File getDataDir() {
            return null;
        }

        @Nullable
        @Override
        public File getCrashReportsDir() {
            return null;
        }

        @Nullable
        @Override
        public File getSessionsDir() {
            return null;
        }

        @Nullable
        @Override
        public File getMinidumpsDir() {
            return null;
        }

        @Nullable
        @Override
        public File getSignalsDir() {
            return null;
        }

        @Nullable
        @Override
        public File getSettingsDir() {
            return null;
        }
    }
}
