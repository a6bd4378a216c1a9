/*
 * Tests of yinsiActivity: which of tv_yinsi and tv_yonghu the page shows and the toolbar title it
 * sets, for the intents sent by the consent dialog's two links and for an intent with no extras,
 * plus the back arrow.
 */
package com.fentedex.sjqlgj.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentedex.sjqlgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YinsiActivityTest {

    private static yinsiActivity open(Intent intent) {
        return Robolectric.buildActivity(yinsiActivity.class, intent).setup().get();
    }

    /**
     * The hidden view must be GONE, not just INVISIBLE, and the title is compared as a plain
     * string.
     */
    private static void assertShows(yinsiActivity page, int shown, int hidden, String title) {
        assertEquals(View.VISIBLE, page.findViewById(shown).getVisibility());
        assertEquals(View.GONE, page.findViewById(hidden).getVisibility());
        assertEquals(title, ((TextView) page.findViewById(R.id.tool_title)).getText().toString());
    }

    @Test
    public void consentDialogLinksOpenEachPageWithOnlyItsText() {
        // A fresh first start, so the latest dialog is the UserPolicyDialog.
        LauncherActivity launcher = LauncherActivityTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        // The link started the page from the launcher; that same intent is then used to build the
        // page.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), privacy.getComponent().getClassName());
        // 0 as the default, so a missing extra can't pass.
        assertEquals(1, privacy.getIntExtra("flg", 0));
        assertShows(open(privacy), R.id.tv_yinsi, R.id.tv_yonghu, "隐私政策");

        dialog.findViewById(R.id.tv_user_agreement).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(2, agreement.getIntExtra("flg", 0));
        assertShows(open(agreement), R.id.tv_yonghu, R.id.tv_yinsi, "用户协议");
    }

    @Test
    public void noExtrasShowUserAgreementWithEmptyTitle() {
        // With neither extra the agreement text is shown and the title is empty.
        assertShows(open(new Intent()), R.id.tv_yonghu, R.id.tv_yinsi, "");
    }

    @Test
    public void backArrowFinishesThePage() {
        yinsiActivity page = open(new Intent().putExtra("title", "隐私政策").putExtra("flg", 1));
        ImageView back = page.findViewById(R.id.tool_back);
        // Checks the resource the back icon was loaded from, through its drawable's shadow.
        assertEquals(R.drawable.icon_back_white, shadowOf(back.getDrawable()).getCreatedFromResId());
        back.performClick();
        assertTrue(page.isFinishing());
    }
}
