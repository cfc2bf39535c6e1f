/*
 * Immutable value object for one visited site, compared and hashed on all four fields, so entries
 * with the same uid, title, address and time count as equal.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A history entry
 * @property uid the uid
 * @property title the site's title
 * @property address the site's address
 * @property time the time at which the site was visited
 */
public final class HistoryEntry {
  @Nullable
  public final Integer uid;
  @NotNull
  public final String title;
  @NotNull
  public final String address;
  public final long time;
  
  public HistoryEntry(
    @Nullable Integer uid,
    @NotNull String title,
    @NotNull String address,
    long time
  ) {
    // Title and address reject null, while uid may be null and time may be any long.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(address, "address");
    
    this.uid = uid;
    this.title = title;
    this.address = address;
    this.time = time;
  }
  
  @NotNull
  public final String getAddress() {
    return address;
  }
  
  public final long getTime() {
    return time;
  }
  
  @NotNull
  public final String getTitle() {
    return title;
  }
  
  @Nullable
  public final Integer getUid() {
    return uid;
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } 
    
    if (!(other instanceof HistoryEntry)) {
      return false;
    }
    HistoryEntry entry = (HistoryEntry) other;
    
    // Two entries that both have a null uid still pass this step, and then match on the remaining
    // fields.
    if (!Intrinsics.areEqual(uid, entry.uid)) {
      return false;
    } else if (!Intrinsics.areEqual(title, entry.title)) {
      return false;
    } else if (!Intrinsics.areEqual(address, entry.address)) {
      return false;
    } else {
      return time == entry.time;
    }
  }
  
  @Override
  public int hashCode() {
    // Folds the fields in order with factor 31, and a null uid contributes 0; for example, a null
    // uid gives ((0*31 + h(title))*31 + h(address))*31 + h(time).
    return (((uid == null ? 0 : uid.hashCode()) * 31 + title.hashCode()) * 31 + address.hashCode()) * 31 + Long.hashCode(time);
  }
  
  @Override
  @NotNull
  public String toString() {
    // The text begins with "History(" rather than the class name.
    return "History(uid=" + uid + ", title=" + title + ", address=" + address + ", time=" + time + ")";
  }
}
