/* Stand-in for the title bar binding of com.viterbi.common, the maker's own base library that no registry serves:
 * the shape data binding gives layout_title_bar. */
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.viterbi.common.R;

public class LayoutTitleBarBinding {
    public final TextView tvTitle;
    public final ImageView ivTitleBack;
    public final ImageView ivTitleRight;

    private LayoutTitleBarBinding(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        ivTitleRight = root.findViewById(R.id.iv_title_right);
    }

    public static LayoutTitleBarBinding bind(View root) {
        return new LayoutTitleBarBinding(root);
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        ivTitleBack.setOnClickListener(listener);
        ivTitleRight.setOnClickListener(listener);
    }
}
