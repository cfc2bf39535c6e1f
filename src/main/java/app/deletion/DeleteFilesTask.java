/*
 * Removes the database records of a list of hidden files on a background thread, while a custom
 * progress dialog shows a running count, and then reports completion through the callback.
 * onPreExecute builds and shows the dialog. doInBackground walks the files: it deletes each record
 * by id, asks the media scanner to rescan two paths, and posts the count to the UI thread.
 * onPostExecute hands off to finishTask, which dismisses the dialog. When more than one file was
 * processed, finishTask first waits for an interstitial to load or fail before calling the
 * callback. The files list and the dialog views assigned in onPreExecute are shared across these
 * steps.
 */
package app.deletion;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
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

import dmax.dialog.SpotsDialog;

import androidx.appcompat.app.AppCompatDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.callback.ActionCallback;

import app.data.FileItem;

import app.util4.FileStorage;
import app.util4.MediaNotifier;

import app.ads.AdConfig;
import app.ads.InterstitialLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result is always null, and all three type parameters are String.
 */
public final class DeleteFilesTask extends AsyncTask<String, String, String> {


    public final Activity activity;
    public final String title;
    public final String message;
    public final ActionCallback listener;
    public TextView totalFilesText;
    public TextView currentFileText;
    public ProgressBar progressBar;
    public AlertDialog dialog;

    /**
     * Stays null unless createInterstitial runs, and finishTask uses whether it is null to choose
     * which completion path to take.
     */
    public InterstitialLoader interstitial;
    /**
     * The constructor stores the caller's list reference, so the files.clear() in finishTask also
     * empties the caller's list.
     */
    public ArrayList<FileItem> files = new ArrayList<>();


    public DeleteFilesTask(Activity _context, ArrayList<FileItem> files, String _title, String _message, ActionCallback _onTaskCompleteListener) {
        this.activity = _context;
        this.title = _title;
        this.message = _message;
        this.listener = _onTaskCompleteListener;
        this.files = files;
    }

    @Override
    public String doInBackground(String... args) {
        for (int i = 0; i < files.size(); i++) {
            // The loop index is copied to an effectively final local so the lambda can capture it.
            int position = i;
            // TextViews may only be touched on the UI thread, so the count is posted there; at i =
            // 2 of 5 files it reads "3/5".
            activity.runOnUiThread(() -> {
                DeleteFilesTask.updateFileCount(this, position);
            });
            String path = files.get(i).getHiddenPath();
            try {

                // Failures are caught per file, including a null database instance rejected by
                // checkNotNull, so one bad entry is logged and the loop moves on to the rest.
                DataBaseManager.Companion companion = DataBaseManager.Companion;
                DataBaseManager instance = companion.getInstance(activity);
                Intrinsics.checkNotNull(instance);
                instance.getFileDao().deleteById(files.get(i).getFileId());
                MediaNotifier.scanFile(
                        activity, Uri.fromFile(new File(path)));

                // The second rescan targets the hidden directory joined with the file name, for
                // example <hiddenDir>/photo.jpg, rather than the stored hidden path.
                String filepath = FileStorage.companion.getHiddenDirectory().getPath() + File.separator + files.get(i).getName();
                MediaNotifier.scanFile(activity, Uri.fromFile(new File(filepath)));

            } catch (Exception e) {
                Log.e("tag", e.getMessage() + "");
            }
        }
        return null;
    }

    public final InterstitialLoader getInterstitial() {
        return this.interstitial;
    }

    /**
     * Runs on the UI thread through onPostExecute; the string argument is only passed to super.
     */
    public void finishTask(String str) {
        super.onPostExecute(str);
        // Dismissing is skipped while the activity is finishing, as is every later UI step in this
        // method.
        if (dialog != null && !activity.isFinishing()) {
            AppCompatDialog progressDialog = this.dialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.dismiss();
        }
        // An interstitial is only prepared when more than one file was deleted
        if (files.size() > 1) {
            createInterstitial();
        }


        // The list must be cleared after the size check above, because clearing it first would
        // mean no interstitial is ever created.
        files.clear();
        if (interstitial != null) {
            // This wait dialog cannot be cancelled and is closed only by one of the two ad
            // callbacks below.
            android.app.AlertDialog spotsDialog = new SpotsDialog.Builder().setContext(activity)
                    .setMessage(activity.getString(R.string.pleasewaitupdtingdatabse))
                    .setCancelable(false).build();
            spotsDialog.show();

            InterstitialLoader interstitialLoader = this.interstitial;
            Intrinsics.checkNotNull(interstitialLoader);
            // Both callbacks dismiss the wait dialog and invoke the completion callback, but only
            // onAdLoaded shows the ad. If the activity is finishing, neither callback does
            // anything.
            interstitialLoader.setListener(new InterstitialLoader.AdListener() {
                @Override
                public void onAdLoaded() {
                    if (!getActivity(DeleteFilesTask.this).isFinishing()) {
                        spotsDialog.dismiss();
                        if (DeleteFilesTask.this.getInterstitial() != null) {
                            InterstitialLoader loader = DeleteFilesTask.this.getInterstitial();
                            Intrinsics.checkNotNull(loader);
                            loader.showInterstitial();
                        }
                        if (getListener(DeleteFilesTask.this) != null) {
                            getListener(DeleteFilesTask.this).onComplete();
                        }
                    }
                }

                @Override
                public void onAdFailed() {
                    if (!getActivity(DeleteFilesTask.this).isFinishing()) {
                        spotsDialog.dismiss();
                        if (getListener(DeleteFilesTask.this) != null) {
                            getListener(DeleteFilesTask.this).onComplete();
                        }
                    }
                }
            });
            InterstitialLoader interstitialLoader2 = this.interstitial;
            Intrinsics.checkNotNull(interstitialLoader2);
            // Loading begins only after the listener has been attached.
            interstitialLoader2.loadByPriority();
        }else{
            if (!activity.isFinishing()) {
                ActionCallback onTaskCompleteListener = this.listener;
                if (onTaskCompleteListener != null) {
                    onTaskCompleteListener.onComplete();
                }
            }
        }

    }

