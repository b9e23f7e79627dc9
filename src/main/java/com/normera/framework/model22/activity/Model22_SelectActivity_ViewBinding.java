/*
 * Binds Model22_SelectActivity's heading and list fields and sends back-button taps to its
 * onClick. Unbind undoes both, which is why the back view is kept in a field.
 */
package com.normera.framework.model22.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.framework.R;

public class Model22_SelectActivity_ViewBinding implements Unbinder {
  private Model22_SelectActivity target;

  private View ivBtnBackView;

  @UiThread
  public Model22_SelectActivity_ViewBinding(Model22_SelectActivity target) {
    // Searches the activity's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Model22_SelectActivity_ViewBinding(final Model22_SelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onClick'");
    ivBtnBackView = view;
    // Repeat taps are ignored until the main thread has run the re-enable posted by the first tap,
    // so one quick double tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Model22_SelectActivity target = this.target;
    // Unbinding twice throws, as the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_content = null;

    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
  }
}
