/*
 * Robolectric tests of LauncherActivity's startup: the consent dialog on first start, a permission
 * request with code 200 for three permissions, the PermissionDialog after a denial, the hand-over
 * to GuidePagerActivity with the launcher finishing, and the two ad switch callbacks that set
 * Constants flags. Tests that need a later start store IS_FIRST_START themselves before launching.
 */
package com.fentedex.sjqlgj.ad.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.fentedex.sjqlgj.R;
import com.fentedex.sjqlgj.ad.util.AD;
import com.fentedex.sjqlgj.ad.util.Constants;
import com.fentedex.sjqlgj.ad.util.SharedPreUtils;
import com.fentedex.sjqlgj.ui.activity.GuidePagerActivity;
import com.fentedex.sjqlgj.ui.dialog.UserPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 0 is PackageManager.PERMISSION_GRANTED; DENIED refuses only the second entry,
     * WRITE_EXTERNAL_STORAGE.
     */
    private static final int[] GRANTED = {0, 0, 0};
    private static final int[] DENIED = {0, PackageManager.PERMISSION_DENIED, 0};

    /**
     * Package-visible so YinsiActivityTest can reuse it; setup() runs create through resume, so
     * the dialog or the request already exists when it returns.
     */
    static LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private static void assertPermissionsRequested(LauncherActivity activity) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
    }

    /** Answers the pending permission request as the system does, through the activity result. */
    private static void answerPermissions(LauncherActivity activity, int[] results) {
        // The request appears as a started intent; receiveResult takes it to tie the answer to
        // that request.
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /**
     * Reads the next started intent, so it must come after answerPermissions has taken any
     * permission intent.
     */
    private static void assertEndsOnGuide(LauncherActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartAgreeSavesFlagAndEndsOnGuideWhenAllGranted() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        assertTrue(dialog.isShowing());
        // Before consent nothing is requested; the request only follows the agree button.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false));
        assertFalse(dialog.isShowing());
        assertPermissionsRequested(activity);

        answerPermissions(activity, GRANTED);
        assertEndsOnGuide(activity);
    }

    @Test
    public void laterStartRequestsPermissionsWithoutDialog() {
        SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
        LauncherActivity activity = launch();
        // With the flag stored, no dialog is shown at all and the request is made right away.
        assertNull(ShadowDialog.getLatestDialog());
        assertPermissionsRequested(activity);
    }

    @Test
    public void disagreeFinishesAndSavesNothing() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedShowsPermissionDialogWhoseRetryAndCancelGoOn() {
        SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
        LauncherActivity retried = launch();
        // Denying storage brings the PermissionDialog instead of moving on.
        answerPermissions(retried, DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        PermissionsRequest first = shadowOf(retried).getLastRequestedPermission();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to its listener through a posted message, so the looper
        // has to idle before the listener has run.
        shadowOf(Looper.getMainLooper()).idle();
        // A different PermissionsRequest object shows that the retry made a fresh request, and the
        // launcher is still waiting.
        assertNotSame(first, shadowOf(retried).getLastRequestedPermission());
        assertFalse(retried.isFinishing());
        // Denied again: no second dialog, startup goes on.
        answerPermissions(retried, DENIED);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // Even with storage still denied, startup ends on the guide page.
        assertEndsOnGuide(retried);

        // A second launch in the same test, with the flag still stored, checks the cancel button.
        LauncherActivity cancelled = launch();
        answerPermissions(cancelled, DENIED);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEndsOnGuide(cancelled);
    }

    @Test
    public void switchCodeOneTurnsFlagOnOtherCodeOffFailureKeepsIt() {
        LauncherActivity activity = launch();
        // Calls the switch callbacks directly: code 1 sets AD_JRTT_OFF, a failure keeps the last
        // value, and code 2 clears it.
        activity.onOffSuccess(1);
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffFail(-1, "no server");
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffSuccess(2);
        assertFalse(Constants.AD_JRTT_OFF);

        // The Tencent switch follows the same rules, with 0 clearing AD_Tencent_OFF.
        activity.onTencentOffSuccess(1);
        assertTrue(Constants.AD_Tencent_OFF);
        activity.onTencentOffFail(-1, "no server");
        assertTrue(Constants.AD_Tencent_OFF);
        activity.onTencentOffSuccess(0);
        assertFalse(Constants.AD_Tencent_OFF);
    }
}
