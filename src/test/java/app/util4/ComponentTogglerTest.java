package app.util4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentTogglerTest {
    private static final String PKG = "com.obvotor.hidephoto.video.locker";

    private int state(Activity activity, String name) {
        return activity.getPackageManager().getComponentEnabledSetting(new ComponentName(activity, name));
    }

    @Test
    public void disguiseSwitchesTheLauncherAlias() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ComponentToggler.Builder(activity)
                .setMainComponent(PKG + ".MainActivityDisguise")
                .setComponents(new ArrayList<>(Arrays.asList(PKG + ".MainActivityOriginal", PKG + ".ClockDisguise")))
                .setIconName(PKG)
                .build().applyComponentState();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(activity, PKG + ".MainActivityDisguise"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(activity, PKG + ".MainActivityOriginal"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(activity, PKG + ".ClockDisguise"));
    }
}
