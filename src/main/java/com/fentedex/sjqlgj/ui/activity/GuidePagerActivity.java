/*
 * Activity that only shows the guide pager layout; all its setup comes from BaseActivity's
 * onCreate sequence.
 */
package com.fentedex.sjqlgj.ui.activity;

import com.fentedex.sjqlgj.R;
import com.fentedex.sjqlgj.ad.base.base.BaseActivity;

public class GuidePagerActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_guide_pager;
    }
}
