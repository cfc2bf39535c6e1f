/*
 * Single callback that carries both the source and the destination folder of a move.
 */
package listeners;

import app.data.Folder;

/** Told which folder the move dialog's user picked for the files of the source folder. */
public interface MoveCallback {
    void onMove(Folder sourceFolder, Folder destinationFolder);
}
