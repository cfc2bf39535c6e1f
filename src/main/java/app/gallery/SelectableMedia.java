/*
 * Adds a media path and a read-write selection flag to list entries.
 */
package app.gallery;

public interface SelectableMedia extends MediaItem {

    String getMediaPath();

    boolean isSelected();

    void setSelected(boolean z);
}
