/*
 * Binds the four row views of a Model14FragmentAdapter.ViewHolder from its item view by resource
 * id, and unbind later clears them. The constructor fills the fields, and unbind works only once
 * per binding.
 */
package com.normera.framework.model14.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.framework.R;
import com.normera.framework.model14.util.LastInputEditText;

public class Model14FragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Model14FragmentAdapter.ViewHolder target;

  @UiThread
  public Model14FragmentAdapter$ViewHolder_ViewBinding(Model14FragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is of another
    // class, and the quoted field name goes into that message.
    target.ivCurrency = Utils.findRequiredViewAsType(source, R.id.iv_currency, "field 'ivCurrency'", ImageView.class);
    target.tvAbbreviations = Utils.findRequiredViewAsType(source, R.id.tv_abbreviations, "field 'tvAbbreviations'", TextView.class);
    // The layout must use LastInputEditText for tv_inputNumber, or this cast check fails when the
    // holder is built.
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_inputNumber, "field 'tvInputNumber'", LastInputEditText.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currencyName, "field 'tvCurrencyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Model14FragmentAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurrency = null;
    target.tvAbbreviations = null;
    target.tvInputNumber = null;
    target.tvCurrencyName = null;
  }
}
