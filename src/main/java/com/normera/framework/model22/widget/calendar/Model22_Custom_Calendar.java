/*
 * Wraps the platform DatePickerDialog, which opens on the current date and passes each chosen
 * date, formatted, to the Listener set beforehand. setListener must be called before a date is
 * picked, and it returns this so it can be chained with show.
 */
package com.normera.framework.model22.widget.calendar;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选日期的对话框，打开时停在今天；选定后把日期按 yyyy/MM/dd 交给 Listener。
 */
public class Model22_Custom_Calendar {
    private Context context;
    private Listener listener;

    public Model22_Custom_Calendar(Context context) {
        this.context = context;
    }

    public Model22_Custom_Calendar setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar's, so it goes in unchanged; month
                // 0 and day 5 come out as MM 01 and dd 05.
                calendar.set(year, month, dayOfMonth);
                listener.setDate(new SimpleDateFormat("yyyy/MM/dd").format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface Listener {
        void setDate(String date);
    }
}
