/*
 * Robolectric tests of IssueHelpActivity's feedback form through its bound fields
 * mEtInputSuggestion, mEtInputContact and mTvCount: the counter, the commit button's blank check
 * and clearing, and back plus destroy.
 */
package com.fentedex.sjqlgj.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fentedex.sjqlgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {

    /**
     * JUnit makes a new instance per test method, so every test gets its own freshly set-up
     * activity.
     */
    private final ActivityController<IssueHelpActivity> controller =
            Robolectric.buildActivity(IssueHelpActivity.class).setup();
    private final IssueHelpActivity activity = controller.get();

    /** Idles after the click so that the debouncing listener takes the next one. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * mTvCount is compared as text in the form "n/150".
     */
    private void assertFields(String suggestion, String contact, String count) {
        assertEquals(suggestion, activity.mEtInputSuggestion.getText().toString());
        assertEquals(contact, activity.mEtInputContact.getText().toString());
        assertEquals(count, activity.mTvCount.getText().toString());
    }

    @Test
    public void counterFollowsTextUpTo150ThenKeepsItsValue() {
        // 150 NUL chars, each replaced by 'a', give a 150-character string, exactly the limit.
        String text150 = new String(new char[150]).replace('\0', 'a');
        activity.mEtInputSuggestion.setText(text150);
        assertEquals("150/150", activity.mTvCount.getText().toString());
        // The 151st character brings the limit toast, and the counter stays at 150/150 rather than
        // showing 151.
        activity.mEtInputSuggestion.append("a");
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("150/150", activity.mTvCount.getText().toString());
    }

    @Test
    public void commitWithBlankSuggestionAsksForItAndClearsNothing() {
        activity.mEtInputContact.setText("qq");
        // Spaces count as blank too; the counter still shows the raw length, so "   " gives
        // "3/150".
        for (String blank : new String[] {"", "   "}) {
            activity.mEtInputSuggestion.setText(blank);
            click(R.id.btn_commit);
            assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
            assertFields(blank, "qq", blank.length() + "/150");
        }
    }

    @Test
    public void commitWithSuggestionClearsBothFields() {
        activity.mEtInputSuggestion.setText("好用");
        activity.mEtInputContact.setText("qq");
        click(R.id.btn_commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Both fields are emptied on success, so the counter drops back to 0/150.
        assertFields("", "", "0/150");
    }

    @Test
    public void backFinishesAndDestroyReleasesBindings() {
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
        // The rest of the lifecycle reaches BaseActivity.onDestroy, whose ButterKnife unbind sets
        // each bound field to null.
        controller.pause().stop().destroy();
        assertNull(activity.mEtInputSuggestion);
        assertNull(activity.mTvCount);
        assertNull(activity.mEtInputContact);
    }
}
