/*
 * Copies each selected file between the two paths held on its FileItem on a background thread,
 * then either records the item in the file table or deletes its row, and notifies the media
 * scanner. When finishOnDone is true, data flows from the item's original path to its hidden path,
 * the item is inserted, and FileMover moves the hidden copy into the vault directory. When it is
 * false, data flows from the hidden path back to the original path and the row is removed by id.
 * Progress percentages travel through publishProgress into the dialog built in onPreExecute.
 * onPostExecute loads an interstitial and then shows a completion dialog.
 */
package app.deletion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import app.ads.AdConfig;
import app.ads.InterstitialLoader;
import app.data.FileDao;
import app.data.FileItem;
import app.transfer.FileMover;
import app.util4.FileStorage;
import app.util4.MediaNotifier;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Progress values are percentage strings made by String.valueOf(int), and every result is null.
 */
public final class HideMediaTask extends AsyncTask<String, String, String> {

    /**
     * Serves as the context for dialogs, database access and runOnUiThread, and is finished by the
     * completion handlers when finishOnDone is set.
     */
    public final Activity activity;
    /**
     * Picks the copy direction in doInBackground and also decides whether any completion button
     * finishes the activity.
     */
    public final boolean finishOnDone;
    public TextView currentFileText;
    /**
     * Stays null until onPostExecute calls initAds, which is why each button handler checks it
     * before showing the ad.
     */
    public InterstitialLoader interstitialAd;
    /**
     * Built at most once, in onPreExecute, and stays null if the activity was already finishing at
     * that point.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * When true, the byte copy is skipped and only the database, scanner and vault-move steps run
     * for each item.
     */
    public final boolean skipCopy;
    public TextView totalFilesText;
    public TextView titleText;
    public TextView messageText;
    public ProgressBar progressBar;
    /**
     * Holds the same list object the caller passed in, so clearing it in onPostExecute also
     * empties the caller's list.
     */
    public ArrayList<FileItem> files;

    public HideMediaTask(Activity activity, boolean finishOnDone, boolean skipCopy, ArrayList<FileItem> files) {
        this.activity = activity;
        this.finishOnDone = finishOnDone;
        this.skipCopy = skipCopy;
        new ArrayList();
        this.files = files;
    }

