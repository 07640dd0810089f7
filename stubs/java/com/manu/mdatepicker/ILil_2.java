/* Stand-in for the date picker com.manu.mdatepicker, which no registry serves: the members that
 * DetailedListEditActivity.showDatePicker calls, under the names it calls them by. The last call builds a dialog
 * with android.widget.DatePicker; its confirm hands the picked day, in millis, to the listener. */
package com.manu.mdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class ILil_2 {

    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    private final Context context;
    private boolean canceledOnTouchOutside;
    private int gravity;
    private OnDateResultListener listener;

    private ILil_2(Context context) {
        this.context = context;
    }

    public static ILil_2 iIlLiL(Context context) {
        return new ILil_2(context);
    }

    public ILil_2 I1I(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public ILil_2 l丨Li1LL(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /* The next four set the original picker's looks; the platform DatePicker keeps its own. */
    public ILil_2 I丨iL(boolean value) {
        return this;
    }

    public ILil_2 L丨1丨1丨I(boolean value) {
        return this;
    }

    public ILil_2 Ilil(String value) {
        return this;
    }

    public ILil_2 I丨L(int color) {
        return this;
    }

    public ILil_2 iI丨LLL1(OnDateResultListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog ILil() {
        DatePicker picker = new DatePicker(context);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onDateResult(calendar.getTimeInMillis());
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.getWindow().setGravity(gravity);
        return dialog;
    }
}
