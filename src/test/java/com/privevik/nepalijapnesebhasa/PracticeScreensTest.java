/*
 * Robolectric tests of the two practice screens, each driven through its views. The screen shows
 * its first item, wraps back to the last one with the previous button and returns to the first
 * with next. After its text-to-speech engine reports success, it speaks the shown item in
 * Japanese. A drag on its drawing sheet leaves black pixels, and the clear button wipes them and
 * invalidates the sheet. Native graphics mode makes drawing produce real pixels for blackPixels to
 * count.
 */
package com.privevik.nepalijapnesebhasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/** J5 (Writing, 71 kana) and J9 (bolna_sikau, 52 words): one screen each, driven through its views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeScreensTest {

    @Before
    public void startAtFirstRow() {
        // The index fields are static and keep their value between tests, so they are reset or an
        // earlier test's clicks would change the first item shown.
        Writing.i = 0;
        bolna_sikau.i = 0;
        // Marks Japanese as available to the shadow engine; later the test expects it as the
        // current language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
    }

    @Test
    public void writingStepsSpeaksAndTracesKana() {
        checkPracticeScreen(Writing.class, "あ", " आ ", "を");
    }

    @Test
    public void bolnaSikauStepsSpeaksAndTracesWords() {
        checkPracticeScreen(bolna_sikau.class, "アメリカ", "अमेरिका", "日曜日");
    }

    private void checkPracticeScreen(Class<? extends Activity> screen, String first,
                                     String firstNepali, String last) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView shown = activity.findViewById(R.id.mytv);
        assertEquals(first, shown.getText().toString());
        assertEquals(firstNepali, ((TextView) activity.findViewById(R.id.nepalitext)).getText().toString());

        // Previous from the first row wraps to the last item, and next then wraps back to the
        // first.
        activity.findViewById(R.id.btnpr).performClick();
        assertEquals(last, shown.getText().toString());
        activity.findViewById(R.id.btnnxt).performClick();
        assertEquals(first, shown.getText().toString());

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the screen's init listener itself with SUCCESS before pressing the sound
        // button.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.findViewById(R.id.btnsound).performClick();
        assertEquals(Locale.JAPAN, shadowOf(tts).getCurrentLanguage());
        assertEquals(first, shadowOf(tts).getLastSpokenText());

        // The drawing sheet is the first child of relativelayout1.
        View sheet = ((LinearLayout) activity.findViewById(R.id.relativelayout1)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Down at (20, 20), then a move to (120, 120), makes one stroke across the sheet.
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 120, 0));
        assertTrue(blackPixels(sheet) > 0);

        // Cleared so that wasInvalidated below reflects only the clear button's click.
        shadowOf(sheet).clearWasInvalidated();
        activity.findViewById(R.id.button).performClick();
        assertTrue(shadowOf(sheet).wasInvalidated());
        assertEquals(0, blackPixels(sheet));
    }

    private static int blackPixels(View sheet) {
        // Draws the sheet at its current laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(bitmap));
        int black = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact opaque black counts, so grey anti-aliased edge pixels are not
                // included.
                if (bitmap.getPixel(x, y) == Color.BLACK) {
                    black++;
                }
            }
        }
        return black;
    }
}
