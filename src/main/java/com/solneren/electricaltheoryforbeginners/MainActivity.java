/*
 * Empty activity that the menu screen's start button opens.
 */
package com.solneren.electricaltheoryforbeginners;

import android.app.Activity;

public class MainActivity extends Activity {
}
