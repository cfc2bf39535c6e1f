// Stand-in for the crash-reporting SDK's static session data (not in the build), which
// NativeComponent.openSession passes on to the native side.
package session;

public interface SessionInfo {
}
