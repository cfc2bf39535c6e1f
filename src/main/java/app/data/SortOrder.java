/*
 * Holds three int codes, none 0, ascending 1 and descending 2. They can be read directly, through
 * static getters, or through the stateless Companion, whose getDefault gives the none code.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SortOrder {
  /**
   * These fields are not final, so each getter returns whatever value the field holds at that
   * moment rather than a fixed constant.
   */
  public static int sortAscending = 1;
  public static int sortDescending = 2;
  public static int sortNone = 0;

  public static final Companion Companion = new Companion(null);
  public static final Companion companion = Companion;

  public static final int getSortDescending() {
    return SortOrder.sortDescending;
  }

  public static final int getSortAscending() {
    return SortOrder.sortAscending;
  }

  public static final int getSortNone() {
    return SortOrder.sortNone;
  }

  public static final class Companion {
    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final int getSortDescending() {
      return SortOrder.getSortDescending();
    }

    public final int getSortAscending() {
      return SortOrder.getSortAscending();
    }

    public final int getSortNone() {
      return SortOrder.getSortNone();
    }

    // The drive status of a new file: not uploaded.
    public final int getDefault() {
      return SortOrder.getSortNone();
    }

  }
}
