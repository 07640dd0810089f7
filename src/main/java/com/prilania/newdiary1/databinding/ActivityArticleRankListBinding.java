/*
 * Finds the title bar, two pictures (iv_top_title and iv_top_bg) and the RecyclerView by id in the
 * given root. setOnClickListener hands the listener only to the title bar's binding, so neither
 * picture nor the list is made clickable here.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityArticleRankListBinding {
    public final LayoutTitleBarBinding include;
    public final ImageView ivTopTitle;
    public final ImageView ivTopBg;
    public final RecyclerView rv;

    private ActivityArticleRankListBinding(View root) {
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        ivTopTitle = root.findViewById(R.id.iv_top_title);
        ivTopBg = root.findViewById(R.id.iv_top_bg);
        rv = root.findViewById(R.id.rv);
    }

    public static ActivityArticleRankListBinding bind(View root) {
        return new ActivityArticleRankListBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
