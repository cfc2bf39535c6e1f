/*
 * Copies each FileItem between its two paths on a background thread and then records or removes it
 * in the file table. unhide picks the direction: when true, data flows original → hidden, the
 * original path is blanked, the item is inserted and FileMover moves it into the vault directory;
 * when false, data flows hidden → original and the row is deleted by id. Progress from the byte
 * copy and the vault move both reach the progress bar through publishProgress. When the work
 * finishes, the dialog is dismissed and the registered ActionCallback is invoked.
 */
package app.deletion;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import app.data.FileDao;
import app.data.FileItem;
import app.listeners.ActionCallback;
import app.transfer.FileMover;
import app.util4.FileStorage;
import app.util4.MediaNotifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Progress values are percentage strings, and the result is always null.
 */
public final class MoveMediaTask extends AsyncTask<String, String, String> {
    public final Activity activity;
    public TextView currentFileText;
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * When true, only the database, scanner and move steps run for each item, with no byte copy.
     */
    public final boolean skipCopy;
    public TextView totalFilesText;
    /**
     * Despite its name, true here means copying original → hidden and inserting the item into the
     * table.
     */
    public final boolean unhide;
    public ProgressBar progressBar;
    /**
     * The caller's own list object; it is cleared in onPostExecute.
     */
    public ArrayList<FileItem> files;
    /**
     * Stays null unless setOnTaskCompleteListener is called before the task ends; onPostExecute
     * checks for null.
     */
    public ActionCallback onTaskCompleteListener;

