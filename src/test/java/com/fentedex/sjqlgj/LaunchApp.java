/*
 * Smoke run under Robolectric: resolves the launcher activity from the manifest, brings it through
 * setup(), prints its class name and then every text in the latest shown dialog, if there is one.
 */
package com.fentedex.sjqlgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the manifest's MAIN/LAUNCHER activity as the host does: mvn -q test -Dtest=LaunchApp */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Takes the first match; a manifest without a launcher activity makes get(0) throw
        // IndexOutOfBoundsException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        // Null when the activity showed no dialog, in which case only the class name is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) printTexts(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first walk in child order; buttons print too, being TextViews, and views that are
     * neither TextView nor ViewGroup print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
