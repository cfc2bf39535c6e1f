/*
 * Restores hidden media files in the background while a progress dialog shows per-file and overall
 * progress. onPreExecute builds and shows the dialog on the UI thread, and doInBackground runs
 * restoreFiles, which either copies each hidden file back to its original folder or the restore
 * directory, or handles it as a trash record. Copy percentages travel through publishProgress to
 * updateProgressView, while the file counter is posted with runOnUiThread. onPostExecute passes to
 * onFinished, which dismisses the dialog, clears the list and, for batches of more than one file,
 * loads an interstitial before invoking the completion callback.
 */
package app.deletion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.DriveSyncService;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.callback.ActionCallback;

import app.data.FileItem;
import app.data.FileViewModel;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;

import app.util4.DefaultValues;
import app.util4.FileStorage;
import app.util4.MediaNotifier;

import app.ads.AdConfig;
import app.ads.InterstitialLoader;

/**
 * Runs as an AsyncTask whose String parameters are passed on but not read, whose progress values
 * are percentage strings, and whose result from restoreFiles is null.
 */
public final class RestoreTask extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final String title;
    private final String message;
    private final boolean inTrash;
    /**
     * Holds the caller's list itself, not a copy, so the clear in onFinished empties the list the
     * caller passed in; the initial empty list is replaced by the constructor.
     */
    private  ArrayList<FileItem> files = new ArrayList<>();

    /**
     * Built once in onPreExecute; it and the three views below stay null if the activity was
     * already finishing when the task started.
     */
    androidx.appcompat.app.AlertDialog progressDialog;
    TextView totalFilesText, currentFileText;
    ProgressBar progressBar;
    private final ActionCallback onCompleteListener;
    /**
     * Compared in restoreFiles against DefaultValues.getValueTwo(), which forces the restore
     * directory, and against -3, which together with inTrash selects the trash branch instead of
     * copying.
     */
    private final int restoreLocation;

    /**
     * Stays null unless createUpdater runs; onFinished uses that null to decide whether to wait
     * for an ad before reporting completion.
     */
    private InterstitialLoader updater;

    public RestoreTask(final Activity _context, ArrayList<FileItem> _files, final String _title,
                       final String _message, final boolean inTrash, final ActionCallback _onTaskCompleteListener, int restoreLocation) {
        this.activity = _context;
        this.files = _files;
        this.title = _title;
        this.message = _message;
        this.inTrash = inTrash;
        this.onCompleteListener = _onTaskCompleteListener;
        this.restoreLocation =  restoreLocation;
    }

    public final void createUpdater(){
        updater =new InterstitialLoader(activity, AdConfig.Companion.getDefaultPlacement(),AdConfig.Companion.getPrefix(),AdConfig.Companion.getDefaultFormat());
    }

    /**
     * Handles the files one at a time in list order; an exception inside the try block for one
     * file is caught and logged, and the loop moves on to the next file.
     */
    public String restoreFiles(final String... strings) {

        // The trash folder is looked up once, before the loop, and is only used when a trashed
        // item has no matching record.
        DataBaseManager db = DataBaseManager.Companion.getDatabase(AppContext.Companion.getInstance());
        Folder trash =db.getFolderDao().findByName(MediaCategory.Companion.getLabelTrash());

        FileViewModel fileViewModel = new FileViewModel(AppContext.Companion.getInstance());
        for (int j = 0; j < files.size(); j++) {
              // A per-iteration copy is needed because the lambda can only capture an effectively
              // final variable.
              int j_temp = j;
              activity.runOnUiThread(() -> updateTotalProgress(j_temp));
            String hiddenPathTemp = files.get(j).getHiddenPath();
            String restorePath = files.get(j).getOriginalPath();
            String STORAGE_ROOT = Environment.getExternalStorageDirectory().getPath();
            // Original paths outside external storage are blanked, which makes the check below
            // send them to the restore directory.
            if (!restorePath.startsWith(STORAGE_ROOT))
                restorePath = "";
            File fileRestore = new File(restorePath);
            Log.d("MyMessage","RESTORE LOCATION : "+ (restoreLocation ==DefaultValues.Companion.getValueTwo())+" : "+ (restorePath.length() == 0) +" : "+ false);


            // The empty-path test comes before getParentFile, so an empty path never reaches the
            // parent check. For example, a hidden file named abc.jpg with a blanked original path
            // is restored as abc.jpg inside the restore directory.
            if (restoreLocation ==DefaultValues.Companion.getValueTwo() || restorePath.length() == 0  || !fileRestore.getParentFile().exists() || restorePath == ""  ){
                File fileCopy = new File(hiddenPathTemp);

                restorePath = FileStorage.Companion.getRestoreDirectory().getPath() + File.separator + fileCopy.getName();
            }

            // Fall back to the restore directory when the original folder cannot be created
            File mFolder = new File(restorePath).getParentFile();
            // A second fallback: if the target folder is missing and mkdirs fails, the file goes
            // to the restore directory under its hidden name.
            if (mFolder != null && !mFolder.exists()) {
                if (!mFolder.mkdirs()) {// could not create the directory
                    File fileCopy = new File(hiddenPathTemp);
                    restorePath = FileStorage.Companion.getRestoreDirectory().getPath()+ File.separator + fileCopy.getName() ;
                }
            }
            try {
                Log.d("MyMessage" , "RESOTING TRASH CHECK : "+inTrash + "    "+restoreLocation);
                // Trashed items with restoreLocation -3 are not copied; only their database
                // records and media notifications are handled.
                if (inTrash && restoreLocation == -3) {

                    DataBaseManager dataBaseManager = DataBaseManager.Companion.getDatabase(activity);
                    // Looks up a record whose original path equals this item's name; if none
                    // exists the item is re-filed under the trash folder and saved, otherwise the
                    // item's own record is deleted by id.
                    FileItem fileItem  = dataBaseManager.getFileDao().findByOriginalPath(files.get(j).getName());

                    if (fileItem == null) {

                        Log.d("MyMessage", "DELETE FILE ID : "+files.get(j).getFolderId() + " : "+ trash.getId());
                        files.get(j).setFolderId(trash.getId());
                        fileViewModel.saveItem(files.get(j));
                        Log.d("MyMessage", "DELETE FILE ID AFTER : "+files.get(j).getFolderId() + " : "+trash.getId());

                    }
                    else {

                        DataBaseManager DataBaseManagerTemp = DataBaseManager.Companion.getDatabase(activity);
                        DataBaseManagerTemp.getFileDao().deleteById(files.get(j).getFileId());
                        File TrashFile = new File(FileStorage.Companion.getTrashDirectory().getPath() + File.separator +   files.get(j).getName());
                        MediaNotifier.notifyMediaChanged(activity, Uri.fromFile(new File(TrashFile.getPath())));

                    }

                } else {
                    // The file size is read once so each chunk's progress can be reported as a
                    // share of it.
                    long totalFileSize = new File(hiddenPathTemp).length();
                    long partialFileSize = 0;
                    FileInputStream inputStream = new FileInputStream(hiddenPathTemp);
                    FileOutputStream outputStream = new FileOutputStream(restorePath);
                    int read;
                    final int BUFFER_SIZE = 1024 * 1024;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while ((read = inputStream.read(buffer)) != -1) {
                        partialFileSize += read;
                        // With a 3 MiB file, the first 1 MiB chunk publishes 1048576 * 100 /
                        // 3145728 = 33, then 66 and 100. An empty file returns -1 on the first
                        // read, so the loop body never runs and nothing is published.
                        publishProgress(String.valueOf((int) (partialFileSize * 100 / totalFileSize)));
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    // The record is deleted only after both streams have closed without an
                    // exception, so a failed copy leaves it in place.
                    DataBaseManager.Companion.getDatabase(activity).getFileDao().deleteById(files.get(j).getFileId());


                    // The restored file is scanned so it shows up in media queries, and both the
                    // hidden path and the trash path are reported as changed.
                    MediaScannerConnection.scanFile(activity, new String[]{restorePath},
                            null, null);

                    MediaNotifier.notifyMediaChanged(activity, Uri.fromFile(new File(hiddenPathTemp)));

                    File TrashFile = new File(FileStorage.Companion.getTrashDirectory().getPath() + File.separator +   files.get(j).getName());
                    MediaNotifier.notifyMediaChanged(activity, Uri.fromFile(new File(TrashFile.getPath())));

                        Log.d("MyMessage", "DRIVE SYNC SERVICE RUNNING : "+DriveSyncService.Companion.isRunning());
                        if (DriveSyncService.Companion.isRunning()) {

                            Log.d("MyMessage", "UPLOADING FILE STATUS  : "+files.get(j).getOrder() + " : "+ (files.get(j).getOrder() != null && files.get(j).getOrder() == SortOrder.Companion.getSortAscending()));
                            // When a Drive sync is running and this item's order equals the
                            // ascending sort constant, the running sync is flagged as canceled.
                            if(files.get(j).getOrder() != null && files.get(j).getOrder() == SortOrder.Companion.getSortAscending() ) {

                                DriveSyncService.Companion.setCanceled(true);

                            }

                    }

                }


            } catch (Exception e) {

                String errorMsg=  e.getMessage();


                Log.e("tag",errorMsg);
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread after restoreFiles returns.
     */
    public void onFinished(String s) {
        super.onPostExecute(s);


        if (progressDialog != null && !activity.isFinishing()) progressDialog.dismiss();


        // The size is checked before the clear below, which would otherwise always leave it at
        // zero.
        if (files.size() > 1 ) {
            createUpdater();
        }
        files.clear();
        if(updater  != null ) {
            // The non-cancelable wait dialog stays up until one of the listener callbacks
            // dismisses it.
            final AlertDialog waitDialog = new SpotsDialog.Builder().setTheme(R.style.CustomDotedDialog)
                    .setContext(activity)
                    .setMessage(activity.getString(R.string.pleasewaitupdtingdatabse))
                    .setCancelable(false)
                    .build();

            waitDialog.show();
            updater.setListener(new InterstitialLoader.AdListener() {
                @Override
                public void onAdClosed() {
                    // When the activity is finishing, neither the dialog dismissal nor the
                    // completion callback happens.
                    if(!activity.isFinishing()) {

                        waitDialog.dismiss();
                        if(onCompleteListener != null) {
                            onCompleteListener.onComplete();
                        }
                    }
                }
                @Override
                public void onAdFailed() {
                    if(!activity.isFinishing()) {
                        waitDialog.dismiss();
                        // After a failed load the loader is still asked to show, and completion is
                        // reported straight away.
                        if(getUpdater() != null) {
                            getUpdater().showInterstitial();
                        }
                        if(onCompleteListener != null) {
                            onCompleteListener.onComplete();
                        }
                    }
                }
            });
            // Loading begins once the listener is attached; from here the wait dialog and the
            // completion callback are handled only in the listener methods above.
            updater.loadByPriority();
        }else {
            // Without an ad loader, completion is reported at once unless the activity is
            // finishing.
            if(!activity.isFinishing() ) {
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete();
                }
            }
        }

    }

    /**
     * values[0] is the percentage string from restoreFiles, shown as text and parsed back to an
     * int for the bar.
     */
    public void updateProgressView(final String... values) {
        super.onProgressUpdate(values);
        if (progressDialog != null && !activity.isFinishing()) {
            if (currentFileText != null) {
                currentFileText.setText(values[0] + "%");
            }
            if (progressBar != null) {
                progressBar.setProgress(Integer.parseInt(values[0]));
            }

        }

    }

    public final InterstitialLoader getUpdater(){
        return updater;
    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The null check keeps the dialog from being rebuilt, and the finishing check avoids
        // building it for a closing activity.
        if (progressDialog == null && !activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);

            LayoutInflater inflater = activity.getLayoutInflater();
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.custom_progress_dialog, null);
            dialogBuilder.setView(dialogLayout);

            TextView customProgressDialogTitle = dialogLayout.findViewById(R.id.textView_dialog_title);
            TextView customProgressDialogMessage = dialogLayout.findViewById(R.id.textView_dialog_message);
            totalFilesText = dialogLayout.findViewById(R.id.textView_dialog_total_files_progress);
            currentFileText = dialogLayout.findViewById(R.id.textView_dialog_current_file_progress);
            progressBar = dialogLayout.findViewById(R.id.progressBar_custom_progress_dialog);
            RelativeLayout ad_parent_dialog = dialogLayout.findViewById(R.id.ad_parent_dialog);



            customProgressDialogTitle.setText(title);
            customProgressDialogMessage.setText(message);

            progressDialog = dialogBuilder.create();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);


            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(progressDialog.getWindow().getAttributes());

// Set alert dialog width equal to screen width 90%
            int dialogWindowWidth = (int) (deviceWidth * 0.9f);

            // On a screen 1080 pixels wide this gives (int) (1080 * 0.9f) = 972 pixels.
            layoutParams.width = dialogWindowWidth;

// Apply the newly created layout parameters to the alert dialog window
            progressDialog.getWindow().setAttributes(layoutParams);


        }

        // Uses the same finishing check as above, so show is reached only after the dialog has
        // been built.
        if (!activity.isFinishing()) {
            progressDialog.show();
        }

    }

    @Override
    protected final String doInBackground(final String... strings) {
        return restoreFiles(strings);
    }

    @Override
    protected void onPostExecute(String s) {
        onFinished(s);
    }

    @Override
    protected void onProgressUpdate(String[] values) {
        updateProgressView(values);
    }


    /**
     * Takes a zero-based index and shows it as one-based over the list size, so the third of five
     * files reads 3/5. It runs on the UI thread through runOnUiThread and uses the view created in
     * onPreExecute.
     */
    private void updateTotalProgress(int j_temp){

        TextView totalText =totalFilesText;
        totalText.setText((j_temp + 1) + "/" +files.size());
    }

}
