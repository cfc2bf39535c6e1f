package app.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lock.ui.LockedAppsViewModel;
import com.obvotor.hidephoto.video.locker.activities.FakeLockActivity;

/** The component that AppContext builds injects an activity as it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppComponent2Test {

    @Test
    public void startedActivityGetsItsViewModelFactoryAndModel() {
        FakeLockActivity activity = Robolectric.buildActivity(FakeLockActivity.class).setup().get();
        assertNotNull(activity.viewModelFactory);
        assertTrue(activity.viewModel instanceof LockedAppsViewModel);
        assertNotNull(activity.supportFragmentInjector());
    }
}
