/*
 * Prints each screen with AppDriver.describe, first after launch and then after every step taken
 * from the input property. For example, -Dinput="click fab;type Trips" runs two steps, each echoed
 * as "> click fab" before the new screen.
 */
package com.obvotor.hidephoto.video.locker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Try the app (README "Trying the app"): starts it from the launcher and prints each screen, going
 * on with the steps given in the system property {@code input}, separated by ';'. Not a test:
 * surefire runs it only when named ({@code -Dtest=TryApp}).
 */
@RunWith(RobolectricTestRunner.class)
public class TryApp {

    @Test
    public void run() {
        AppDriver app = new AppDriver();
        app.launch();
        System.out.print(app.describe());
        // Blank pieces, from a trailing ';' or from the default "" when the property is unset, are
        // skipped. The step is passed on untrimmed; only the echo is trimmed.
        for (String step : System.getProperty("input", "").split(";")) {
            if (!step.isBlank()) {
                System.out.println("> " + step.trim());
                app.step(step);
                System.out.print(app.describe());
            }
        }
    }
}