    public MoveMediaTask(Activity activity, boolean unhide, boolean skipCopy, ArrayList<FileItem> files) {
        this.activity = activity;
        this.unhide = unhide;
        this.skipCopy = skipCopy;
        new ArrayList();
        this.files = files;
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is built once. Unlike the title and message views, which are only set here,
        // the counter, percentage and bar views are kept in fields for later updates.
        if (this.progressDialog == null && !this.activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
            builder.setView(inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.textView_dialog_title);
            TextView textView2 = (TextView) inflate.findViewById(R.id.textView_dialog_message);
            this.totalFilesText = (TextView) inflate.findViewById(R.id.textView_dialog_total_files_progress);
            this.currentFileText = (TextView) inflate.findViewById(R.id.textView_dialog_current_file_progress);
            this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar_custom_progress_dialog);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.ad_parent_dialog);
            textView.setText(this.activity.getString(R.string.updatingdatabse));
            textView2.setText(this.activity.getString(R.string.updatingdatabsepleasewait));
            this.progressDialog = builder.create();
            androidx.appcompat.app.AlertDialog alertDialog = this.progressDialog;
            Window window = alertDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            AlertDialog alertDialog2 = this.progressDialog;
            // Non-cancelable, so the dialog stays visible for the whole run.
            alertDialog2.setCancelable(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Dialog dialog = this.progressDialog;
            Window window2 = dialog.getWindow();
            layoutParams.copyFrom(window2.getAttributes());
            // For example, a 1080 px screen yields a 972 px wide dialog.
            layoutParams.width = (int) (i * 0.9f);
            Dialog dialog2 = this.progressDialog;
            Window window3 = dialog2.getWindow();
            window3.setAttributes(layoutParams);
        }
        if (!this.activity.isFinishing()) {
            Dialog dialog3 = this.progressDialog;
            dialog3.show();
        }
    }

    /**
     * Posts to the UI thread and tolerates a missing counter view. For i = 2 with four files, it
     * shows "3/4".
     */
    public String updateFileCounter(final int i) {

        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                TextView textView = MoveMediaTask.this.totalFilesText;
                if (textView != null) {
                    textView.setText((i + 1) + "/" + MoveMediaTask.this.files.size());
                }
            }
        });
        return null;
    }

    /**
     * Lets FileMover's move percentages reuse the same progress path as the byte copy.
     */
    public String publishCompressProgress(int i) {
        Log.d("MyMessage", "COMPRESSIGN PROGRESS MOD : " + i);
        publishProgress(String.valueOf(i));
        return null;
    }

    @Override // android.os.AsyncTask
    public String doInBackground(String... strArr) {
        int size = this.files.size();
        for (int i = 0; i < size; i++) {
            updateFileCounter(i);
            // The names are swapped relative to direction: hiddenPath is always the copy source
            // and originalPath the destination.
            String hiddenPath = this.unhide ? this.files.get(i).getOriginalPath() : this.files.get(i).getHiddenPath();
            String originalPath = this.unhide ? this.files.get(i).getHiddenPath() : this.files.get(i).getOriginalPath();
            try {
                if (!this.skipCopy) {
                    // A missing source makes FileInputStream throw, so the catch skips the item.
                    // An empty file never reaches the division.
                    long length = new File(hiddenPath).length();
                    FileInputStream fileInputStream = new FileInputStream(hiddenPath);
                    FileOutputStream fileOutputStream = new FileOutputStream(originalPath);
                    // With the 1 MiB buffer, a 2,500,000-byte file publishes 41, 83 and then 100.
                    byte[] bArr = new byte[1048576];
                    long j = 0;
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        j += read;
                        publishProgress(String.valueOf((int) ((100 * j) / length)));
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fileInputStream.close();
                }
                Log.d("MyMessage", "INPUT PATH  : " + hiddenPath);
                Log.d("MyMessage", "OUTPUT PATH  : " + originalPath);
                if (this.unhide) {
                    // The original path is blanked on the item before insertion, so the stored row
                    // carries an empty original path.
                    this.files.get(i).setOriginalPath("");
                    DataBaseManager.Companion companion = DataBaseManager.Companion;
                    DataBaseManager database = companion.getDatabase(this.activity);
                    FileDao fileDao = database.getFileDao();
                    FileItem fileItem = this.files.get(i);
                    fileDao.insertFile(fileItem);
                    MediaScannerConnection.scanFile(this.activity, new String[]{hiddenPath}, null, null);
                    FileStorage.Companion companion2 = FileStorage.Companion;
                    String path = companion2.getPrivateDir().getPath();
                    companion2.createDirectory(path);
                    String path2 = companion2.getVaultDir().getPath();
                    // Both directories are ensured for each item right before the move that needs
                    // them.
                    companion2.createDirectory(path2);
                    String originalPath2 = this.files.get(i).getHiddenPath();
                    String input = companion2.getVaultDir().getPath() + File.separator + this.files.get(i).getName();
                    FileMover.setProgressListener(percent -> publishCompressProgress(percent));
                    // Relocates the freshly written file from the item's hidden path to the vault
                    // directory under the item's name.
                    FileMover.moveFile(originalPath2, input, companion2.getVaultPath());
                } else {
                    DataBaseManager.Companion companion3 = DataBaseManager.Companion;
                    DataBaseManager database2 = companion3.getDatabase(this.activity);
                    FileDao fileDao2 = database2.getFileDao();
                    Integer fileId = this.files.get(i).getFileId();
                    // The restore direction only deletes the row by id; the file at the source
                    // path is not touched here.
                    fileDao2.deleteById(fileId);
                    MediaScannerConnection.scanFile(this.activity, new String[]{originalPath}, null, null);
                }
                Activity activity = this.activity;
                MediaNotifier.notifyFile(activity, Uri.fromFile(new File(hiddenPath)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        // If the activity is finishing, the list is left intact and the callback never fires.
        if (!this.activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog alertDialog = this.progressDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            this.files.clear();
            if (this.onTaskCompleteListener != null) {
                ActionCallback actionCallback = this.onTaskCompleteListener;
                actionCallback.onComplete();
            }
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(String... strArr) {
        super.onProgressUpdate(Arrays.copyOf(strArr, strArr.length));
        // Updates arrive on the UI thread, but they are dropped once the activity is finishing or
        // if the dialog was never built.
        if (this.progressDialog != null && !this.activity.isFinishing()) {
            TextView textView = this.currentFileText;
            if (textView != null) {
                textView.setText(strArr[0] + " %");
            }
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                String str = strArr[0];
                progressBar.setProgress(Integer.parseInt(str));
            }
        }
    }

    /**
     * Must be called before the task completes, because the callback is read only once, in
     * onPostExecute.
     */
    public final void setOnTaskCompleteListener(ActionCallback actionCallback) {
        this.onTaskCompleteListener = actionCallback;
    }
}
