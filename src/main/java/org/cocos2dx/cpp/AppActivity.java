/*
 * Launch activity that hands itself to AdmobSdk once the framework's onCreate has run.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdmobSdk.init(this);
    }
}
