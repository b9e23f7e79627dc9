/*
 * Inflates the subclass's layout, binds its views with ButterKnife and only then calls initView,
 * so bound views are ready there. It also gives every page a progress dialog made on first use,
 * toasts, and title and tab-bar updates. The title and tab-bar updates reach MainActivity only
 * when the page sits in it. onDestroyView dismisses the dialog and unbinds, so bound views must
 * not be used after that.
 */
package com.normera.framework.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normera.framework.MainActivity;

/**
 * Base of the pages: inflates getLayout(), binds its views, then hands the view to initView. On
 * MainActivity it shows or hides the tab bar and sets the title bar.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private ProgressDialog loading;

    public abstract int getLayout();

    /**
     * The tab bar is hidden by default; a page overrides this to return true to show it.
     */
    public boolean showTabBar() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Other hosts, such as LoginActivity for registerFragment, have no tab bar, and
        // MainActivity's static methods work on MainActivity's own views.
        if (getActivity() instanceof MainActivity) {
            MainActivity.showTabBar(showTabBar());
        }
        initView(view, inflater);
        return view;
    }

    public void initView(View view, LayoutInflater inflater) {
    }

    public void setHomeTitle(String title) {
        if (getActivity() instanceof MainActivity) {
            MainActivity.setHomeTitle(title);
        }
    }

    public void showLoading() {
        // Made once and reused, so repeated calls show the same dialog.
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so that a dialog still showing does not outlive the page's view.
        hideLoading();
        unbinder.unbind();
    }
}
