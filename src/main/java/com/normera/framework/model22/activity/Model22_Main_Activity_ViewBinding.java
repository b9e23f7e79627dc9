/*
 * Binds Model22_Main_Activity's pager and tab strip fields to views in its layout, and clears them
 * again on unbind.
 */
package com.normera.framework.model22.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.framework.R;

public class Model22_Main_Activity_ViewBinding implements Unbinder {
  private Model22_Main_Activity target;

  @UiThread
  public Model22_Main_Activity_ViewBinding(Model22_Main_Activity target) {
    // With no view given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Model22_Main_Activity_ViewBinding(Model22_Main_Activity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Model22_Main_Activity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
