/* Stand-in for com.viterbi.common.baseUi.AboutActivity, the maker's own base library that no registry serves. */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** The app's name and version, as the package manager has them. */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            textView.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\nv" + version);
        } catch (PackageManager.NameNotFoundException e) {
            textView.setText(getApplicationInfo().loadLabel(getPackageManager()));
        }
        setContentView(textView);
    }
}
