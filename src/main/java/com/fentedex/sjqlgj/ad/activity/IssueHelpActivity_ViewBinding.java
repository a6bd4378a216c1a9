/*
 * Binds IssueHelpActivity's three input views and its back and commit buttons by id, and routes
 * both buttons to the single onViewClicked method. Unbind undoes all of it and may run only once.
 */
package com.fentedex.sjqlgj.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedex.sjqlgj.R;

public class IssueHelpActivity_ViewBinding implements Unbinder {
  private IssueHelpActivity target;

  /**
   * Both click views are kept only so that unbind can detach their listeners.
   */
  private View ivBackView;
  private View btnCommitView;

  @UiThread
  public IssueHelpActivity_ViewBinding(IssueHelpActivity activity) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public IssueHelpActivity_ViewBinding(final IssueHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. A layout change that drops one of these ids therefore fails at bind time.
    target.mEtInputSuggestion = Utils.findRequiredViewAsType(source, R.id.et_input_suggestion, "field 'mEtInputSuggestion'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mEtInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'mEtInputContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on commit does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueHelpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputSuggestion = null;
    target.mTvCount = null;
    target.mEtInputContact = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