    /**
     * Opens GoogleDriveActivity without dismissing the completion dialog, then shows the ad if one
     * was created and finishes the activity in hide mode.
     */
    public static void onSignInClick(HideMediaTask hideMediaTask, View view) {
        hideMediaTask.activity.startActivity(new Intent(hideMediaTask.activity, (Class<?>) GoogleDriveActivity.class));
        InterstitialLoader interstitialLoader = hideMediaTask.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.showInterstitial();
        }
        if (hideMediaTask.finishOnDone) {
            hideMediaTask.activity.finish();
        }
    }

    /**
     * Dismisses the dialog, then shows the ad and finishes the activity in hide mode, the same way
     * onDoneClick does.
     */
    public static void onSignInCancelClick(androidx.appcompat.app.AlertDialog dialog, HideMediaTask hideMediaTask, View view) {
        dialog.dismiss();
        InterstitialLoader interstitialLoader = hideMediaTask.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.showInterstitial();
        }
        if (hideMediaTask.finishOnDone) {
            hideMediaTask.activity.finish();
        }
    }

    public static void onDoneClick(androidx.appcompat.app.AlertDialog dialog, HideMediaTask hideMediaTask, View view) {
        dialog.dismiss();
        InterstitialLoader interstitialLoader = hideMediaTask.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.showInterstitial();
        }
        if (hideMediaTask.finishOnDone) {
            hideMediaTask.activity.finish();
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        // The null check keeps a second call from rebuilding the views. The finishing check avoids
        // inflating a dialog for an activity that is closing.
        if (this.progressDialog == null && !this.activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
            builder.setView(inflate);
            this.titleText = (TextView) inflate.findViewById(R.id.textView_dialog_title);
            this.messageText = (TextView) inflate.findViewById(R.id.textView_dialog_message);
            this.totalFilesText = (TextView) inflate.findViewById(R.id.textView_dialog_total_files_progress);
            this.currentFileText = (TextView) inflate.findViewById(R.id.textView_dialog_current_file_progress);
            this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar_custom_progress_dialog);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.ad_parent_dialog);
            TextView textView = this.titleText;
            textView.setText(this.activity.getString(R.string.hidefiles));
            TextView textView2 = this.messageText;
            // The trailing "\n " reserves a second line, which doInBackground later fills with the
            // file name.
            textView2.setText(this.activity.getString(R.string.encryptingpleasewait) + "\n ");
            this.progressDialog = builder.create();
            androidx.appcompat.app.AlertDialog alertDialog = this.progressDialog;
            Window window = alertDialog.getWindow();
            // A fully transparent background lets the shape of the custom layout show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog alertDialog2 = this.progressDialog;
            // Being non-cancelable means back presses cannot hide the dialog while files are still
            // being processed.
            alertDialog2.setCancelable(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Dialog dialog = this.progressDialog;
            Window window2 = dialog.getWindow();
            layoutParams.copyFrom(window2.getAttributes());
            // The dialog takes 90% of the screen width; for example, 1080 px becomes (int) 972.0 =
            // 972.
            layoutParams.width = (int) (i * 0.9f);
            Dialog dialog2 = this.progressDialog;
            Window window3 = dialog2.getWindow();
            window3.setAttributes(layoutParams);
        }
        // This runs even when the builder block above was skipped, so it reshows an existing
        // dialog. If the activity is finishing, nothing is shown.
        if (!this.activity.isFinishing()) {
            Dialog dialog3 = this.progressDialog;
            dialog3.show();
        }
    }

    /**
     * Posts the label update to the UI thread because it is called from doInBackground. The index
     * passed in is zero-based.
     */
    public String updateEncryptingText(final int i) {

        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                TextView textView = HideMediaTask.this.titleText;
                textView.setText(HideMediaTask.this.activity.getString(R.string.hidefiles));
                TextView textView2 = HideMediaTask.this.messageText;
                textView2.setText(HideMediaTask.this.activity.getString(R.string.encryptingpleasewait) + "\n ");
                TextView textView3 = HideMediaTask.this.totalFilesText;
                // For i = 0 with five files, the counter reads "1/5".
                textView3.setText((i + 1) + "/" + HideMediaTask.this.files.size());
            }
        });
        // Always returns null; the value only lets the method be used as an expression.
        return null;
    }

    /**
     * Takes the percentages FileMover reports during its move and sends them through the same
     * publishProgress path as the byte copy.
     */
    public String publishCompressProgress(int i) {
        Log.d("MyMessage", "COMPRESSIGN PROGRESS MHP : " + i);
        publishProgress(String.valueOf(i));
        return null;
    }

    @Override // android.os.AsyncTask
    public String doInBackground(String... strArr) {
        // Both directories are ensured once before the loop, so every vault move below can rely on
        // them existing.
        FileStorage.Companion companion = FileStorage.Companion;
        String path = companion.getPrivateDir().getPath();
        companion.createDirectory(path);
        String path2 = companion.getVaultDir().getPath();
        companion.createDirectory(path2);
        int index = 0;
        int size = this.files.size();
        // The index is advanced by hand so that the skip above can jump to the next item with
        // continue.
        while (true) {
            final int i = index;
            if (i < size) {
                updateEncryptingText(i);
                // A name already in the vault is skipped whole when hiding: its copy would overwrite
                // that vault item's hidden file, and its original would be deleted unrecorded.
                if (this.finishOnDone && DataBaseManager.Companion.getDatabase(this.activity).getFileDao().findByName(this.files.get(i).getName()) != null) {
                    index++;
                    continue;
                }
                // Despite their names, hiddenPath is the copy source and originalPath the
                // destination; in hide mode that means item original path → item hidden path.
                String hiddenPath = this.finishOnDone ? this.files.get(i).getOriginalPath() : this.files.get(i).getHiddenPath();
                String originalPath = this.finishOnDone ? this.files.get(i).getHiddenPath() : this.files.get(i).getOriginalPath();
                // Creating the destination's parent first keeps FileOutputStream from failing on a
                // missing folder.
                File parentFile = new File(originalPath).getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                try {
                    if (!this.skipCopy) {
                        // A missing source gives a length of 0, but FileInputStream then throws
                        // and the item is skipped by the catch. An empty file reads -1 at once, so
                        // the division is never reached.
                        long length = new File(hiddenPath).length();
                        FileInputStream fileInputStream = new FileInputStream(hiddenPath);
                        FileOutputStream fileOutputStream = new FileOutputStream(originalPath);
                        // The 1 MiB buffer sets the granularity of progress: one publishProgress
                        // call per chunk read.
                        byte[] bArr = new byte[1048576];
                        long j = 0;
                        while (true) {
                            int read = fileInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            j += read;
                            // Multiplying before dividing keeps integer precision. For a
                            // 3,000,000-byte file, the first chunk gives 104857600 / 3000000 = 34,
                            // then 69, then 100.
                            publishProgress(String.valueOf((int) ((100 * j) / length)));
                            fileOutputStream.write(bArr, 0, read);
                        }
                        // Flushing and closing the output before the database steps means the
                        // copied file is complete on disk before it is recorded.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        fileInputStream.close();
                    }
                    Log.d("MyMessage", "INPUT PATH  : " + hiddenPath);
                    Log.d("MyMessage", "OUTPUT PATH  : " + originalPath);
                    if (this.finishOnDone) {
                        DataBaseManager.Companion companion2 = DataBaseManager.Companion;
                        DataBaseManager database = companion2.getDatabase(this.activity);
                        FileDao fileDao = database.getFileDao();
                        String name = this.files.get(i).getName();
                        // Names already in the vault were skipped above.
                        if (fileDao.findByName(name) == null && i < this.files.size()) {
                            DataBaseManager database2 = companion2.getDatabase(this.activity);
                            FileDao fileDao2 = database2.getFileDao();
                            FileItem fileItem = this.files.get(i);
                            fileDao2.insertFile(fileItem);
                            // The scanner is told about the copy source, so the gallery can
                            // refresh its entry for that path.
                            MediaScannerConnection.scanFile(this.activity, new String[]{hiddenPath}, null, null);
                            this.activity.runOnUiThread(new Runnable() {
                                @Override // java.lang.Runnable
                                public final void run() {
                                    TextView textView = HideMediaTask.this.titleText;
                                    textView.setText(HideMediaTask.this.activity.getString(R.string.encrypting));
                                    TextView textView2 = HideMediaTask.this.messageText;
                                    // The name is placed on the second line that onPreExecute
                                    // reserved in the message text.
                                    textView2.setText(HideMediaTask.this.activity.getString(R.string.encryptingpleasewait_enc) + "\n" + HideMediaTask.this.files.get(i).getName());
                                }
                            });
                            // Moves the file at the item's hidden path, which was just written by
                            // the copy, to the vault directory under the item's name.
                            String originalPath2 = this.files.get(i).getHiddenPath();
                            FileStorage.Companion fs = FileStorage.Companion;
                            String input = fs.getVaultDir().getPath() + File.separator + this.files.get(i).getName();
                            // The listener is reset for every item so that the move's percentages
                            // drive this task's progress bar.
                            FileMover.setProgressListener(percent -> publishCompressProgress(percent));
                            FileMover.moveFile(originalPath2, input, fs.getVaultPath());
                        }
                    } else {
                        // In restore mode the row is removed by its id, and the scan targets the
                        // destination, where the restored file now lives.
                        DataBaseManager.Companion companion3 = DataBaseManager.Companion;
                        DataBaseManager database3 = companion3.getDatabase(this.activity);
                        FileDao fileDao3 = database3.getFileDao();
                        Integer fileId = this.files.get(i).getFileId();
                        fileDao3.deleteById(fileId);
                        MediaScannerConnection.scanFile(this.activity, new String[]{originalPath}, null, null);
                    }
                    Activity activity = this.activity;
                    // Notification uses the copy source path in both modes.
                    MediaNotifier.notifyFile(activity, Uri.fromFile(new File(hiddenPath)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            } else {
                return null;
            }
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        try {
            // Everything below runs only while the activity is alive, and any exception in this
            // block is swallowed silently.
            if (!this.activity.isFinishing()) {
                if (this.progressDialog != null && !this.activity.isFinishing()) {
                    androidx.appcompat.app.AlertDialog alertDialog = this.progressDialog;
                    alertDialog.dismiss();
                }
                // Empties the list shared with the caller once all work is done.
                this.files.clear();
                // The loader must exist before the listener is set and loadByPriority is called
                // below.
                initAds();
                // The spinner covers the wait for the ad. It is non-cancelable and is dismissed
                // from whichever ad callback fires first.
                final AlertDialog show = new SpotsDialog.Builder().setContext(this.activity).setMessage(this.activity.getString(R.string.pleasewaitupdtingdatabse)).setCancelable(false).build();
                if (!this.activity.isFinishing()) {
                    show.show();
                }
                InterstitialLoader interstitialLoader = this.interstitialAd;
                // Both outcomes lead to the same completion dialog, so a failed ad load never
                // blocks the user.
                interstitialLoader.setListener(new InterstitialLoader.AdListener() {
                    @Override
                    public void onAdFailed() {
                        if (!HideMediaTask.this.activity.isFinishing()) {
                            Log.d("MyMessage", "MOVE HIDE INT FAILED");
                            show.dismiss();
                            HideMediaTask.this.showLockCompleteDialog();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        if (!HideMediaTask.this.activity.isFinishing()) {
                            Log.d("MyMessage", "MOVE HIDE INT LOADED");
                            show.dismiss();
                            HideMediaTask.this.showLockCompleteDialog();
                        }
                    }
                });
                InterstitialLoader interstitialLoader2 = this.interstitialAd;
                interstitialLoader2.loadByPriority();
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(String... strArr) {
        super.onProgressUpdate(Arrays.copyOf(strArr, strArr.length));
        // Updates are dropped if the dialog was never built or the activity is finishing.
        if (this.progressDialog != null && !this.activity.isFinishing()) {
            TextView textView = this.currentFileText;
            if (textView != null) {
                textView.setText(strArr[0] + " %");
            }
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                String str = strArr[0];
                // Every value comes from String.valueOf(int), so the parse cannot fail on the
                // strings this task publishes.
                progressBar.setProgress(Integer.parseInt(str));
            }
        }
    }

    /**
     * Creates a fresh loader from the AdConfig values each time it is called. The button handlers
     * rely on this field being set.
     */
    public final void initAds() {
        AdConfig.Companion adConfig = AdConfig.Companion;
        this.interstitialAd = new InterstitialLoader(this.activity, adConfig.getPriority(), adConfig.getPrefix(), adConfig.getFbId());
    }

    /**
     * Builds the dialog that doInBackground's results lead to. Its layout shows either a sign-in
     * row or a plain button row, and the "got it" button always closes it.
     */
    public final void showLockCompleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.lock_complete_dialog, null);
        builder.setView(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.textView_dialog_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_dialog_message);
        TextView textView3 = (TextView) inflate.findViewById(R.id.deleteDoneText);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.constraint_singin);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.normal_button);
        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_cancel);
        TextView textView5 = (TextView) inflate.findViewById(R.id.textView_warning_signin);
        // The dialog is created before the listeners so that each handler can dismiss this
        // instance.
        final androidx.appcompat.app.AlertDialog create = builder.create();
        textView3.setText(this.activity.getString(R.string.gotit));
        textView.setText(this.activity.getString(R.string.itemmovedtovault));
        textView2.setText(this.activity.getString(R.string.youcanviewhiddenmedia));
        AppContext appContext = AppContext.Companion.getInstance();
        // Offer the Drive sign-in only when no Google account is signed in
        if (GoogleSignIn.getLastSignedInAccount(appContext) == null) {
            constraintLayout.setVisibility(View.VISIBLE);
            constraintLayout2.setVisibility(View.GONE);
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onSignInCancelClick(create, HideMediaTask.this, view);
                }
            });
            textView5.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onSignInClick(HideMediaTask.this, view);
                }
            });
        } else {
            constraintLayout.setVisibility(View.GONE);
            constraintLayout2.setVisibility(View.VISIBLE);
        }
        // The "got it" text is wired in both branches, so it always dismisses the dialog, shows
        // the ad and, in hide mode, finishes the activity.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onDoneClick(create, HideMediaTask.this, view);
            }
        });
        Window window = create.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The dialog is shown before the width is applied; the attributes set afterward still
        // resize the live window to 90% of the screen width.
        create.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window2 = create.getWindow();
        layoutParams.copyFrom(window2.getAttributes());
        layoutParams.width = (int) (i * 0.9f);
        Window window3 = create.getWindow();
        window3.setAttributes(layoutParams);
    }
}
