/*
 * Empty Activity subclass that adds no behavior of its own.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.app.Activity;

public class CitySearchActivity extends Activity {
}
