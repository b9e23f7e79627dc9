/*
 * Holds one page at a time in R.id.frag_main and switches among three pages from the tab bar,
 * making a new page on every tap. The pages reach this screen through the static methods, which
 * work on the views of the instance kept in app. They can therefore run only after onCreate has
 * stored that instance and found its views. The first page is shown only on a fresh start.
 */
package com.normera.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.normera.framework.fragment.MineFragment;
import com.normera.framework.model14.Model14Fragment;
import com.normera.framework.model22.Model22Fragment;

/**
 * The start screen: a title bar, the R.id.frag_main container and a tab bar of three pages. Each
 * page sets the title, its tab and the back button itself when its view is built.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The instance from the most recent onCreate. Every static method below reads its views
     * through it, so none of them may be called before an onCreate has run.
     */
    private static MainActivity app;

    private TextView tv_back;
    private TextView tv_title;
    private View ll_tab;
    private TextView tv_tab_model14;
    private TextView tv_tab_model22;
    private TextView tv_tab_mine;

    public static MainActivity getApp() {
        return app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before any page is shown. The first page's view is built only after commit runs,
        // which is after this onCreate returns, so the title and tab views are found by then.
        app = this;
        setContentView(R.layout.activity_main);
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);
        ll_tab = findViewById(R.id.ll_tab);
        tv_tab_model14 = findViewById(R.id.tv_tab_model14);
        tv_tab_model22 = findViewById(R.id.tv_tab_model22);
        tv_tab_mine = findViewById(R.id.tv_tab_mine);
        tv_back.setOnClickListener(this);
        tv_tab_model14.setOnClickListener(this);
        tv_tab_model22.setOnClickListener(this);
        tv_tab_mine.setOnClickListener(this);
        // Only on a fresh start. After a recreation the fragment manager restores the page that
        // was shown, and committing another page would replace it.
        if (savedInstanceState == null) {
            showFragment(new Model14Fragment());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_tab_model14:
                // A new page is made even when this tab is already shown, so that page is rebuilt
                // and loses its state.
                showFragment(new Model14Fragment());
                break;
            case R.id.tv_tab_model22:
                showFragment(new Model22Fragment());
                break;
            case R.id.tv_tab_mine:
                showFragment(new MineFragment());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace without addToBackStack, so back leaves the activity instead of returning to the
        // previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.frag_main, fragment).commit();
    }

    /**
     * Highlights the tab of the page shown.
     */
    public static void updateCurrentTab(Fragment fragment) {
        // When fragment is one of the three pages, exactly one tab is selected; any other fragment
        // clears all three.
        app.tv_tab_model14.setSelected(fragment instanceof Model14Fragment);
        app.tv_tab_model22.setSelected(fragment instanceof Model22Fragment);
        app.tv_tab_mine.setSelected(fragment instanceof MineFragment);
    }

    public static void hideBack(boolean hide) {
        app.tv_back.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public static void setHomeTitle(String title) {
        app.tv_title.setText(title);
    }

    public static void showTabBar(boolean show) {
        app.ll_tab.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
