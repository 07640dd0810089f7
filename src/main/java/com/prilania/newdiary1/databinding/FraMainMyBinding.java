/*
 * Finds the cache text, the st_gxh switch and tv_02 by id. Six rows of the "my" page, including
 * collect, clear and about, get one click listener by id alone, without fields.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import con.wlxtxaqp.viteb.R;

public class FraMainMyBinding {
    private final View root;
    public final TextView tvCache;
    public final Switch stGxh;
    public final TextView tv02;

    private FraMainMyBinding(View root) {
        this.root = root;
        tvCache = root.findViewById(R.id.tv_cache);
        stGxh = root.findViewById(R.id.st_gxh);
        tv02 = root.findViewById(R.id.tv_02);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Each id must exist in the layout. A missing one makes findViewById return null and the
        // call throw.
        for (int id : new int[]{R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_clear, R.id.layout_collect}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
