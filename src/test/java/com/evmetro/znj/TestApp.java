package com.evmetro.znj;

import com.facebook.soloader.SoLoader;

/**
 * The application under Robolectric: SoLoader has no native library folder here.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
