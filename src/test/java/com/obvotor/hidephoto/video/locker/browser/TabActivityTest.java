package com.obvotor.hidephoto.video.locker.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import app.history.HistoryEntry;
import app.ui.DatabaseHolder;

import com.obvotor.hidephoto.video.locker.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tabs.UrlOpener;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    @Test
    public void typedAddressOpensInTabAndLandsInHistory() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        AutoCompleteTextView addressBar = activity.findViewById(R.id.address_bar);
        addressBar.setText("example.com/page");
        addressBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        WebView tab = UrlOpener.INSTANCE.getCurrentTab();
        String url = shadowOf(tab).getLastLoadedUrl();
        assertEquals("https://example.com/page", url);

        // The page engine reports the page as loaded.
        shadowOf(tab).getWebViewClient().onPageFinished(tab, url);

        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < 50 && addresses.isEmpty(); i++) {
            Thread reader = new Thread(() -> {
                List<?> all = DatabaseHolder.database.historyDao().getAll();
                if (all != null) {
                    for (Object entry : all) {
                        addresses.add(((HistoryEntry) entry).getAddress());
                    }
                }
            });
            reader.start();
            reader.join();
            if (addresses.isEmpty()) {
                Thread.sleep(100);
            }
        }
        assertEquals(List.of("https://example.com/page"), addresses);
    }
}
