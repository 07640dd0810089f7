/*
 * Finds the three tab texts of the main layout in its root and sends clicks on all three to one
 * listener. MainActivity tells the tabs apart by view id inside that listener.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;
import android.widget.TextView;

import con.wlxtxaqp.viteb.R;

public class ActivityMainBinding {
    private final View root;
    public final TextView tvTabHome;
    public final TextView tvTabWallpaper;
    public final TextView tvTabMy;

    private ActivityMainBinding(View root) {
        this.root = root;
        tvTabHome = root.findViewById(R.id.tv_tab_home);
        tvTabWallpaper = root.findViewById(R.id.tv_tab_wallpaper);
        tvTabMy = root.findViewById(R.id.tv_tab_my);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // The root is searched again instead of using the fields. The same three views get the
        // listener either way.
        for (int id : new int[]{R.id.tv_tab_home, R.id.tv_tab_wallpaper, R.id.tv_tab_my}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
