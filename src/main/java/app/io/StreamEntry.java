package app.io;

import java.io.InputStream;
import app.storage.model.location.StorageLocation;

public interface StreamEntry {
	/**
	 * Returns the data of this entry, or null if there is none.
	 * The caller is responsible for closing the stream.
	 */
	InputStream openStream();

	/**
	 * GzipFiles.writeEntries resolves this name relative to its target directory.
	 */
	String getName();

	StorageLocation getLocation();
}
