/*
 * Defines the integer codes for media categories (all, photos, videos, audios, others, folders,
 * trash), plus display labels. Each value can be reached three ways: as a static constant, through
 * a static getter, or through the nested Companion, whose instance getters forward to the static
 * ones. Companion also copies five of the codes as its own fields for Kotlin callers. The aliases
 * at the bottom map folder kinds onto existing codes and add no new values, so a switch over these
 * ints needs only the seven cases 0 to 6.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MediaCategory {
  public static final int typeAll = 0;
  public static final int typePhotos = 1;
  public static final int typeVideos = 2;
  public static final int typeAudios = 3;
  public static final int typeOthers = 4;
  /**
   * typeFolders and typeTrash have no copy among Companion's fields, so on Companion they can be
   * read only through getTypeFolders and getTypeTrash.
   */
  public static final int typeFolders = 5;
  public static final int typeTrash = 6;

  /**
   * Labels exist only for photos, videos, audios, others and trash; typeAll and typeFolders have
   * none.
   */
  public static final String labelPhotos = "Photos";
  public static final String labelVideos = "Videos";
  public static final String labelAudios = "Audios";
  public static final String labelOthers = "Others";
  public static final String labelTrash = "Trash";

  public static final Companion Companion = new Companion(null);
  /**
   * Both names refer to the same instance, so they are interchangeable.
   */
  public static final Companion companion = Companion;

  // Folders that show photos and videos together; FolderListAdapter draws typeOthers that way.
  public static final int typePhotosAndVideos = typeOthers;

  // Folder types of the seeded default folders (DataBaseManager.PopulateTask).
  public static final int defaultPhotosFolder = typePhotos;
  public static final int defaultVideosFolder = typeVideos;
  public static final int defaultAudiosFolder = typeAudios;
  /**
   * Every default folder type reuses a code above; the others default resolves to 0, the typeAll
   * code, not to 4.
   */
  public static final int defaultOthersFolder = typeAll;

  public static final int getTypeAll() {
    return typeAll;
  }

  public static final int getTypePhotos() {
    return typePhotos;
  }

  public static final int getTypeVideos() {
    return typeVideos;
  }

  public static final int getTypeFolders() {
    return typeFolders;
  }

  public static final int getTypeAudios() {
    return typeAudios;
  }

  public static final int getTypeOthers() {
    return typeOthers;
  }

  public static final int getTypeTrash() {
    return typeTrash;
  }

  public static final String getLabelPhotos() {
    return labelPhotos;
  }

  public static final String getLabelVideos() {
    return labelVideos;
  }

  public static final String getLabelAudios() {
    return labelAudios;
  }

  public static final String getLabelOthers() {
    return labelOthers;
  }

  public static final String getLabelTrash() {
    return labelTrash;
  }

  /**
   * Holds no state, so every instance gives the same answers as the outer static members.
   */
  public static final class Companion {
    // Kotlin reads MediaCategory.Companion.typeX through this nested class.
    public static final int typeAll = MediaCategory.typeAll;
    public static final int typePhotos = MediaCategory.typePhotos;
    public static final int typeVideos = MediaCategory.typeVideos;
    public static final int typeAudios = MediaCategory.typeAudios;
    public static final int typeOthers = MediaCategory.typeOthers;

    /**
     * The marker argument is ignored; this constructor only delegates to the no-arg one and is how
     * the static Companion field is built.
     */
    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final int getTypeAll() {
      return MediaCategory.getTypeAll();
    }

    public final int getTypePhotos() {
      return MediaCategory.getTypePhotos();
    }

    public final int getTypeVideos() {
      return MediaCategory.getTypeVideos();
    }

    public final int getTypeFolders() {
      return MediaCategory.getTypeFolders();
    }

    public final int getTypeAudios() {
      return MediaCategory.getTypeAudios();
    }

    public final int getTypeOthers() {
      return MediaCategory.getTypeOthers();
    }

    public final int getTypeTrash() {
      return MediaCategory.getTypeTrash();
    }

    public final String getLabelPhotos() {
      return MediaCategory.getLabelPhotos();
    }

    public final String getLabelVideos() {
      return MediaCategory.getLabelVideos();
    }

    public final String getLabelAudios() {
      return MediaCategory.getLabelAudios();
    }

    public final String getLabelOthers() {
      return MediaCategory.getLabelOthers();
    }

    public final String getLabelTrash() {
      return MediaCategory.getLabelTrash();
    }

    public final int getTypeMedia() {
      // Has no static counterpart on the outer class; it returns typePhotosAndVideos, which equals
      // typeOthers, 4.
      return MediaCategory.typePhotosAndVideos;
    }

  }
}
