/*
 * Robolectric tests for the menu screen that press its buttons by position and check what happens
 * next. They check the progress bar's visibility, the intent that gets started, whether the
 * activity is finishing and how the options menu handles the settings item. The start test also
 * drives the interstitial by hand through its `loaded` flag and its listener.
 */
package com.solneren.electricaltheoryforbeginners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own freshly
     * created activity.
     */
    MenuActivity activity = Robolectric.setupActivity(MenuActivity.class);
    View progressBar = activity.findViewById(R.id.progressBar);

    /**
     * Buttons are found by their index among the progress bar's siblings. The method returns the
     * next started intent, or null if none was started.
     */
    Intent clickButton(int index) {
        ((ViewGroup) progressBar.getParent()).getChildAt(index).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuScreenOpens() {
        assertNotNull(activity.findViewById(R.id.imageButton));
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void startOpensMainScreenAfterThreeSeconds() {
        clickButton(0);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Moves the main looper forward three seconds so any delayed navigation runs.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, progressBar.getVisibility());
        // An ad that finishes loading after the screen has already moved on must not be shown.
        activity.interstitial.loaded = true;
        activity.interstitial.listener.onAdLoaded();
        assertFalse(activity.interstitial.shown);
    }

    @Test
    public void moreAppsSearchesStore() {
        Intent started = clickButton(2);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=Example Publisher", started.getDataString());
        // With activity resolution checking on and no store handler registered, a second click
        // must start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(clickButton(2));
    }

    @Test
    public void exitFinishes() {
        clickButton(3);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsItemIsConsumed() {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
