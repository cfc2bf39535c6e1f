package app.ads;

/**
 * Marks the list row that holds the place of a native ad while it loads; lists replace it with the
 * ad or drop it when none comes.
 */
public final class AdPlaceholder {
}
