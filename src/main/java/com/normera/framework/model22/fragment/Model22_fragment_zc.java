// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model22.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class Model22_fragment_zc extends Fragment {
    public void setBundle(Bundle bundle) {
    }
}
