/*
 * show clears the shared SelectionManager and opens startPath, or homePath when startPath is not a
 * folder. Each folder the user enters goes through open, and dismiss clears the selection again.
 * Ticks live in SelectionManager rather than in the dialog, so onSelectionChanged reads its marked
 * count, and the select button passes its selected paths to the listener. config must be set
 * before show, since onCreate and open both read it.
 */
package filechooser;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.filepicker.ui.FileListAdapter;
import arraycallback.SelectionListener;
import arraycallback.StringArrayListener;
import filepicker.FileChooserConfig;
import pickermodel.FileItem;
import pickermodel.SelectionManager;

/**
 * Full-screen file chooser: lists a folder (directories first, ".." to go up while below
 * rootPath), ticks files through FileListAdapter, and hands the ticked paths to the strings
 * listener when "select" is pressed. Cancel (button or back at the root) cancels the dialog.
 */
public class FileChooserDialog extends Dialog implements SelectionListener {
    public FileChooserConfig config;
    public StringArrayListener stringsListener;
    public CharSequence title;
    public CharSequence selectText = "Select";
    public CharSequence cancelText = "Cancel";
    public final ArrayList<FileItem> items = new ArrayList<>();
    public File currentDir;
    public FileListAdapter adapter;
    public TextView titleView;
    public TextView pathView;
    public Button selectButton;

    public FileChooserDialog(Context context, FileChooserConfig config, int themeResId) {
        super(context, themeResId);
        this.config = config;
    }

    public void setConfig(FileChooserConfig config) {
        this.config = config;
    }

    public void setOnStringsListener(StringArrayListener listener) {
        this.stringsListener = listener;
    }

    public void setSelectButtonText(CharSequence text) {
        this.selectText = text;
        // Once the button exists, the new label shows at once with the current count; before that,
        // the first open after show applies it.
        if (selectButton != null) onSelectionChanged();
    }

    public void setCancelButtonText(CharSequence text) {
        this.cancelText = text;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_file_chooser);
        titleView = findViewById(R.id.fc_title);
        pathView = findViewById(R.id.fc_path);
        selectButton = findViewById(R.id.fc_select);
        Button cancelButton = findViewById(R.id.fc_cancel);
        ListView listView = findViewById(R.id.fc_list);
        titleView.setText(title);
        cancelButton.setText(cancelText);
        adapter = new FileListAdapter(items, getContext(), config);
        adapter.setSelectionListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index items directly, so tapping the '..' row, a directory, goes up. A
                // file row is ticked by clicking its check box, so the adapter's own tick handling
                // runs as if the box itself were tapped.
                FileItem item = items.get(position);
                if (item.isDirectory()) {
                    open(new File(item.getPath()));
                } else if (view.getTag() instanceof FileListAdapter.ViewHolder) {
                    ((FileListAdapter.ViewHolder) view.getTag()).checkbox.performClick();
                }
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open here; closing it is left to the listener, and dismiss then
                // clears the selection.
                if (stringsListener != null) stringsListener.onStringsReceived(SelectionManager.getSelectedPaths());
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        // The first super.show runs onCreate, so the adapter, path view and select button exist
        // before open below.
        super.show();
        // Cleared before the first folder is read, so no tick from an earlier use comes back
        // through isMarked.
        SelectionManager.clear();
        File start = config.startPath;
        // Example: a startPath that is a file or doesn't exist fails isDirectory, so homePath
        // opens instead.
        open(start != null && start.isDirectory() ? start : config.homePath);
    }

    @Override
    public void dismiss() {
        SelectionManager.clear();
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back climbs one folder while below rootPath. At rootPath, or with no rootPath or no
        // parent, the default back cancels the dialog when it is cancelable.
        if (currentDir != null && config.rootPath != null && !currentDir.equals(config.rootPath) && currentDir.getParentFile() != null) {
            open(currentDir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    /** Shows one folder: its readable directories and the files that pass nameFilter. */
    public void open(File dir) {
        currentDir = dir;
        items.clear();
        // Example: dir /mnt/sdcard with rootPath /mnt gets a '..' row pointing at /mnt; dir /mnt
        // itself gets none.
        if (dir != null && config.rootPath != null && !dir.equals(config.rootPath) && dir.getParentFile() != null) {
            FileItem up = new FileItem();
            up.setName(getContext().getString(R.string.label_parent_dir));
            up.setPath(dir.getParentFile().getAbsolutePath());
            up.setDirectory(true);
            up.setLastModified(dir.getParentFile().lastModified());
            items.add(up);
        }
        // listFiles gives null for a missing or unreadable folder, and the page then holds at most
        // the '..' row.
        File[] files = dir != null ? dir.listFiles() : null;
        ArrayList<FileItem> found = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // Directories are kept whatever nameFilter says; files must be readable and pass
                // accepts.
                if (!file.canRead() || (!file.isDirectory() && !accepts(file.getName()))) continue;
                FileItem item = new FileItem();
                item.setName(file.getName());
                item.setPath(file.getAbsolutePath());
                item.setDirectory(file.isDirectory());
                item.setLastModified(file.lastModified());
                // The tick comes from SelectionManager, so ticks made in one folder survive going
                // to another folder and back.
                item.setChecked(SelectionManager.isMarked(item.getPath()));
                found.add(item);
            }
        }
        // Only the listed entries are sorted, so the '..' row stays first.
        Collections.sort(found);
        items.addAll(found);
        if (pathView != null) pathView.setText(dir != null ? dir.getAbsolutePath() : "");
        if (adapter != null) adapter.notifyDataSetChanged();
        onSelectionChanged();
    }

    public boolean accepts(String name) {
        if (config.nameFilter == null) return true;
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : config.nameFilter) {
            // Example: filter {"JPG"} accepts 'photo.Jpg', because both sides are lowercased, but
            // rejects a file named just 'jpg' with no dot. An empty filter array accepts no file
            // at all.
            if (lower.endsWith("." + extension.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** Select button shows the ticked count and is enabled only with a selection. */
    @Override
    public void onSelectionChanged() {
        if (selectButton == null) return;
        int count = SelectionManager.marked.size();
        // Example: selectText Select with three ticked paths reads 'Select (3)'; with none ticked
        // it reads 'Select'.
        selectButton.setText(count == 0 ? selectText : selectText + " (" + count + ")");
        selectButton.setEnabled(count > 0);
    }
}
