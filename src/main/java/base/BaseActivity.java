/*
 * Routes the activity's configuration, application context and resources through a LocaleHelper,
 * so all three follow the language chosen in the app.
 */
package base;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import localization.LocaleHelper;

/**
 * Base of the screens outside the injected ones (FAQActivity): shown in the language chosen in the
 * app, as BaseBillingActivity does.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built with this at construction, before the activity has a base context.
     */
    private final LocaleHelper localeHelper = new LocaleHelper(this);

    @Override
    protected void attachBaseContext(Context context) {
        // Must come before super.attachBaseContext, because applyOverrideConfiguration throws once
        // the activity's resources have been created.
        applyOverrideConfiguration(localeHelper.createConfiguration(context));
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return localeHelper.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        return localeHelper.getResources(super.getResources());
    }
}
