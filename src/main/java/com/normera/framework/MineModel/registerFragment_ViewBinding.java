/*
 * Connects a registerFragment to the views under a given root view. The constructor looks up the
 * email, password and code inputs, the code text and the consent radio button by id and stores
 * them in the fragment's fields. It also attaches debounced click listeners that forward taps on
 * the code text, the register button and the register text to fragment methods. unbind reverses
 * all of this. Call unbind once per binding; a second call throws because target is already null.
 */
package com.normera.framework.MineModel;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.framework.R;

public class registerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as cleared, which the guard in unbind checks.
   */
  private registerFragment target;

  /**
   * Kept only so unbind can detach the click listeners it added.
   */
  private View tvGetCodeView;
  private View btnRegisterView;
  private View tvRegisterView;

  @UiThread
  public registerFragment_ViewBinding(final registerFragment target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing-id error reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'setTvGetCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTvGetCode();
      }
    });
    target.rbConsent = Utils.findRequiredViewAsType(source, R.id.rb_consent, "field 'rbConsent'", RadioButton.class);
    // The fragment gets no field for this button; the view is looked up only to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'registerXieYi'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.registerXieYi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    registerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rbConsent = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the fragment, so
    // the views no longer keep it reachable after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
