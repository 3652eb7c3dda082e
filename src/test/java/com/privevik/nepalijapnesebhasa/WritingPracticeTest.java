/*
 * Robolectric smoke test: writingpractice must start up and place exactly one view in its content
 * frame, and that view's class must be FrameLayout itself.
 */
package com.privevik.nepalijapnesebhasa;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WritingPracticeTest {

    @Test
    public void opensWithItsLayout() {
        writingpractice activity = Robolectric.buildActivity(writingpractice.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // assertEquals on the class fails for any subclass of FrameLayout.
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    }
}
