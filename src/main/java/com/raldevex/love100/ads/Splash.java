/*
 * Fullscreen portrait splash that shows the main1 layout while a background thread waits, then
 * finishes itself and starts HomeActivity.
 */
package com.raldevex.love100.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {

	protected boolean _active = true;
	/**
	 * The wait budget is in the same units as waited inside the thread, not in milliseconds slept.
	 */
	protected int _splashTime = 1000;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main1);

		WindowManager w = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
		@SuppressWarnings("deprecation")
		Display d = w.getDefaultDisplay();
		int screenWidth = d.getWidth();
		int screenHeight = d.getHeight();
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while (_active && (waited < _splashTime)) {
						// Each 50 ms sleep adds 100 to waited, so the 1000 budget ends after ten
						// sleeps, about half a second; setting _active to false stops the wait
						// early.
						sleep(50);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// finally also runs after an interrupt, so HomeActivity starts either way and
					// the splash does not stay in the back stack.
					finish();

					Intent myIntent = new Intent(Splash.this,
							HomeActivity.class);
					Splash.this.startActivity(myIntent);

				}
			}
		};
		splashThread.start();

	}

}
