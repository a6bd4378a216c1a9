/*
 * Generated binding for yinsiActivity that fills its two annotated text views by id from the
 * layout and clears them in unbind. The toolbar views are not handled here.
 */
package com.fentedex.sjqlgj.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedex.sjqlgj.R;

public class yinsiActivity_ViewBinding implements Unbinder {
  private yinsiActivity target;

  @UiThread
  public yinsiActivity_ViewBinding(yinsiActivity activity) {
    // The decor view is the lookup root, so both ids are searched in the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public yinsiActivity_ViewBinding(yinsiActivity target, View source) {
    this.target = target;

    target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    yinsiActivity target = this.target;
    // Unbind may run once per binding; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvYinsi = null;
    target.mTvYonghu = null;
  }
}
