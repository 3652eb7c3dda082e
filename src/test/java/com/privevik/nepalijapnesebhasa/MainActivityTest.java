/*
 * Robolectric test of the splash screen: only after the main looper passes two seconds must it
 * start Menu with extra "key" set to 0 and be finishing.
 */
package com.privevik.nepalijapnesebhasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensMenuOnTabZeroAfterTwoSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        // At 1900 ms nothing has started and the splash is still alive.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms brings the clock to 2100 ms, past the delay.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), next.getComponent().getClassName());
        // The default of 1 makes a missing extra fail, so the extra must be present and equal to
        // 0.
        assertEquals(0, next.getIntExtra("key", 1));
        assertTrue(splash.isFinishing());
    }
}
