/*
 * Declares the bookmark storage calls: read all, delete one and insert one.
 */
package app.bookmark;

import java.util.List;

public interface BookmarkDao {
    List<Bookmark> getAll();

    void delete( Bookmark str);

    void insert( Bookmark str);
}
