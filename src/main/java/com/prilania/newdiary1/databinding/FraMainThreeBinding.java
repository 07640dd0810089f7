/*
 * Finds the single RecyclerView of the wallpaper page. setOnClickListener ignores its listener, so
 * no view here gets clicks through this binding.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import con.wlxtxaqp.viteb.R;

public class FraMainThreeBinding {
    public final RecyclerView rv;

    private FraMainThreeBinding(View root) {
        rv = root.findViewById(R.id.rv);
    }

    public static FraMainThreeBinding bind(View root) {
        return new FraMainThreeBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
    }
}
