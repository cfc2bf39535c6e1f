/*
 * Drives a first run through AppDriver with text steps such as "click <id>", "pin <digits>" and
 * "type <text>", then checks both the screen reached and what TinyDb saved. The PIN is entered
 * twice and the security answer is typed and confirmed. Two more taps then lead to FolderActivity.
 * The second half creates a folder from the add menu and finds its name in the described screen.
 */
package com.obvotor.hidephoto.video.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first run from the launcher to the home screen and a first folder, as a user goes through it: each step taps what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstRunReachesHomeAndAFolderIsCreated() {
        AppDriver app = new AppDriver();
        app.launchPastIntro();
        app.step("click imageView_pin");
        app.step("pin 1357");
        app.step("pin 1357");
        app.step("type blue");
        app.step("click action_button");
        app.step("click imageView_cross2");
        app.step("click Cancel");

        // The first part ends on FolderActivity, and the PIN and answer read back from TinyDb
        // equal exactly the typed values.
        assertEquals(FolderActivity.class, app.current().getClass());
        TinyDb db = new TinyDb(app.current());
        assertEquals("1357", db.getString("saved_pin"));
        assertEquals("blue", db.getString("securityquestion_ans"));

        // A folder from the add menu: an empty name is refused in the field, then the user types one.
        app.step("click fab");
        app.step("click Create Folder");
        // This first tap on deleteDoneText comes before any name is typed. The second tap, after
        // "Trips", creates the folder, whose name then shows under textView_toolname.
        app.step("click deleteDoneText");
        app.step("type Trips");
        app.step("click deleteDoneText");
        assertTrue(app.describe().contains("[textView_toolname] Trips"));
    }
}
