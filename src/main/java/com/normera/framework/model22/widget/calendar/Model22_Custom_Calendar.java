// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model22.widget.calendar;

import android.content.Context;

public class Model22_Custom_Calendar {
    public Model22_Custom_Calendar(Context context) {
    }

    public Model22_Custom_Calendar setListener(Listener listener) {
        return this;
    }

    public void show() {
    }

    public interface Listener {
        void setDate(String date);
    }
}
