/*
 * Gives the locations of native crash data: the data, crash report, session, minidump, signal and
 * settings directories, each of which may be null.
 */
package nativecrash;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileLocator {
    @Nullable
    File getDataDir();

    @Nullable
    File getCrashReportsDir();

    @Nullable
    File getSessionsDir();

    @Nullable
    File getMinidumpsDir();

    @Nullable
    File getSignalsDir();

    @Nullable
    File getSettingsDir();
}
