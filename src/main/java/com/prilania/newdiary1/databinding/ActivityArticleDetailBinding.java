/*
 * Finds the views of the layout passed in by their ids, once: the title bar, ll_content and
 * container. Clicks go only to the title bar, whose own binding receives the listener. Any id
 * missing from the root leaves its field null, since findViewById returns null.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityArticleDetailBinding {
    public final LayoutTitleBarBinding include;
    public final LinearLayout llContent;
    public final FrameLayout container;

    private ActivityArticleDetailBinding(View root) {
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        llContent = root.findViewById(R.id.ll_content);
        container = root.findViewById(R.id.container);
    }

    public static ActivityArticleDetailBinding bind(View root) {
        return new ActivityArticleDetailBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
