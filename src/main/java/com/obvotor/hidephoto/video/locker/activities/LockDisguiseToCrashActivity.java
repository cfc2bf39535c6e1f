/*
 * Lists the apps currently locked by the app-locker service and lets the user toggle a per-app
 * disguise flag on each one. onCreate inflates the layout, creates its own TinyDb and then calls
 * loadLockedApps. That method copies the service's locked-package list, switches between the empty
 * message and the list, and binds a LockedAppsAdapter whose item clicks flip the stored flag. The
 * drawer icon closes the screen and the help icon opens a dialog sized to the display width.
 * tinyDb2 must be set before loadLockedApps, because the click handler reads and writes through
 * it.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.LockedAppsAdapter;
import app.binding.LockDisguiseBinding;
import app.util4.TinyDb;
import app.lock.ui.LockedAppsViewModel;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import java.util.ArrayList;
import java.util.Objects;

public final class LockDisguiseToCrashActivity extends BaseBillingActivity {

    /**
     * Local copy that is refilled on each loadLockedApps call, so later changes in the service's
     * list are not shown until it runs again.
     */
    public ArrayList<String> lockedApps = new ArrayList<>();
    public LockedAppsAdapter lockedAppsAdapter;
    public TinyDb tinyDb2;
    public LockDisguiseBinding binding;


    @Override
    public Class<LockedAppsViewModel> getViewModelClass() {
        return LockedAppsViewModel.class;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LockDisguiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tinyDb2 = new TinyDb(this);


        // Load locked apps into memory
        loadLockedApps();

        binding.drawerImage.setOnClickListener(v -> {
            finish();
        });
        binding.helpImage.setOnClickListener(v -> {
            showHelpDialog(this);
        });
    }

    public final void loadLockedApps() {
        // Clearing first keeps repeated calls from appending a second copy of the same packages.
        lockedApps.clear();
        for (String item : (ArrayList<String>) AppLockerService.Companion.getLockedApps()) {
            lockedApps.add(item);
        }
        // The empty message and the list use opposite conditions on the same size check, so
        // exactly one of them is visible.
        if (lockedApps.size() > 0) {
            binding.emptyListText.setVisibility(View.GONE);
        } else {
            binding.emptyListText.setVisibility(View.VISIBLE);
        }
        if (lockedApps.size() > 0) {
            binding.lockDisguiseRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.lockDisguiseRecyclerView.setVisibility(View.GONE);
        }

        for (String item : lockedApps) {
            Log.d("MyMessage", "LOCKED APP : " + item);
        }

        lockedAppsAdapter = new LockedAppsAdapter(lockedApps);
        lockedAppsAdapter.setOnItemClickListener((packagename, position) -> {

            // Flips a boolean stored under the package name followed by "_is_lock_disguised"; for
            // example, pkg.a is stored under the key pkg.a_is_lock_disguised. notifyItemChanged
            // then redraws only that row so it can reflect the new value.
            tinyDb2.putBoolean2(packagename + "_is_lock_disguised", !tinyDb2.getBoolean(packagename + "_is_lock_disguised"));
            lockedAppsAdapter.notifyItemChanged(position);
        });
        binding.lockDisguiseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.lockDisguiseRecyclerView.setAdapter(lockedAppsAdapter);
    }

    public final void showHelpDialog(Activity myactivity) {
        AlertDialog.Builder build = new AlertDialog.Builder(myactivity);
        LayoutInflater inflater2 = LayoutInflater.from(myactivity);
        View inflate = inflater2.inflate(R.layout.lock_disguise_help_dialog, null);
        build.setView(inflate);
        TextView mTextViewCancel = inflate.findViewById(R.id.textView_cancel);

        AlertDialog alertDialog = build.create();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        mTextViewCancel.setOnClickListener((View v) -> {

            alertDialog.dismiss();
        });

        // get default display screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        myactivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // get display screen width
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // copy the dialog window's attributes, then set the width to 90% of the screen
        layoutParams.copyFrom(Objects.requireNonNull(alertDialog.getWindow()).getAttributes());
        // The width is applied after show(); on a display 1080 pixels wide this gives 972 pixels.
        layoutParams.width = (int) (float) (width * 0.9F);

        // change dialog windows layout to layout parameters
        Objects.requireNonNull(alertDialog.getWindow()).setAttributes(layoutParams);
    }

    public final LockedAppsAdapter getLockedAppsAdapter() {
        return this.lockedAppsAdapter;
    }

    public final TinyDb getTinyDb2() {
        return this.tinyDb2;
    }

}