    /**
     * Expects strArr[0] to be integer text such as "40", which is shown as "40%" and set on the
     * bar. Text that is not an integer makes parseInt throw NumberFormatException.
     */
    public void updateProgress(String... strArr) {
        Intrinsics.checkNotNullParameter(strArr, "values");
        super.onProgressUpdate(Arrays.copyOf(strArr, strArr.length));
        if (!(this.dialog == null || this.activity.isFinishing())) {
            if (currentFileText != null) {
                TextView textView = currentFileText;
                Intrinsics.checkNotNull(textView);
                textView.setText(strArr[0] + "%");
            }
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                Intrinsics.checkNotNull(progressBar2);
                String str = strArr[0];
                Intrinsics.checkNotNull(str);
                progressBar2.setProgress(Integer.parseInt(str));
            }
        }
    }

    /**
     * Only constructs the loader from AdConfig values; loading happens later in finishTask.
     */
    public final void createInterstitial() {
        AdConfig.Companion companion = AdConfig.Companion;
        this.interstitial = new InterstitialLoader(this.activity,
                companion.setNewList(),
                companion.setPrefixName(),
                companion.getFbIdSecondary());
    }

    /**
     * Static accessors that let the anonymous ad listener read the outer task's fields.
     */
    public static final Activity getActivity(DeleteFilesTask deleteFilesTask) {
        return deleteFilesTask.activity;
    }

    public static final ActionCallback getListener(DeleteFilesTask deleteFilesTask) {
        return deleteFilesTask.listener;
    }

    /**
     * The index is zero-based, hence the +1. checkNotNull throws if onPreExecute never assigned
     * the text view, for example when the activity was already finishing.
     */
    public static final void updateFileCount(DeleteFilesTask deleteFilesTask, int i) {
        Intrinsics.checkNotNullParameter(deleteFilesTask, "this$0");
        TextView textView = deleteFilesTask.totalFilesText;
        Intrinsics.checkNotNull(textView);
        textView.setText(String.valueOf(i + 1) + "/" + deleteFilesTask.files.size());
    }


    @Override
    public void onPostExecute(String str) {
        finishTask(str);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is built only once and never for a finishing activity.
        if (this.dialog == null && !this.activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
            builder.setView(inflate);


            TextView titleText = ((TextView) inflate.findViewById(R.id.textView_dialog_title));
            TextView messageText = ((TextView) inflate.findViewById(R.id.textView_dialog_message));
            totalFilesText = ((TextView) inflate.findViewById(R.id.textView_dialog_total_files_progress));
            currentFileText = ((TextView) inflate.findViewById(R.id.textView_dialog_current_file_progress));
            progressBar = ((ProgressBar) inflate.findViewById(R.id.progressBar_custom_progress_dialog));
            RelativeLayout container = ((RelativeLayout) inflate.findViewById(R.id.ad_parent_dialog));
            titleText.setText(this.title);
            messageText.setText(this.message);


            this.dialog = builder.create();
            Intrinsics.checkNotNull(this.dialog);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A colour of 0 gives a fully transparent window background, so only the inflated
            // layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog2 = this.dialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.setCancelable(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The screen width in pixels, which is then scaled below.
            int round = Math.round(((float) displayMetrics.widthPixels) );
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Dialog dialog3 = this.dialog;
            Intrinsics.checkNotNull(dialog3);
            Window window2 = dialog3.getWindow();
            Intrinsics.checkNotNull(window2);
            layoutParams.copyFrom(window2.getAttributes());
            // The dialog takes 90% of the screen width, so a 1080-pixel screen gives 972.
            layoutParams.width = (int) (((float) round) * 0.9f);
            Dialog dialog4 = this.dialog;
            Intrinsics.checkNotNull(dialog4);
            Window window3 = dialog4.getWindow();
            Intrinsics.checkNotNull(window3);
            window3.setAttributes(layoutParams);
        }
        // The dialog is shown even if it was built on an earlier call. If the activity is
        // finishing, nothing is shown.
        if (!this.activity.isFinishing()) {
            Dialog dialog5 = this.dialog;
            Intrinsics.checkNotNull(dialog5);
            dialog5.show();
        }
    }

    @Override
    public void onProgressUpdate(String[] strArr) {
        // Forwards to updateProgress, which does the actual UI work.
        updateProgress(strArr);
    }

}
