/*
 * Contract for a native crash component: opening a session with its start time and details,
 * locating its files, and reporting whether native support and a given session exist.
 */
package nativecrash;

import androidx.annotation.NonNull;

import session.SessionInfo;

public interface NativeComponent {

    void openSession(
            @NonNull String sessionId, @NonNull String generator, long startedAtSeconds, @NonNull SessionInfo supplier);

    FileLocator getFileLocator(@NonNull String sessionId);

    boolean isNativeAvailable();

    boolean hasSession(String currentSessionId);
}
