/*
 * An edit text that keeps a plain cursor pinned at the end of its text, while range selections are
 * left alone.
 */
package com.normera.framework.model14.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

//--用于输入光标默认在输入的最后
public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed cursor is moved: in "abc", tapping between a and b gives (1,1), which
        // is reset to (3,3); a drag selection such as (0,2) is kept.
        if (selStart == selEnd) {
            setSelection(getText().length());//重新设置内容，将光标放至最后显示。
        }
    }

}
