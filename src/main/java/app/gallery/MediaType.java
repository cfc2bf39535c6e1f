/*
 * A two-value kind tag carried by each picked gallery item.
 */
package app.gallery;

/** Kind of a picked gallery item; ImportFileActivity files IMAGE as photos and the rest as videos. */
public enum MediaType {
    IMAGE,
    VIDEO
}
