/*
 * Finds every control of the checklist editor by id, once, from the given root: the title, the
 * category grid, the two date texts, the item and budget lists, the budget total and container5.
 * The root is kept so that setOnClickListener can reach the buttons that have no field. One
 * listener gets all clicks, and the receiver tells them apart by view id.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityDetailedListEditBinding {
    /**
     * Needed only by setOnClickListener, to look up tv_add, tv_add_budget and iv_save, which have
     * no fields.
     */
    private final View root;
    public final LayoutTitleBarBinding include;
    public final EditText etTitle;
    public final RecyclerView rvClasses;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tv06;
    public final RecyclerView rvItem;
    public final TextView tv07;
    public final RecyclerView rvBudget;
    /**
     * Declared as a TextView, so only TextView methods are reachable through this field.
     */
    public final TextView etBudget;
    public final FrameLayout container5;

    private ActivityDetailedListEditBinding(View root) {
        this.root = root;
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        etTitle = root.findViewById(R.id.et_title);
        rvClasses = root.findViewById(R.id.rv_classes);
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        tv06 = root.findViewById(R.id.tv_06);
        rvItem = root.findViewById(R.id.rv_item);
        tv07 = root.findViewById(R.id.tv_07);
        rvBudget = root.findViewById(R.id.rv_budget);
        etBudget = root.findViewById(R.id.et_budget);
        container5 = root.findViewById(R.id.container5);
    }

    public static ActivityDetailedListEditBinding bind(View root) {
        return new ActivityDetailedListEditBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
        // tv_start_time and tv_end_time have fields and also get the listener here. Each of the
        // five ids must be in the layout, or findViewById returns null and the call throws.
        for (int id : new int[]{R.id.tv_add, R.id.tv_add_budget, R.id.iv_save, R.id.tv_start_time, R.id.tv_end_time}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
