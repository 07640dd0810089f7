/*
 * Finds the home page views by id: the date and day texts, the list, container5, the iv_01 picture
 * and its title and content texts. One listener receives clicks from ten views, told apart by id.
 * Only iv_01 among them also has a field. The other nine, tv_001 to tv_005, iv_bd_01 to iv_bd_03
 * and tv_more_02, are reached by id only.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import con.wlxtxaqp.viteb.R;

public class FraMainOneBinding {
    private final View root;
    public final TextView tvDate;
    public final TextView tvDay;
    public final RecyclerView rv;
    public final FrameLayout container5;
    public final ImageView iv01;
    public final TextView tvTitle;
    public final TextView tvContent;

    private FraMainOneBinding(View root) {
        this.root = root;
        tvDate = root.findViewById(R.id.tv_date);
        tvDay = root.findViewById(R.id.tv_day);
        rv = root.findViewById(R.id.rv);
        container5 = root.findViewById(R.id.container5);
        iv01 = root.findViewById(R.id.iv_01);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static FraMainOneBinding bind(View root) {
        return new FraMainOneBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Ten ids, and every one must be in the layout, or findViewById returns null and the call
        // throws.
        for (int id : new int[]{R.id.tv_001, R.id.tv_002, R.id.tv_003, R.id.tv_004, R.id.tv_005, R.id.iv_bd_01, R.id.iv_bd_02, R.id.iv_bd_03, R.id.tv_more_02, R.id.iv_01}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
