/*
 * Robolectric tests that open each lesson-list screen, take its ExpandableListView by R.id.lvExp
 * and check the adapter's group count and first title. They also check that expanding a group
 * loads the expected asset, whose HTML must contain the group's title. Two more tests check that
 * only one group stays open and count "show interstitial" lines logged under the "Ads" tag. open
 * and checkLessonList are package-visible because MenuTest reuses them.
 */
package com.privevik.nepalijapnesebhasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J4 akshar, J6 sabdaharu, J7 byaaran, J8 kurakani: titles in order, each group opens its lesson. */
@RunWith(RobolectricTestRunner.class)
public class LessonListsTest {

    @Test
    public void aksharListsScriptLessons() throws Exception {
        checkLessonList(open(akshar.class), 3, "हिरागाना", 0, "hiragana1.html");
    }

    @Test
    public void sabdaharuListsVocabularyTopics() throws Exception {
        checkLessonList(open(sabdaharu.class), 15, "Basic Saman", 14, "khelkud.html");
    }

    @Test
    public void byaaranListsGrammarLessons() throws Exception {
        // The expected title ends in a space, which the equality check keeps; only the HTML search
        // below trims it.
        checkLessonList(open(byaaran.class), 17, "कांजि हिरागाना काताकाना लिपिको प्रयोग ", 14,
                "samanyabakaran 2.html");
    }

    @Test
    public void kurakaniListsConversationLessons() throws Exception {
        checkLessonList(open(kurakani.class), 7, "कुराकानी Basic", 6, "sabarisadhan.html");
    }

    @Test
    public void expandingAGroupCollapsesTheOneOpenBefore() {
        ExpandableListView list = open(akshar.class);
        list.expandGroup(0);
        // Group 0 is open when group 2 is expanded, so the screen must collapse group 0 itself.
        list.expandGroup(2);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(2));
    }

    @Test
    public void interstitialShowsOnEveryFifthExpansionExceptOnVocabulary() {
        assertInterstitialOnFifthExpansion(akshar.class, true);
        assertInterstitialOnFifthExpansion(byaaran.class, true);
        assertInterstitialOnFifthExpansion(kurakani.class, true);
        assertInterstitialOnFifthExpansion(sabdaharu.class, false);
    }

    private static void assertInterstitialOnFifthExpansion(Class<? extends Activity> screen, boolean shown) {
        ExpandableListView list = open(screen);
        for (int expansion = 1; expansion <= 5; expansion++) {
            // Cleared before each expansion so that showed reflects only that expansion's log
            // lines.
            ShadowLog.clear();
            // Alternates groups 1, 0, 1, 0, 1. With only one group kept open, each call expands a
            // group that is closed.
            list.expandGroup(expansion % 2);
            boolean showed = ShadowLog.getLogsForTag("Ads").stream()
                    .anyMatch(log -> log.msg.startsWith("show interstitial"));
            // Expected true only for a screen that shows ads and only on expansion 5, so an ad on
            // expansions 1 to 4 also fails.
            assertEquals(screen.getSimpleName() + " expansion " + expansion, shown && expansion == 5, showed);
        }
    }

    static ExpandableListView open(Class<? extends Activity> screen) {
        // setup() runs the activity through create, start and resume and makes it visible before
        // the list is looked up.
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.lvExp);
    }

    /** Checks the group count and first title, then expands one group and reads the lesson it shows. */
    static void checkLessonList(ExpandableListView list, int groups, String firstTitle, int group,
                                String asset) throws Exception {
        assertEquals(groups, list.getExpandableListAdapter().getGroupCount());
        assertEquals(firstTitle, list.getExpandableListAdapter().getGroup(0));

        list.expandGroup(group);
        // Selecting the group scrolls it into view, and idling the main looper lets the pending
        // layout run so child rows exist.
        list.setSelectedGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        WebView lesson = null;
        // Checks only the direct row views, so this finds the lesson only when the list_item row's
        // root is the WebView itself. If several match, the last one wins.
        for (int child = 0; child < list.getChildCount(); child++) {
            if (list.getChildAt(child) instanceof WebView) {
                lesson = (WebView) list.getChildAt(child);
            }
        }
        // If no WebView row was found, lesson is still null here and the test fails.
        assertEquals("file:///android_asset/" + asset, shadowOf(lesson).getLastLoadedUrl());
        try (InputStream page = list.getContext().getAssets().open(asset)) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // For example, byaaran group 14 must load "samanyabakaran 2.html", and that page must
            // contain the group's title with surrounding spaces trimmed.
            assertTrue(html, html.contains(list.getExpandableListAdapter().getGroup(group).toString().trim()));
        }
    }
}
