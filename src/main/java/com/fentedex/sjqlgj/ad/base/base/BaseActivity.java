/*
 * Template for the app's activities: onCreate runs initStatusBar, sets the subclass's layout,
 * binds its views with ButterKnife, then calls initData, initWidget and initClick in that order,
 * and onDestroy releases the binding.
 */
package com.fentedex.sjqlgj.ad.base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content is set.
        initStatusBar();
        setContentView(getContentId());
        // Must follow setContentView, since the views are looked up in the layout just set; the
        // later hooks can then use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    protected abstract int getContentId();

    protected void initStatusBar() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
