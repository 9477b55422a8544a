/*
 * Portrait screen without a title bar that shows the home layout on top of whatever
 * DashboardAppActivity sets up in its own onCreate.
 */
package com.raldevex.love100.ads;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

public class HomeActivity extends DashboardAppActivity {
             
	
	
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order matters.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.home);
	}


	
}
