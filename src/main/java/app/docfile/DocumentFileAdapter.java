/*
 * Presents a Uri-backed DocumentFile as a java.io.File, so code written against File can work with
 * storage-framework documents. Queries such as existence, type, size, timestamp, name, deletion
 * and renaming go to the wrapped document. Path strings come from the Uri's path, while toString,
 * toURI and toURL use the full Uri string. The listing methods wrap each child document in a new
 * adapter, and the name-based list reuses listFiles, so both filter styles see adapter objects.
 */
package app.docfile;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import androidx.documentfile.provider.DocumentFile;

/**
 * Document adapter is meant to closely resemble {@link File}, however, due to a Uri
 * backed document being used in it, some files cannot be represented as a simple
 * {@link File} object.
 * <p>
 * Therefore, some documents may throw {@link UnsupportedOperationException} on various
 * accessor/transformer methods due to the reasons stated above.
 */
public class DocumentFileAdapter extends File {
	/**
	 * Most forwarded queries read this wrapped document; it is final and public, so callers can
	 * also reach the underlying DocumentFile directly.
	 */
	public final DocumentFile document;

	/**
	 * A null document makes the getUri() call in the super argument throw NullPointerException;
	 * DocumentFiles.wrap checks for null before calling this.
	 */
	public DocumentFileAdapter(DocumentFile document) {
		// The File path comes from getUri().getPath(); inherited members such as getAbsoluteFile and
		// toPath work from this string.
		super(document.getUri().getPath());
		this.document = document;
	}

	public boolean canExecute() {
		return false;
	}

	public boolean canRead() {
		return document.canRead();
	}

	public boolean canWrite() {
		return document.canWrite();
	}

	public boolean createNewFile() {
		return true;
	}

	public boolean delete() {
		return document.delete();
	}

	public void deleteOnExit() {
		throw new UnsupportedOperationException();
	}

	public boolean exists() {
		return document.exists();
	}

	/**
	 * The inherited logic returns a plain File, not an adapter, so later calls on that result go
	 * to the file system rather than to the document.
	 */
	public File getAbsoluteFile() {
		return super.getAbsoluteFile();
	}

	/**
	 * This returns the same string as getPath; nothing is resolved against the working directory.
	 */
	public String getAbsolutePath() {
		return document.getUri().getPath();
	}

	public File getCanonicalFile() {
		throw new UnsupportedOperationException();
	}

	public String getCanonicalPath() {
		throw new UnsupportedOperationException();
	}

	public long getFreeSpace() {
		throw new UnsupportedOperationException();
	}

	public String getName() {
		return document.getName();
	}

	/**
	 * Built on getParentFile, so the result is the parent document's Uri path, or null when the
	 * document reports no parent.
	 */
	public String getParent() {
		var parentDocument = getParentFile();
		return parentDocument == null ? null : parentDocument.getAbsolutePath();
	}

	public File getParentFile() {
		// The document's parent is looked up twice, and each non-null result is wrapped in a fresh
		// adapter, so repeated calls never return the same object.
		return document.getParentFile() == null ? null : new DocumentFileAdapter(document.getParentFile());
	}

	public String getPath() {
		return document.getUri().getPath();
	}

	public long getTotalSpace() {
		throw new UnsupportedOperationException();
	}

	public long getUsableSpace() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Uri.isAbsolute checks for an explicit scheme, not for a path starting with a slash.
	 */
	public boolean isAbsolute() {
		return document.getUri().isAbsolute();
	}

	public boolean isDirectory() {
		return document.isDirectory();
	}

	public boolean isFile() {
		return document.isFile();
	}

	/**
	 * This follows the Unix dot-file convention: ".nomedia" counts as hidden, while "a.txt" does
	 * not.
	 */
	public boolean isHidden() {
		return getName().startsWith(".");
	}

	public long lastModified() {
		return document.lastModified();
	}

	public long length() {
		return document.length();
	}

	public String[] list() {
		// A null filter makes list(FilenameFilter) return every child name.
		return this.list(null);
	}

	public File[] listFiles() {
		// The cast is needed because null matches both the FilenameFilter and FileFilter
		// overloads, which would make the call ambiguous.
		return this.listFiles((FilenameFilter) null);
	}

	public boolean mkdir() {
		return true;
	}

	public boolean mkdirs() {
		return true;
	}

	/**
	 * Only the target's last name element is used, so the document is renamed within its current
	 * parent; for a target of /a/b/new.txt it simply becomes "new.txt".
	 */
	public boolean renameTo(File targetFile) {
		return document.renameTo(targetFile.getName());
	}

	public boolean setExecutable(boolean executable) {
		throw new UnsupportedOperationException();
	}

	public boolean setExecutable(boolean executable, boolean ownerOnly) {
		throw new UnsupportedOperationException();
	}

	public boolean setLastModified(long time) {
		throw new UnsupportedOperationException();
	}

	public boolean setReadOnly() {
		throw new UnsupportedOperationException();
	}

	public boolean setReadable(boolean readable) {
		throw new UnsupportedOperationException();
	}

	public boolean setReadable(boolean readable, boolean ownerOnly) {
		throw new UnsupportedOperationException();
	}

	public boolean setWritable(boolean writable) {
		throw new UnsupportedOperationException();
	}

	public boolean setWritable(boolean writable, boolean ownerOnly) {
		throw new UnsupportedOperationException();
	}

	public Path toPath() {
		return super.toPath();
	}

	public String toString() {
		return document.getUri().toString();
	}

	/**
	 * Like toString and toURL, this uses the whole Uri string, including scheme and authority,
	 * where getPath keeps only the path.
	 */
	public URI toURI() {
		return URI.create(document.getUri().toString());
	}

	public URL toURL() throws MalformedURLException {
		return new URL(document.getUri().toString());
	}

	/**
	 * The method first takes the unfiltered child adapters, then passes each child's parent
	 * adapter (or null) and name to the filter. An empty directory gives an empty array, and the
	 * result never holds more names than there are children.
	 */
	public String[] list(FilenameFilter filter) {
		var files = this.listFiles();
		var names = new ArrayList<String>(files.length);
		for (var file : files) {
			if (filter == null || filter.accept(file.getParentFile(), file.getName())) {
				names.add(file.getName());
			}
		}

		return names.toArray(new String[]{});
	}

	/**
	 * Each child's own reported parent is wrapped in a new adapter for the filter's directory
	 * argument, and null is passed when the child reports no parent.
	 */
	public File[] listFiles(FilenameFilter filter) {
		var nested = document.listFiles();
		// When there are no children, this returns a fresh empty array before any list is
		// allocated.
		if (nested.length <= 0) {
			return new File[0];
		}

		var children = new ArrayList<File>(nested.length);
		for (var doc : nested) {
			var parent = doc.getParentFile();
			if (filter == null || filter.accept(parent == null ? null : new DocumentFileAdapter(parent), doc.getName())) {
				children.add(new DocumentFileAdapter(doc));
			}
		}

		return children.toArray(new File[0]);
	}

	/**
	 * Each child is wrapped once, and that same adapter is both given to the filter and stored
	 * when the filter accepts it.
	 */
	public File[] listFiles(FileFilter filter) {
		var nested = document.listFiles();
		if (nested.length <= 0) {
			return new File[0];
		}

		var children = new ArrayList<File>(nested.length);
		for (var doc : nested) {
			var docFile = new DocumentFileAdapter(doc);
			if (filter == null || filter.accept(docFile)) {
				children.add(docFile);
			}
		}

		return children.toArray(new File[0]);
	}
}
