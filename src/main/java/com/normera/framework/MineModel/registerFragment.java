// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.MineModel;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class registerFragment extends Fragment {
    EditText etEmail;
    EditText etPwd;
    EditText etCode;
    TextView tvGetCode;
    RadioButton rbConsent;

    void setTvGetCode() {
    }

    void onViewClicked() {
    }

    void registerXieYi() {
    }
}
