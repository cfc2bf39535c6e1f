/*
 * Immutable copy of one old folder row's id and name, built by FolderManager.getFolders.
 */
package folders;

/** One folder of the earlier release's database, by name (GoogleDriveActivity looks up a Drive folder of that name). */
public final class FolderEntry {
    private final int id;
    private final String name;

    public FolderEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
