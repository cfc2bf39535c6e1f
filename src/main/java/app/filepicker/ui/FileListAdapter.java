/*
 * Shows FileItem rows in a file-picker dialog, each with an icon, name, a last-modified or
 * parent-directory line and a checkbox. The checkbox's visibility follows settings.fileType, its
 * checked state and the row animation follow SelectionManager's marks by path, and toggling it
 * updates the item and SelectionManager and then tells the selectionListener. Rows are recycled
 * through a ViewHolder stored in the view's tag.
 */
package app.filepicker.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.filepicker.widget.MaterialCheckbox;

import java.util.ArrayList;
import java.util.Date;

import arraycallback.SelectionListener;

import filepicker.FileChooserConfig;
import pickermodel.FileItem;
import pickermodel.SelectionManager;

import pickerwidget.CheckedChangeListener;

public class FileListAdapter extends BaseAdapter {

    /**
     * Raw list; every element must be a FileItem, since getItem and getView cast it.
     */
    public ArrayList items;
    public Context context;
    public SelectionListener selectionListener;
    public FileChooserConfig settings;

    public FileListAdapter(ArrayList files, Context context, FileChooserConfig settings) {
        super();
        items = files;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FileItem getItem(int i) {
        return (FileItem) items.get(i);
    }

    public void setSelectionListener(SelectionListener l) {
        selectionListener = l;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id belongs to a place in the list, not to a file.
        return i;
    }

    public class ViewHolder {
        public MaterialCheckbox checkbox;
        public ImageView icon;
        public TextView nameView;
        public TextView typeView;

        public ViewHolder(View view) {
            this.nameView = (TextView) view.findViewById(R.id.fname);
            this.typeView = (TextView) view.findViewById(R.id.ftype);
            this.icon = (ImageView) view.findViewById(R.id.image_type);
            this.checkbox = (MaterialCheckbox) view.findViewById(R.id.file_mark);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; a recycled view already carries
        // its ViewHolder as tag, which saves the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_file_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FileItem item = (FileItem) items.get(i);
        if (SelectionManager.isMarked(item.getPath())) {
            view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.marked_item_animation));
        } else {
            view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.unmarked_item_animation));
        }
        if (item.isDirectory()) {
            holder.icon.setImageResource(R.drawable.ic_folder_folders);
            // With fileType 0 folders get no checkbox, with fileType 1 files get none, and any
            // other value shows it on both.
            if (settings.fileType == 0) {
                holder.checkbox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        } else {
            holder.icon.setImageResource(R.drawable.ic_folder_others);
            if (settings.fileType == 1) {
                holder.checkbox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        }
        holder.icon.setContentDescription(item.getName());
        holder.nameView.setText(item.getName());

        java.text.DateFormat dateformat = DateFormat.getMediumDateFormat(context);
        java.text.DateFormat timeformat = DateFormat.getTimeFormat(context);
        Date date = new Date(item.getLastModified());

        // Only row 0 whose name begins with the parent-dir label counts as the parent entry and
        // shows that label instead of a date; a same-named row further down still shows its date.
        if (i == 0 && item.getName().startsWith(context.getString(R.string.label_parent_dir))) {
            holder.typeView.setText(R.string.label_parent_directory);
        } else {
            // The last_edit string receives the item's last-modified time in the device's medium
            // date format and its time format.
            holder.typeView.setText(String.format(context.getString(R.string.last_edit), dateformat.format(date), timeformat.format(date)));
        }

        // Only a visible box is updated: the parent row's box is hidden here even when fileType
        // would show it, and the checked state is set from SelectionManager because a recycled
        // view may carry another row's state.
        if (holder.checkbox.getVisibility() == View.VISIBLE) {
            if (i == 0 && item.getName().startsWith(context.getString(R.string.label_parent_dir))) {
                holder.checkbox.setVisibility(View.INVISIBLE);
            }
            if (SelectionManager.isMarked(item.getPath())) {
                holder.checkbox.setChecked(true);
            } else {
                holder.checkbox.setChecked(false);
            }
        }
        // A fresh listener replaces the recycled row's one so a toggle acts on this row's item.
        // Selectable items go through selectMultiple when selectionMode is 1, otherwise
        // selectSingle; others only toggle the mark on their path. setSelectionListener has to be
        // called first, since every toggle calls it.
        holder.checkbox.setOnCheckedChangedListener(new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(MaterialCheckbox materialCheckbox, boolean z) {
                item.setChecked(z);
                if (item.isSelectable()) {
                    if (settings.selectionMode == 1) {
                        SelectionManager.selectMultiple(item);
                    } else {
                        SelectionManager.selectSingle(item);
                    }
                } else {
                    SelectionManager.toggleMarked(item.getPath());
                }
                selectionListener.onSelectionChanged();
            }
        });
        return view;
    }

}
