/*
 * Common list-entry contract: each gallery entry reports an integer item type.
 */
package app.gallery;

public interface MediaItem {

    int getItemType();
}
