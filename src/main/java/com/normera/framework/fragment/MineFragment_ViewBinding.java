/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the fragment. For the five clickable rows it also
 * installs a debouncing listener that calls the matching fragment method. The clickable views are
 * kept in this object's own fields so unbind can later detach their listeners. unbind clears both
 * the fragment's fields and the listeners, and a second call throws.
 */
package com.normera.framework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.framework.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Separate references are needed because unbind nulls the fragment's fields before it removes
   * the listeners.
   */
  private View mLoginView;
  private View mFeedbackView;
  private View mDisclaimerView;
  private View mServiceView;
  private View mAboutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is missing or the view has another
    // type, so a layout mismatch shows up here and not as a later null field.
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mHeadIcon'", ImageView.class);
    // A view that is both a field and a click target is looked up once and reused for the cast and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mLogin' and method 'goLoginView'");
    target.mLogin = Utils.castView(view, R.id.tv_login, "field 'mLogin'", TextView.class);
    mLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // quick double tap starts one screen and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoginView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'mFeedback' and method 'goFeedbackView'");
    target.mFeedback = Utils.castView(view, R.id.rl_feedback, "field 'mFeedback'", RelativeLayout.class);
    mFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedbackView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "field 'mDisclaimer' and method 'goDisclaimerPage'");
    target.mDisclaimer = Utils.castView(view, R.id.rl_disclaimer, "field 'mDisclaimer'", RelativeLayout.class);
    mDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDisclaimerPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mService' and method 'goServicePage'");
    target.mService = Utils.castView(view, R.id.rl_service, "field 'mService'", RelativeLayout.class);
    mServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goServicePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mAbout' and method 'goAboutActivity'");
    target.mAbout = Utils.castView(view, R.id.rl_about, "field 'mAbout'", RelativeLayout.class);
    mAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAboutActivity();
      }
    });
    // mUserName and mHeadIcon get no listener, so unbind only nulls them.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_UserName, "field 'mUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Copying target to a local lets this.target be cleared first; after that, any second call
    // fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIcon = null;
    target.mLogin = null;
    target.mFeedback = null;
    target.mDisclaimer = null;
    target.mService = null;
    target.mAbout = null;
    target.mUserName = null;

    // Removing the listeners releases the anonymous classes, which each hold the captured target.
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mFeedbackView.setOnClickListener(null);
    mFeedbackView = null;
    mDisclaimerView.setOnClickListener(null);
    mDisclaimerView = null;
    mServiceView.setOnClickListener(null);
    mServiceView = null;
    mAboutView.setOnClickListener(null);
    mAboutView = null;
  }
}
