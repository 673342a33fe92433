/*
 * Gives the UI tests a shared Robolectric base. Before each test it reads every public field of
 * AdConfig by reflection into a map. After each test it writes those values back and clears three
 * static fields, so one test's config changes or loaded ads do not reach the next. Static helpers
 * start MainActivity through its lifecycle, take the network away, grant storage, press dialog
 * buttons, search a view tree for text and read logged messages.
 */
package com.cyrevik.skindelyna.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliendroid.alienads.AlienOpenAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ads.AdPlacementHelper;
import config.AdConfig;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the app does; AdConfig and the kept ads are put back after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Maps each public AdConfig field to the value it held when the test began; a Field key
     * appears once, so repeated reads overwrite.
     */
    private final Map<Field, Object> config = new HashMap<>();

    @Before
    public void keepConfig() throws IllegalAccessException {
        // get(null) reads a static value; a public instance field here would make it throw
        // NullPointerException.
        for (Field field : AdConfig.class.getFields()) {
            config.put(field, field.get(null));
        }
    }

    @After
    public void restore() throws ReflectiveOperationException {
        for (Map.Entry<Field, Object> entry : config.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
        // Without these resets, an ad loaded in one test would still be set when the next test's
        // MainActivity starts.
        AdPlacementHelper.interstitial = null;
        AlienOpenAds.b = null;
        // Play Core keeps its update manager, with the app's context, for the process: each test's app is new.
        Field updateManager = Class.forName("com.google.android.play.core.appupdate.w").getDeclaredField("a");
        // setAccessible lets set reach the field even when it is not public.
        updateManager.setAccessible(true);
        updateManager.set(null, null);
    }

    static MainActivity start() {
        // setup drives the activity through create, start and resume until it is visible, so its
        // start-up work has already run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Call before start(): the activity checks the connection while it is created.
     */
    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Idling the main looper runs what the click posted, such as the dismiss or finish(), before
     * the caller asserts.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, and returns the first match or null; contentEquals
     * compares text content, so styled text still matches its plain string.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The instanceof test in the condition makes a plain View skip the loop at once.
        for (int x = 0; root instanceof ViewGroup && x < ((ViewGroup) root).getChildCount(); x++) {
            TextView found = find(((ViewGroup) root).getChildAt(x), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Keeps only the message text of each entry logged under the tag, in logging order.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
