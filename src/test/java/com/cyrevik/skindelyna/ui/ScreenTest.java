/*
 * Checks MainActivity's home screen in Robolectric: which cards show and what each starts, the
 * exit and no-connection dialogs, AdConfig's redirect switch, the review request, the update
 * prompt driven by faked install broadcasts, and an activity result carrying a Uri grant. Each
 * test starts its own activity through AppTest.start(). State that must be seen at creation, such
 * as no network or a redirect flag, is set before that call, and AppTest puts AdConfig back
 * afterwards.
 */
package com.cyrevik.skindelyna.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrevik.skindelyna.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import config.AdConfig;
import listeners.ReviewRequestSuccessListener;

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
        // The first four cards must be visible and the last two gone; for example, x = 4 is
        // cd_adds and expects GONE.
        for (int x = 0; x < cards.length; x++) {
            assertEquals(x < 4 ? View.VISIBLE : View.GONE, activity.findViewById(cards[x]).getVisibility());
        }
        assertNotNull(activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        // Start-up asks for storage with request code 12345; a denial fed back under that code
        // must show the refusal toast.
        assertEquals(12345, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(12345, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsOpenTheirScreensShareAndRate() {
        MainActivity activity = start();
        // The hidden cards are included because performClick still runs the listener on a GONE
        // view.
        int[] cards = {R.id.cd_skin, R.id.cd_more, R.id.cd_adds, R.id.cd_map};
        Class<?>[] screens = {ListAvatarActivity.class, ListMoreActivity.class, ListAddonsActivity.class,
                ListMapActivity.class};
        for (int x = 0; x < cards.length; x++) {
            activity.findViewById(cards[x]).performClick();
            // getNextStartedActivity takes the oldest intent off the queue, so each check sees the
            // intent from its own click.
            assertEquals(screens[x].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.cd_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        // The text must be the shareit string, a space, and a Play Store link with at least one
        // character after the slash.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches(activity.getString(R.string.shareit) + " https://play.google.com/.+"));
        // Sharing leaves the activity open; rating below finishes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.cd_rate).performClick();
        assertEquals("play.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start();
        // Back does not leave at once: the first press only shows the dialog, so the negative
        // button must leave the activity running.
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
        // Set before start() so the connection check during creation sees no network.
        offline();
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad Connection", shadowOf(dialog).getTitle());
        click(dialog, BUTTON_NEGATIVE);
        // The negative button restarts MainActivity and finishes the current one.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A second activity is needed because the first has finished; the network is still off, so
        // the dialog shows again for the positive button.
        MainActivity closed = start();
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void redirectOpensTheAddressAndFinishes() {
        // Any change here is undone by AppTest after the test.
        AdConfig.redirect = "1";
        MainActivity activity = start();
        assertEquals(Uri.parse(AdConfig.redirectUrl), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission()); // nothing after finish() runs
    }

    @Test
    public void reviewIsAskedForAndLaunchedWithTheStoreInfo() {
        MainActivity activity = start();
        // A PlayCore log line ending in the package name shows the review was requested during
        // start-up.
        String request = "requestInAppReview (" + activity.getPackageName() + ")";
        assertTrue(logs("PlayCore").stream().anyMatch(msg -> msg.endsWith(request)));
        assertEquals(1, logs("TaskFailure").size()); // the update info: there is no Play Store here
        // FakeReviewManager yields a ReviewInfo without a store; the listener must keep it on the
        // activity and launch the review flow, which opens Play Core's dialog wrapper activity.
        ReviewInfo info = new FakeReviewManager(activity).requestReviewFlow().getResult();
        new ReviewRequestSuccessListener(activity).onSuccess(info);
        assertSame(info, activity.reviewInfo);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        MainActivity activity = start();
        View frame = activity.findViewById(R.id.frame_container);
        install(activity, InstallStatus.DOWNLOADING);
        // DOWNLOADING must not add the prompt; only DOWNLOADED adds the message and RESTART action
        // inside frame_container.
        assertNull(find(frame, "RESTART"));
        install(activity, InstallStatus.DOWNLOADED);
        assertNotNull(find(frame, "An update has just been downloaded."));
        TextView restart = find(frame, "RESTART");
        // The RESTART action is drawn in the app's colorPrimary.
        assertEquals(activity.getColor(R.color.colorPrimary), restart.getCurrentTextColor());
        restart.performClick();
        // The update info's failure, then completeUpdate's: there is no Play Store here.
        assertEquals(2, logs("PlayCore").stream().filter(msg -> msg.endsWith("onError(-9)")).count());
        // The second DOWNLOADED broadcast after onDestroy must not log again, so the count under
        // InstallDownloded stays at one.
        activity.onDestroy();
        install(activity, InstallStatus.DOWNLOADED);
        assertEquals(1, logs("InstallDownloded").size()); // not after destroy
    }

    /** The Play Store's broadcast of an install state. */
    static void install(MainActivity activity, int status) {
        // The explicit package keeps the broadcast inside this app; the extras give the install
        // status and the package it belongs to.
        activity.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                .setPackage(activity.getPackageName()).putExtra("install.status", status)
                .putExtra("package.name", activity.getPackageName()));
        // Idling delivers the broadcast to its receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateResultKeepsTheReturnedUriPermission() {
        MainActivity activity = start();
        Uri uri = Uri.parse("content://skins/skin.png");
        // A RESULT_OK result carrying a Uri with a read grant must leave that Uri as the first
        // persisted permission.
        activity.onActivityResult(17326, Activity.RESULT_OK,
                new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(uri, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
