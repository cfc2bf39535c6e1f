/*
 * Names the three media collections a picker page can list.
 */
package gallery;

/** Which MediaStore collection a picker page lists. */
public enum GalleryType {
    ImageGallery,
    VideoGallery,
    ImageAndVideoGallery
}
