/*
 * Finds the title bar, the top picture, the RecyclerView and the tv_empty text by id in the given
 * root. setOnClickListener passes the listener only to the title bar's binding. The picture, the
 * list and the empty text get no click handler here.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityArticleListBinding {
    public final LayoutTitleBarBinding include;
    public final ImageView ivTopBg;
    public final RecyclerView rv;
    public final TextView tvEmpty;

    private ActivityArticleListBinding(View root) {
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        ivTopBg = root.findViewById(R.id.iv_top_bg);
        rv = root.findViewById(R.id.rv);
        tvEmpty = root.findViewById(R.id.tv_empty);
    }

    public static ActivityArticleListBinding bind(View root) {
        return new ActivityArticleListBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
