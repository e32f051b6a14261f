package com.zentetix.wificlient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testsupport.AdSdk;
import testsupport.Wait;
import unnamed.BookshelfFragment;
import unnamed.PostsFeaturesFragment;

/**
 * The start (README): MainActivity with the stub server. Writes the screen to target/start.png and
 * prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** Starts MainActivity and waits until the discover tab shows the nav grid, banner and grab list. */
    public static MainActivity start() throws Exception {
        StubServer.start();
        // Robolectric binds no service by itself: the post tab's ad SDK binds its report service
        AdSdk.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);
        ViewGroup banner = (ViewGroup) activity.findViewById(R.id.apLayout);
        LinearLayout apps = (LinearLayout) activity.findViewById(R.id.app_list_container);
        Wait.until(() -> grid.getChildCount() > 0 && ((ViewPager) banner.getChildAt(0)).getChildCount() > 0
                && apps.getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsTheDiscoverTabFromTheServers() throws Exception {
        MainActivity activity = start();
        StubServer stub = StubServer.start();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        OutputStream out = new FileOutputStream("target/start.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("The screen (target/start.png) shows:" + texts);

        GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);
        assertEquals(8, grid.getChildCount());
        assertEquals("WiFi诊断", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.apLayout)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.app_list_container)).getChildCount());
        assertEquals("PUBLIC", stub.last("/hot/nav").param("gateway_id"));
        assertEquals("PUBLIC", stub.last("/storeBanner").param("gw_id"));

        activity.findViewById(R.id.main_bar_tab2_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment) instanceof BookshelfFragment);
        activity.findViewById(R.id.main_bar_tab3_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment) instanceof PostsFeaturesFragment);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
