package com.cyrevik.skindelyna.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cyrevik.skindelyna.R;
import com.google.android.play.core.install.InstallState;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

import config.AdConfig;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its dialogs, and the store's review and update. */
public class ScreenTest extends AppTest {

    @Test
    public void homeShowsItsCardsAndAsksForStorage() {
        MainActivity activity = start();
        int[] cards = {R.id.cd_skin, R.id.cd_more, R.id.cd_share, R.id.cd_rate, R.id.cd_adds, R.id.cd_map};
        for (int x = 0; x < cards.length; x++) {
            assertEquals(x < 4 ? View.VISIBLE : View.GONE, activity.findViewById(cards[x]).getVisibility());
        }
        assertNotNull(activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        assertEquals(12345, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(12345, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsOpenTheirScreensShareAndRate() {
        MainActivity activity = start();
        int[] cards = {R.id.cd_skin, R.id.cd_more, R.id.cd_adds, R.id.cd_map};
        Class<?>[] screens = {ListAvatarActivity.class, ListMoreActivity.class, ListAddonsActivity.class,
                ListMapActivity.class};
        for (int x = 0; x < cards.length; x++) {
            activity.findViewById(cards[x]).performClick();
            assertEquals(screens[x].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.cd_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches(activity.getString(R.string.shareit) + " https://play.google.com/.+"));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.cd_rate).performClick();
        assertEquals("play.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(dialog).getTitle());
        click(dialog, BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkOffersCloseAndReload() {
        offline();
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad Connection", shadowOf(dialog).getTitle());
        click(dialog, BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity closed = start();
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void redirectOpensTheAddressAndFinishes() {
        AdConfig.o = "1";
        MainActivity activity = start();
        assertEquals(Uri.parse(AdConfig.p), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission()); // nothing after finish() runs
    }

    @Test
    public void reviewInfoIsKeptAndStoreFailuresAreLogged() {
        assertNotNull(start().reviewInfo);
        assertEquals(1, logs("ReviewManager").size()); // the review flow is launched
        offline();
        assertNull(start().reviewInfo);
        assertEquals(2, logs("TaskFailure").size()); // the review and the update info
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        MainActivity activity = start();
        View frame = activity.findViewById(R.id.frame_container);
        List<Integer> states = new ArrayList<>();
        activity.appUpdateManager.c(state -> states.add(((InstallState) state).c()));
        activity.appUpdateManager.deliver(new InstallState(2));
        assertNull(find(frame, "RESTART"));
        activity.appUpdateManager.deliver(new InstallState(11));
        assertNotNull(find(frame, "An update has just been downloaded."));
        TextView restart = find(frame, "RESTART");
        assertEquals(activity.getColor(R.color.colorPrimary), restart.getCurrentTextColor());
        restart.performClick();
        assertEquals(Arrays.asList(2, 11, 4), states);
        activity.onDestroy();
        activity.appUpdateManager.deliver(new InstallState(11));
        assertEquals(1, logs("InstallDownloded").size()); // not after destroy
    }

    @Test
    public void updateResultKeepsTheReturnedUriPermission() {
        MainActivity activity = start();
        Uri uri = Uri.parse("content://skins/skin.png");
        activity.onActivityResult(17326, Activity.RESULT_OK,
                new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(uri, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
