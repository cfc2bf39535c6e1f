/*
 * Shows the app's settings screen. The activity inflates its layout through view binding and
 * places a preference fragment, built from the root_preferences XML, into the settings container.
 * It then makes the binding's toolbar the action bar, with an up arrow that closes the activity.
 */
package com.obvotor.hidephoto.video.locker.browser;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceFragmentCompat;

import app.binding.SettingsActivityBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsActivityBinding inflate = SettingsActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CoordinatorLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // Show the preference screen in the settings container
        getSupportFragmentManager().beginTransaction().replace(com.obvotor.hidephoto.video.locker.R.id.settings, new SettingsFragment()).commit();
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the display flags below.
        setSupportActionBar(inflate.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar() may return null, so each call is guarded separately.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // android.R.id.home is the id of the up arrow; finish closes this activity and returns to
        // the screen beneath it instead of starting a parent activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // When the framework passes a non-null key, it selects a nested PreferenceScreen in
            // the XML as the root instead of the top-level one.
            setPreferencesFromResource(com.obvotor.hidephoto.video.locker.R.xml.root_preferences, str);
        }

    }

}
