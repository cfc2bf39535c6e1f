/*
 * Holds one saved bookmark as an immutable title, address and optional info, with value equality
 * over all three fields. The DAO builds these from rows, and the list adapter displays and deletes
 * them.
 */
package app.bookmark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Bookmark {

    public final String title;
    public final String address;
    public final String info;

    public Bookmark(String title, String address, String info) {
        this.title = title;
        this.address = address;
        this.info = info;
    }

    public /* synthetic */ Bookmark(String str, String str2, String str3, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 4 of the mask drops the third argument: mask 4 with info "x" gives null info, while
        // mask 0 keeps "x".
        this(str, str2, (i & 4) != 0 ? null : str3);
    }

    /** Bookmark(title, address) with no info, as the synthetic constructor gives for mask 4. */
    public Bookmark(String title, String address) {
        this(title, address, null, 4, null);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) obj;
        // Fields are compared null-safely, so two bookmarks with the same title and address and
        // both infos null are equal.
        if (!Intrinsics.areEqual(this.title, bookmark.title) || !Intrinsics.areEqual(this.address, bookmark.address) || !Intrinsics.areEqual(this.info, bookmark.info)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null info counts as 0: a title hash of 1, an address hash of 2 and a null info give
        // (1*31+2)*31+0 = 1023.
        int hashCode = ((this.title.hashCode() * 31) + this.address.hashCode()) * 31;
        String str = this.info;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "Bookmark(title=" + this.title + ", address=" + this.address + ", info=" + this.info + ")";
    }
}
