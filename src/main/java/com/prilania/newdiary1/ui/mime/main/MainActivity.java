/*
 * onClickCallback does all the tab switching. It picks a fragment by the clicked view's id, marks
 * only that tab as selected and replaces whatever is in R.id.container. initView calls it with the
 * Home tab, so the screen opens on OneMainFragment. bindEvent sends all three tab clicks to the
 * same method.
 */
package com.prilania.newdiary1.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newdiary1.databinding.ActivityMainBinding;
import com.prilania.newdiary1.ui.mime.main.fra.MyMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.OneMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.ThreeMainFragment;

import con.wlxtxaqp.viteb.R;

/**
 * The launcher screen: three tabs, 首页, 壁纸 and 我的, Home first.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        onClickCallback(binding.tvTabHome);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.tv_tab_wallpaper:
                fragment = ThreeMainFragment.newInstance();
                break;
            case R.id.tv_tab_my:
                fragment = MyMainFragment.newInstance();
                break;
            // Any id other than the two above, tv_tab_home included, gives OneMainFragment.
            default:
                fragment = OneMainFragment.newInstance();
        }
        for (TextView tab : new TextView[]{binding.tvTabHome, binding.tvTabWallpaper, binding.tvTabMy}) {
            // Compares view references. The clicked tab becomes the only selected one, and a view
            // that is not a tab clears all three.
            tab.setSelected(tab == v);
        }
        // Every click builds a new fragment, even for the tab already showing, and replace removes
        // the one before.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
