/*
 * Runs the ledger tab of MainActivity over the app's database through Model22_Bills_Dao. Tests
 * insert bills with add(), open the tab, then read the day header and the rows of rv_content. The
 * header holds the date, the count, and the income and expense totals, each with a placeholder
 * view and a masked view. The bill form Model22_Main_Activity and the string picker
 * Model22_SelectActivity are built from the intents their callers started. Their results go back
 * through receiveResult, followed by an idle of the main looper. Only bill type 0 counts as
 * income, and dates are yyyy/MM/dd strings compared with today.
 */
package com.normera.framework.model22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.framework.MainActivity;
import com.normera.framework.R;
import com.normera.framework.httpModel.RequestManager;
import com.normera.framework.model14.Model14TestBase;
import com.normera.framework.model22.activity.Model22_Main_Activity;
import com.normera.framework.model22.activity.Model22_SelectActivity;
import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;
import com.normera.framework.model22.greendao.dao.Model22_Bills_Dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * J11-J17: the ledger tab of MainActivity, its bill form and picker, over the app's database; then
 * the rules of the totals, the masking and the deleting they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class Model22FragmentTest {

    /**
     * Formatted like the app's bill dates, so bills added with it fall on the day the tab opens
     * to.
     */
    private final String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    private MainActivity main;

    @Before
    public void setUp() {
        // The converter tab opens first and asks for rates: a closed port keeps that on the machine.
        System.setProperty(RequestManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared so the closed address does not carry over to other test classes.
        System.clearProperty(RequestManager.SERVER_PROPERTY);
    }

    // ---- one test per job, through MainActivity

    @Test
    public void dayListShowsTodaysBillsCountAndTotals() {
        // Two bills today and one on 2020/01/01; only today's two are counted, 100 as income (type
        // 0) and 12.5 as expense (type 1).
        add("工资", 0, "100", today);
        add("餐饮", 1, "12.5", today);
        add("交通", 1, "3", "2020/01/01");
        click(R.id.tv_tab_model22);
        assertEquals(today, text(R.id.tv_date));
        assertEquals("（2笔）", text(R.id.tv_count));
        assertEquals("100.00", text(R.id.tv_income));
        assertEquals("12.50", text(R.id.tv_expend));
        // Row 1 is the second bill added, its price shown with two decimals.
        assertEquals("12.50", rowText(1, R.id.tv_price));
        assertEquals("餐饮", rowText(1, R.id.tv_name));
    }

    @Test
    public void emptyDayShowsEmptyViewAndPlaceholders() {
        click(R.id.tv_tab_model22);
        assertEquals("（0笔）", text(R.id.tv_count));
        // With no bills, the list holds a single empty-view row.
        assertEquals("暂无账单", ((TextView) list().getChildAt(0)).getText().toString());
        // Zero totals show their placeholder views, while the amount views and the masked views
        // are all gone.
        assertShown(R.id.tv_income_no, R.id.tv_expend_no);
        assertHidden(R.id.tv_income, R.id.tv_expend, R.id.tv_income_gone, R.id.tv_expend_gone);
    }

    @Test
    public void addingABillStoresItAndReloadsTheDay() {
        click(R.id.tv_tab_model22);
        click(R.id.rl_btn);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Model22_Main_Activity form = Robolectric.buildActivity(Model22_Main_Activity.class, request.intent).setup().get();
        SlidingTabLayout tabs = form.findViewById(R.id.slidingTabLayout);
        assertEquals("支出", tabs.getTitleView(0).getText().toString());
        assertEquals("收入", tabs.getTitleView(1).getText().toString());

        View income = page(form, 0).getView();
        // An empty amount and a lone point are both refused with the same toast, and the form
        // stays open with nothing stored.
        income.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Clears the toast record so the next assertion sees only the toast from the second save.
        ShadowToast.reset();
        ((EditText) income.findViewById(R.id.et_price)).setText(".");
        income.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, Model22_Bills_Dao.query(today).size());

        ((EditText) income.findViewById(R.id.et_price)).setText("100");
        income.findViewById(R.id.tv_save).performClick();
        assertTrue(form.isFinishing());
        // A valid save finishes with result code 1001 and the bill's date, which is today.
        assertEquals(1001, shadowOf(form).getResultCode());
        assertEquals(today, shadowOf(form).getResultIntent().getStringExtra("date"));

        // The form's result goes to MainActivity, which reloads that date's list.
        shadowOf(main).receiveResult(request.intent, 1001, shadowOf(form).getResultIntent());
        idle();
        assertEquals("（1笔）", text(R.id.tv_count));
        assertEquals("100.00", text(R.id.tv_income));
        // The page of type 0 saved its default name 工资, with 现金 as account.
        assertEquals("工资", rowText(0, R.id.tv_name));
        assertEquals("现金", rowText(0, R.id.tv_accountName));
    }

    @Test
    public void pickerMarksTheTappedStringAndReturnsItWithTheCallersCode() {
        click(R.id.tv_tab_model22);
        click(R.id.rl_btn);
        Model22_Main_Activity form = Robolectric.buildActivity(Model22_Main_Activity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        TextView classify = page(form, 1).getView().findViewById(R.id.tv_classify);
        // On the page of type 1, the category view starts at 餐饮, the first string the picker
        // offers.
        assertEquals("餐饮", classify.getText().toString());
        classify.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();

        Model22_SelectActivity select = Robolectric.buildActivity(Model22_SelectActivity.class, pick.intent).setup().get();
        assertEquals("选择类别", ((TextView) select.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = select.findViewById(R.id.rv_content);
        // Six category cells, all on screen at once.
        assertEquals(6, grid.getChildCount());
        grid.getChildAt(2).findViewById(R.id.rl_select).performClick();
        // A tap marks only cell 2, changing both its selected state and its tick, while cell 0
        // loses both.
        assertTrue(grid.getChildAt(2).findViewById(R.id.rl_select).isSelected());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.iv_select).getVisibility());
        assertFalse(grid.getChildAt(0).findViewById(R.id.rl_select).isSelected());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        select.findViewById(R.id.iv_btn_back).performClick();
        // The picker returns with the code the caller put in the request.
        assertEquals(pick.intent.getIntExtra("code", 0), shadowOf(select).getResultCode());
        assertEquals("购物", shadowOf(select).getResultIntent().getStringExtra("title"));
        // Delivering the result to the form sets the tapped title, 购物, into the category view.
        shadowOf(form).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertEquals("购物", classify.getText().toString());

        // Left without a tap, it returns the first string, the one drawn as selected.
        classify.performClick();
        idle();
        select = Robolectric.buildActivity(Model22_SelectActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        select.findViewById(R.id.iv_btn_back).performClick();
        idle();
        assertEquals("餐饮", shadowOf(select).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void pickerLongerThanTheScreenMarksOnlyTheTappedString() {
        ArrayList<String> strs = new ArrayList<>();
        // Sixty strings, more than the grid shows at once, so cells are reused while scrolling.
        for (int i = 0; i < 60; i++) strs.add("项" + i);
        Model22_SelectActivity select = Robolectric.buildActivity(Model22_SelectActivity.class,
                new Intent(main, Model22_SelectActivity.class).putStringArrayListExtra("strs", strs)).setup().get();
        RecyclerView grid = select.findViewById(R.id.rv_content);
        assertTrue(grid.getChildCount() < 60);
        cell(grid, "项4").performClick();
        assertEquals(Arrays.asList("项4"), marked(grid));
        // Reused cells show their own state all the way down and back.
        scroll(grid, 1200);
        assertEquals(Arrays.asList(), marked(grid));
        scroll(grid, -1200);
        assertEquals(Arrays.asList("项4"), marked(grid));
        select.findViewById(R.id.iv_btn_back).performClick();
        idle();
        assertEquals("项4", shadowOf(select).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void calendarShowsTheChosenDaysBills() {
        add("餐饮", 1, "8", "2024/01/05");
        click(R.id.tv_tab_model22);
        click(R.id.iv_calendar);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here: (2024, 0, 5) is 5 January 2024, the bill's date.
        dialog.updateDate(2024, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024/01/05", text(R.id.tv_date));
        assertEquals("（1笔）", text(R.id.tv_count));
        assertEquals("8.00", text(R.id.tv_expend));

        click(R.id.tv_date);
        // Tapping the date opens a new dialog rather than showing the old one again.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eyeToggleHidesAndShowsTheTotals() {
        add("工资", 0, "100", today);
        click(R.id.tv_tab_model22);
        click(R.id.iv_yj_on);
        // The first tap masks: both masked views show, and every amount and placeholder view is
        // gone.
        assertShown(R.id.tv_income_gone, R.id.tv_expend_gone);
        assertHidden(R.id.tv_income, R.id.tv_expend, R.id.tv_income_no, R.id.tv_expend_no);
        click(R.id.iv_yj_on);
        // The second tap unmasks: income shows again, and the expense, being zero, returns to its
        // placeholder.
        assertShown(R.id.tv_income, R.id.tv_expend_no);
        assertHidden(R.id.tv_income_gone, R.id.tv_expend_gone, R.id.tv_income_no, R.id.tv_expend);
        assertEquals("100.00", text(R.id.tv_income));
    }

    @Test
    public void rowDeleteRemovesThatBill() {
        add("工资", 0, "100", today);
        add("餐饮", 1, "12.5", today);
        click(R.id.tv_tab_model22);
        // Slid open, then deleted: its view leaves the window closed, so a reuse shows it closed.
        View row = list().getChildAt(1);
        Model14TestBase.swipe(row);
        // The swipe leaves the row scrolled open.
        assertTrue(row.getScrollX() > 0);
        row.findViewById(R.id.btnDelete).performClick();
        idle();
        // The same view is closed again after the delete.
        assertEquals(0, row.getScrollX());
        assertEquals(1, Model22_Bills_Dao.query(today).size());
        assertEquals("工资", Model22_Bills_Dao.query(today).get(0).getName());
        // The adapter now holds only the remaining bill.
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("（1笔）", text(R.id.tv_count));
        // Only income remains, so the expense total falls back to its placeholder.
        assertShown(R.id.tv_income, R.id.tv_expend_no);
        assertHidden(R.id.tv_expend);
    }

    @Test
    public void headerDeleteRemovesEveryBillOfTheDayOnly() {
        add("工资", 0, "100", today);
        add("餐饮", 1, "12.5", today);
        add("交通", 1, "3", "2020/01/01");
        click(R.id.tv_tab_model22);
        // Looked up by id from the activity, this is the header's delete, which clears today's
        // bills and leaves 2020/01/01's.
        click(R.id.btnDelete);
        assertEquals(0, Model22_Bills_Dao.query(today).size());
        assertEquals(1, Model22_Bills_Dao.query("2020/01/01").size());
        assertEquals("（0笔）", text(R.id.tv_count));
        assertEquals("暂无账单", ((TextView) list().getChildAt(0)).getText().toString());
        assertShown(R.id.tv_income_no, R.id.tv_expend_no);
    }

    // ---- rules

    @Test
    public void onlyType0IsIncomeAndAZeroTotalShowsItsPlaceholder() {
        // Income (type 0) sums 5 + -5 = 0 and shows its placeholder; type 1 with 0 and type 2 with
        // 7 both count as expense, 0 + 7 = 7.00.
        add("工资", 0, "5", today);
        add("赠送", 1, "0", today);
        add("退款", 0, "-5", today);
        add("其他", 2, "7", today);
        click(R.id.tv_tab_model22);
        assertEquals("（4笔）", text(R.id.tv_count));
        assertShown(R.id.tv_income_no, R.id.tv_expend);
        assertHidden(R.id.tv_income, R.id.tv_expend_no);
        assertEquals("7.00", text(R.id.tv_expend));
        // Each row shows its price signed with two decimals: 0 as +0.00, -5 as -5.00.
        assertEquals("+0.00", rowText(1, R.id.tv_price));
        assertEquals("-5.00", rowText(2, R.id.tv_price));
    }

    @Test
    public void maskedTotalsStayMaskedWhenTheDayReloads() {
        add("工资", 0, "100", today);
        add("餐饮", 1, "12.5", today);
        click(R.id.tv_tab_model22);
        click(R.id.iv_yj_on);
        // Deleting row 0 reloads the day, and the masking set before stays in force.
        list().getChildAt(0).findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals("（1笔）", text(R.id.tv_count));
        assertShown(R.id.tv_income_gone, R.id.tv_expend_gone);
        assertHidden(R.id.tv_income, R.id.tv_expend, R.id.tv_income_no, R.id.tv_expend_no);
    }

    @Test
    public void deletingTheLastRowShowsTheEmptyView() {
        add("餐饮", 1, "12.5", today);
        click(R.id.tv_tab_model22);
        list().getChildAt(0).findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(0, Model22_Bills_Dao.query(today).size());
        assertEquals("（0笔）", text(R.id.tv_count));
        assertShown(R.id.tv_income_no, R.id.tv_expend_no);
        // One item remains after the last bill goes: the empty-view row.
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("暂无账单", ((TextView) list().findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    // ---- helpers

    private void add(String name, int type, String price, String date) {
        // Inserts straight into the database with 现金 as account, without going through the form.
        Model22_Bills_Dao.insert(new Model22_Bills_Entity(null, name, "现金", type, price, date));
    }

    private void scroll(RecyclerView grid, int dy) {
        // Moves in 10-pixel steps with an idle after each, so cells are recycled and rebound along
        // the way; a dy of 1200 makes 120 steps.
        for (int i = 0; i < Math.abs(dy) / 10; i++) {
            grid.scrollBy(0, Integer.signum(dy) * 10);
            idle();
        }
    }

    private static View cell(RecyclerView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Returns the clickable rl_select of the first cell whose title matches; only the
            // cells currently laid out are searched.
            if (title.contentEquals(((TextView) cell.findViewById(R.id.tv_title)).getText())) return cell.findViewById(R.id.rl_select);
        }
        throw new AssertionError("no cell " + title);
    }

    private static List<String> marked(RecyclerView grid) {
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // A cell counts as marked if either its selected state or its tick shows, so a
            // leftover tick alone is caught.
            if (cell.findViewById(R.id.rl_select).isSelected() || cell.findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
            }
        }
        return marked;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after each click so that handlers posted to the main looper have run before the next
     * step.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rv_content);
    }

    private String rowText(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    private static Fragment page(Model22_Main_Activity form, int type) {
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            // Finds a form page by its type argument rather than by its tab position.
            if (fragment.getArguments().getInt("type") == type) return fragment;
        }
        throw new AssertionError("no page of type " + type);
    }

    private void assertShown(int... ids) {
        for (int id : ids) assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
    }

    private void assertHidden(int... ids) {
        for (int id : ids) assertEquals(View.GONE, main.findViewById(id).getVisibility());
    }
}
