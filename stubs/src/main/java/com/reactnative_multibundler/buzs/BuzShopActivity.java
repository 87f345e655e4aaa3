// Stand-in for react-native-multibundler: an activity that hosts one React Native bundle. No JS
// runs here, so it shows nothing.
package com.reactnative_multibundler.buzs;

import android.app.Activity;

public class BuzShopActivity extends Activity {
}
