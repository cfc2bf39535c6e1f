package com.obvotor.hidephoto.video.locker.browser;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceFragmentCompat;

import app.binding.SettingsActivityBinding;

import g.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts SettingsFragment in the settings container, and the Up button closes the activity.
 */
public final class SettingsActivity extends b_2 {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsActivityBinding inflate = SettingsActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CoordinatorLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // Show the preference screen in the settings container
        T().l().p(com.obvotor.hidephoto.video.locker.R.id.settings, new SettingsFragment()).h();
        m0(inflate.toolbar);
        g.a_2 supportActionBar = d0();
        // d0() may return null, so each call is guarded separately.
        if (supportActionBar != null) {
            supportActionBar.s(true);
        }
        g.a_2 supportActionBar2 = d0();
        if (supportActionBar2 != null) {
            supportActionBar2.r(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // android.R.id.home is the Up button. Returning true marks the click as handled, and other
        // items go to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Public and static with an implicit no-argument constructor, so the framework can recreate it
     * after a configuration change or process death.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // str is the root key. When it is null, the whole root_preferences hierarchy is shown.
            setPreferencesFromResource(com.obvotor.hidephoto.video.locker.R.xml.root_preferences, str);
        }

    }

}
