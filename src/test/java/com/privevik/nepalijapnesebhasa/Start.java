package com.privevik.nepalijapnesebhasa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start. Runs the app as a user starts it (the splash, then after its 2 s
 * the Menu it opens), prints what is showing and saves the screen as target/start-screen.png.
 * Only `mvn -B test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Showing " + splash.getClass().getSimpleName() + " (splash)");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();

        Menu menu = Robolectric.buildActivity(Menu.class, next).setup().get();
        System.out.println("Showing " + menu.getClass().getSimpleName() + ", tab "
                + menu.getTabHost().getCurrentTab() + " ("
                + menu.getLocalActivityManager().getCurrentActivity().getClass().getSimpleName() + ")");

        View screen = menu.getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }
}
