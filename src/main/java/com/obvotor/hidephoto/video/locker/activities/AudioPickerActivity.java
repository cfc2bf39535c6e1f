/*
 * Lists audio files from the device media store, lets the user tick some of them and hands the
 * ticked ones to a background hide task. onCreate inflates the layout and starts loading. A worker
 * thread queries media paths by extension and fills audioItems. The UI thread then binds the list
 * to a RecyclerView, where taps flip each item's selected flag. The Hide button opens a
 * confirmation dialog whose Yes action turns every selected item into a FileItem and passes the
 * batch to HideMediaTask. audioItems is the state shared by loading, display and the hide step.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapter;

import app.binding.ActivityAudioPickerBinding;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.deletion.HideMediaTask;

import app.util4.FileStorage;

import app.lock.ui.LockedAppsViewModel;

public final class AudioPickerActivity extends BaseBillingActivity {
    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * One row of the picker: the display name and full path of an audio file, plus a selected flag
     * that row taps flip and the hide step reads.
     */
    public static final class AudioItem {

        public AudioItem(String audioname, String audiopath, boolean isSelected) {
            this.audioName = audioname;
            this.audioPath = audiopath;
            this.selected = isSelected;
        }

        public String audioName;
        public String audioPath;
        public boolean selected;

        public final String getAudioName() {
            return audioName;
        }

        public final String getAudioPath() {
            return audioPath;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public final String aacExtension = ".AAC";
    public final String oggExtension = ".OGG";
    public final String wmaExtension = ".WMA";
    public final String mp3Extension = ".MP3";
    /**
     * Suffixes matched against the end of each media path in queryAudioFiles, in this order.
     */
    public final String[] audioExtensions = {aacExtension, oggExtension, wmaExtension, mp3Extension};
    /**
     * Filled once by the loading thread and then read by the adapter and the hide dialog; items
     * keep their place, so selection state lives on the items themselves.
     */
    public ArrayList<AudioItem> audioItems = new ArrayList<>();
    public ActivityAudioPickerBinding binding;

    public final String getFileName(String fullPath) {
        return new File(fullPath).getName();
    }

    /**
     * Returns raw file paths, newest first, for every external media entry whose path ends with
     * one of the given extensions. An empty extensions array builds an empty selection string.
     */
    public final List queryAudioFiles(Context context, String[] extensions) {
        List list = new ArrayList();
        Uri collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);

        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE};

        // Builds an OR chain of suffix patterns, for example "DATA LIKE '%.AAC' OR DATA LIKE
        // '%.OGG' OR …" with the real column name, one clause per extension and " OR " only
        // between clauses.
        String str = "";
        for (int i = 0; i < extensions.length; i++) {
            if (i != 0) {
                str += " OR ";
            }
            str += MediaStore.MediaColumns.DATA + " LIKE '%" + extensions[i] + "'";
        }

        // Only the path and title columns are projected, and rows are ordered by modification date
        // ascending; that order is reversed below.
        Cursor cursor = context.getContentResolver().query(
                collection,
                projection,
                str,
                null,
                MediaStore.MediaColumns.DATE_MODIFIED
        );

        Objects.requireNonNull(cursor);
        if (cursor != null) {
            // Column 0 is DATA, the path, because it comes first in the projection; a row that
            // throws is logged and skipped, so one bad row does not stop the scan.
            while (cursor.moveToNext()) {
                try {
                    String path = cursor.getString(0);
                    list.add(path);
                } catch (Exception e) {
                    Log.i("MyMessage", "------>>>" + e.getMessage());
                }
            }
        }

        Log.i("MyMessage", "getSize ===>>> " + list.size());
        // Flips the ascending date order so the most recently modified files come first in the
        // list.
        Collections.reverse(list);

        return list;
    }

    /**
     * Runs HideMediaTask with this activity as its context, the two fixed flags and the list of
     * FileItem objects; the task receives no string arguments.
     */
    public final void startHideTask(ArrayList files) {
        HideMediaTask task = new HideMediaTask(this, true, false, files);
        task.execute(new String[0]);
    }

    /**
     * Shows a non-cancelable spinner while the query runs off the main thread, so the user cannot
     * interact until the list is ready.
     */
    public final void showLoadingAndLoadAudios() {
        AlertDialog dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loadingaudios))
                .setCancelable(false)
                .build();
        dialog.show();

        // The media query and item building run on this worker thread; each path becomes an
        // unselected AudioItem named after its last path segment.
        new Thread(() -> {
            List audioFiles = queryAudioFiles(AudioPickerActivity.this, audioExtensions);
            for (String path : (List<String>) audioFiles) {
                AudioItem item = new AudioItem(getFileName(path), path, false);
                audioItems.add(item);
            }
            // The RecyclerView is set up only after audioItems is complete, and the dialog is
            // dismissed last, so the first bind already sees every file.
            runOnUiThread(() -> {
                setupRecyclerView();
                dialog.dismiss();
            });
        }).start();
    }

    /**
     * Uses a vertical list with one audio_item layout per row; the tick image is shown or gone
     * according to the item's selected flag.
     */
    public final void setupRecyclerView() {
        binding.audioRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerAdapter adapter = RecyclerAdapter.create();
        adapter.register(R.layout.audio_item, (o, holder) -> {
            if (o instanceof AudioItem) {
                AudioItem audioItem = (AudioItem) o;
                holder.setText(R.id.textView_name, audioItem.getAudioName());
                if (audioItem.isSelected()) {
                    holder.setVisibility(R.id.imageView_selected, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.imageView_selected, View.GONE);
                }
            }
            // Clicking a row flips that item's flag in place and then rebinds the whole list so
            // the tick icon refreshes.
            holder.setOnClickListener(R.id.itemview, view -> {
                // Toggle the selection of the clicked item
                if (o instanceof AudioItem) {
                    AudioItem audioItem = (AudioItem) o;
                    audioItem.setSelected(!audioItem.isSelected());
                }
                adapter.updateData(audioItems);

            });
        }).attachTo(binding.audioRecyclerView);

        adapter.updateData(audioItems);
    }

    /**
     * Wires the drawer icon to close the screen and the Hide text to the confirmation dialog.
     */
    public final void setupClickListeners() {
        binding.imageViewDrawer.setOnClickListener(view -> {
            onBackClicked(view);
        });

        binding.textViewHide.setOnClickListener(view -> {
            onHideButtonClicked(view);
        });
    }

    public void onHideButtonClicked(View v) {
        showHideConfirmDialog();
    }

    public void onBackClicked(View view) {
        finish();
    }


    /**
     * Builds a custom dialog with Yes and Cancel. Any exception while building or showing it is
     * swallowed, so in that case no dialog appears and nothing is hidden.
     */
    public final void showHideConfirmDialog() {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

            View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            builder.setView(dialogView);

            TextView titleTextView = dialogView.findViewById(R.id.textView_dialog_title);
            TextView messageTextView = dialogView.findViewById(R.id.textView_dialog_message);
            TextView cancelTextView = dialogView.findViewById(R.id.textView_cancel);
            TextView deleteDoneTextView = dialogView.findViewById(R.id.deleteDoneText);
            RelativeLayout relativeLayout = dialogView.findViewById(R.id.ad_parent_dialog);

            deleteDoneTextView.setText(getString(R.string.yes));
            titleTextView.setText(getString(R.string.hidefiles));
            messageTextView.setText(getString(R.string.doyouwanttohidefile));

            androidx.appcompat.app.AlertDialog dialog = builder.create();

            cancelTextView.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // Yes dismisses first, then collects the selected items; if none are selected, an
            // empty list still goes to the hide task.
            deleteDoneTextView.setOnClickListener(view -> {

                dialog.dismiss();

                ArrayList arrayList = new ArrayList();
                DataBaseManager manager = DataBaseManager.Companion.getDatabase(Objects.requireNonNull(AppContext.Companion.getInstance()));
                Objects.requireNonNull(manager);
                Folder folder = manager.getFolderDao().findByName(MediaCategory.Companion.getLabelAudios());
                Integer folderId;
                // The target folder comes from the "folderid" extra, or the Audios folder's id
                // when it is absent; the Audios folder lookup must succeed in both branches,
                // because its id is also the extra's default.
                if (getIntent().hasExtra("folderid")) {
                    folderId = getIntent().getIntExtra("folderid", folder.getId());
                } else
                    folderId = folder.getId();

                // Each selected item is moved into the single storage directory under its bare
                // file name. For example /Music/a.mp3 becomes <storagePath>/a.mp3, so two selected
                // files with the same name map to the same hidden path.
                for (AudioItem audioItem : audioItems) {
                    if (audioItem.isSelected()) {
                        String audioName = getFileName(audioItem.getAudioPath());
                        String audioHiddenPath = FileStorage.Companion.getStoragePath() + File.separator + audioName;
                        int audioType = MediaCategory.Companion.getTypeAudios();
                        FileItem fileItem = new FileItem(audioType, folderId, audioName, audioItem.getAudioPath(), audioHiddenPath, SortOrder.Companion.getDefault());
                        arrayList.add(fileItem);
                    }
                }

                startHideTask(arrayList);
            });

            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Get the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            // Create a new WindowManager.LayoutParams and set the width
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Resizes the shown dialog to 90% of the screen width; on a 1080-pixel-wide screen
            // that is (int)(1080 × 0.9) = 972 pixels.
            layoutParams.width = (int) (screenWidth * 0.9f);

            // Apply the new layout parameters to the window
            dialog.getWindow().setAttributes(layoutParams);

        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAudioPickerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The binding is set before loading starts, because setupRecyclerView, which runs later on
        // the UI thread, uses binding.audioRecyclerView.
        showLoadingAndLoadAudios();
        setupClickListeners();
        if (binding.rippleBackground != null)
            binding.rippleBackground.startRippleAnimation();
    }
}
