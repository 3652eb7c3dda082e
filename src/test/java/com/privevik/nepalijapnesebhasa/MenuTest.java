/*
 * Robolectric tests of the tabbed Menu activity. LABELS and SCREENS are parallel arrays indexed by
 * tab position. shownIn checks that the current tab's activity is embedded in the tab content
 * area, not in a window of its own. The tests cover the start tab when no "key" extra is given,
 * all seven tabs in order, and the first tab's topic list, which reuses
 * LessonListsTest.checkLessonList.
 */
package com.privevik.nepalijapnesebhasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J2, the tabbed home, and J3, the "Menu" tab's topic list. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Compared exactly against each tab's title view, trailing spaces included.
     */
    private static final String[] LABELS =
            {"Menu", "अक्षर ", "लेख्ने अभ्यास  ", "शब्दहरु ", "ब्याकरण ", "कुराकानी ", "lekhna sikau "};
    /**
     * SCREENS[n] is the activity class expected under LABELS[n].
     */
    private static final Class<?>[] SCREENS = {all_works.class, akshar.class, Writing.class,
            sabdaharu.class, byaaran.class, kurakani.class, bolna_sikau.class};

    private static Menu open(Intent intent) {
        // Passing the intent makes it the one the activity sees when it is created.
        return Robolectric.buildActivity(Menu.class, intent).setup().get();
    }

    /** The activity on show in the current tab, after checking that it sits inside that tab. */
    private static Activity shownIn(Menu menu) {
        Activity shown = menu.getLocalActivityManager().getCurrentActivity();
        TabHost tabs = menu.getTabHost();
        // The decor view's parent must be the tab content container, which shows the activity runs
        // inside the tab.
        assertSame(tabs.getTabContentView(), shown.getWindow().getDecorView().getParent());
        return shown;
    }

    @Test
    public void withoutKeyShowsTheScriptTabWithItsBanner() {
        Menu menu = open(new Intent(RuntimeEnvironment.getApplication(), Menu.class));
        // With no "key" extra, Menu opens on tab 1.
        assertEquals(1, menu.getTabHost().getCurrentTab());
        assertTrue(shownIn(menu) instanceof akshar);
        // At least one "loadAd banner" line must have been logged under the "Ads" tag while the
        // screen was set up.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("loadAd banner")));
    }

    @Test
    public void hasSevenTabsInOrderEachRunningItsScreen() {
        Menu menu = open(new Intent(RuntimeEnvironment.getApplication(), Menu.class).putExtra("key", 0));
        TabHost tabs = menu.getTabHost();
        assertEquals(LABELS.length, tabs.getTabWidget().getTabCount());
        for (int tab = 0; tab < LABELS.length; tab++) {
            TextView label = tabs.getTabWidget().getChildTabViewAt(tab).findViewById(android.R.id.title);
            assertEquals(LABELS[tab], label.getText().toString());
            // Tab 0 is already current because the intent carries key 0, so only later tabs need
            // switching.
            if (tab > 0) {
                tabs.setCurrentTab(tab);
            }
            assertEquals(SCREENS[tab], shownIn(menu).getClass());
        }
    }

    @Test
    public void menuTabListsTheNineTopicsAndOpensTheirLessons() throws Exception {
        Menu menu = open(new Intent(RuntimeEnvironment.getApplication(), Menu.class).putExtra("key", 0));
        all_works topics = (all_works) shownIn(menu);
        // Nine topics; the first title ends in a space, and group 5 must load numbers.html.
        LessonListsTest.checkLessonList(topics.findViewById(R.id.lvExp), 9, "यो Application कसरी पढ्ने ? ",
                5, "numbers.html");
    }
}
