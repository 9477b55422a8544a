package com.raldevex.love100.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Base of the home dashboard. It sets no content: the subclass does. Its buttons call
 * onClickFeature through android:onClick in the home layout.
 */
public abstract class DashboardAppActivity extends Activity {

	public void onClickFeature(View v) {
		switch (v.getId()) {
		case R.id.photoAlbum:
			startActivity(new Intent(this, Love100Activity.class));
			break;
		case R.id.msg:
			startActivity(new Intent(this, SettingsActivity.class));
			break;
		case R.id.about:
			new AboutUsDialog(this).show();
			break;
		}
	}

}
