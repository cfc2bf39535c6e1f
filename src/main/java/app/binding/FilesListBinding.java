/*
 * Abstract data-binding holder for a layout whose root is a ConstraintLayout holding a progress
 * bar, a file list and an empty-state text. The constructor stores the four views and passes the
 * binding component, root and local field count up to ViewDataBinding.
 */
package app.binding;

import androidx.annotation.NonNull;

public abstract class FilesListBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerFiles;
	@NonNull
	public final android.widget.TextView emptyDriveText;

	public FilesListBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerFiles, android.widget.TextView emptyDriveText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.progressBar = progressBar;
		this.recyclerFiles = recyclerFiles;
		this.emptyDriveText = emptyDriveText;
	}
}
