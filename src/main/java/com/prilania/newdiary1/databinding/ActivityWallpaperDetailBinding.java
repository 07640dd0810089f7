/*
 * Finds the title bar and the picture view iv by id in the given root. Clicks are wired only
 * through the title bar's binding, so the picture itself gets no listener here.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.ImageView;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import con.wlxtxaqp.viteb.R;

public class ActivityWallpaperDetailBinding {
    public final LayoutTitleBarBinding include;
    public final ImageView iv;

    private ActivityWallpaperDetailBinding(View root) {
        include = LayoutTitleBarBinding.bind(root.findViewById(R.id.include));
        iv = root.findViewById(R.id.iv);
    }

    public static ActivityWallpaperDetailBinding bind(View root) {
        return new ActivityWallpaperDetailBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        include.setOnClickListener(listener);
    }
}
