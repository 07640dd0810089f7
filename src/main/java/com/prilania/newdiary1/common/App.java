package com.prilania.newdiary1.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    /** The user agreement and privacy policy pages shipped in assets. */
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    /** The channel the app is distributed through. */
    public static final String CHANNEL = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
