/*
 * Each view is looked up from source by id and cast to its field type, so a missing or wrongly
 * typed view fails at bind time. tv_date and iv_yj_on are both stored on the fragment and
 * clickable. iv_calendar, btnDelete and rl_btn are only clickable, so their views are kept here
 * just so unbind can detach the listeners.
 */
package com.normera.framework.model22;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.framework.R;
import com.normera.framework.model22.utils.SwipeMenuLayout;

/**
 * Binds the fragment's views by id and routes the clicks of five views to onClick. unbind undoes
 * both.
 */
public class Model22Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second call finds it null and throws.
   */
  private Model22Fragment target;

  private View ivYjOnView;

  private View btnDeleteView;

  private View tvDateView;

  private View ivCalendarView;

  private View rlBtnView;

  @UiThread
  public Model22Fragment_ViewBinding(final Model22Fragment target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'rl_item1'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    // The debouncing listener drops rapid repeated clicks, then forwards the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_expend_no = Utils.findRequiredViewAsType(source, R.id.tv_expend_no, "field 'tv_expend_no'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.tv_income_no = Utils.findRequiredViewAsType(source, R.id.tv_income_no, "field 'tv_income_no'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_yj_on, "field 'iv_yj_on' and method 'onClick'");
    target.iv_yj_on = Utils.castView(view, R.id.iv_yj_on, "field 'iv_yj_on'", ImageView.class);
    ivYjOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_expend_gone = Utils.findRequiredViewAsType(source, R.id.tv_expend_gone, "field 'tv_expend_gone'", TextView.class);
    target.tv_income_gone = Utils.findRequiredViewAsType(source, R.id.tv_income_gone, "field 'tv_income_gone'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onClick'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn, "method 'onClick'");
    rlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Model22Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the check above.
    this.target = null;

    target.rv_content = null;
    target.rl_item1 = null;
    target.tv_date = null;
    target.tv_expend_no = null;
    target.tv_expend = null;
    target.tv_income_no = null;
    target.tv_income = null;
    target.iv_yj_on = null;
    target.tv_expend_gone = null;
    target.tv_income_gone = null;
    target.tv_count = null;

    // Listeners are removed so these views no longer call into the fragment; the stored references
    // are then dropped.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivYjOnView.setOnClickListener(null);
    ivYjOnView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    rlBtnView.setOnClickListener(null);
    rlBtnView = null;
  }
}
