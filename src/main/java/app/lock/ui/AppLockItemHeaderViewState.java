/*
 * A section header row in the app-lock list that holds only a string resource id for its text.
 * equals and hashCode both use that id, so two headers built from the same resource are equal and
 * hash alike.
 */
package app.lock.ui;

public final class AppLockItemHeaderViewState extends AppLockItemViewState {

    public final int headerTextResource;

    public AppLockItemHeaderViewState(int headerTextResource) {
        this.headerTextResource = headerTextResource;
    }

    public final int getHeaderTextResource() {
        return headerTextResource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLockItemHeaderViewState)) {
            return false;
        }
        AppLockItemHeaderViewState appLockItemHeaderViewState = (AppLockItemHeaderViewState) obj;
        return headerTextResource == appLockItemHeaderViewState.headerTextResource;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which stays consistent with equals.
        return headerTextResource;
    }

    @Override
    public String toString() {
        return "AppLockItemHeaderViewState(headerTextResource=" + headerTextResource + ")";
    }
}
