/*
 * Finds the title bar and the RecyclerView by id. It also keeps the root so that
 * setOnClickListener can reach tv_add, which has no field of its own.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityDetailedListBinding {
    private final View root;
    public final LayoutTitleBarBinding include;
    public final RecyclerView rv;

    private ActivityDetailedListBinding(View root) {
        this.root = root;
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        rv = root.findViewById(R.id.rv);
    }

    public static ActivityDetailedListBinding bind(View root) {
        return new ActivityDetailedListBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
        // tv_add must exist in the layout; otherwise findViewById returns null and setting the
        // listener throws.
        for (int id : new int[]{R.id.tv_add}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
