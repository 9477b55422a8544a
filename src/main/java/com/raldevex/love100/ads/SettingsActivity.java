/*
 * Seven checkboxes act as a single-choice theme picker. On start the screen ticks the stored
 * choice. When a box is ticked, it writes "true" for that theme and "false" for the other six into
 * the shared myPrefs file, then unticks the other boxes. Love100Activity reads the same keys only
 * in its onCreate, so a change shows the next time that screen is created. Unticking the ticked
 * box writes nothing, so the stored theme stays as it was.
 */
package com.raldevex.love100.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

public class SettingsActivity extends Activity implements View.OnClickListener {

	/**
	 * Each field is tied to one layout id and one key: checkThemeN uses id chksoundN and key
	 * themeN.
	 */
	private CheckBox checkTheme1;
	private CheckBox checkTheme2;
	private CheckBox checkTheme3;
	private CheckBox checkTheme4;
	private CheckBox checkTheme5;
	private CheckBox checkTheme6;
	private CheckBox checkTheme7;
	
	SharedPreferences myPrefs;
	/**
	 * One editor is kept for the activity's life; each onClick branch batches seven puts on it and
	 * ends with commit, which writes synchronously.
	 */
	SharedPreferences.Editor prefsEditor;

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.settingscreen1);
		
		checkTheme1 = (CheckBox) findViewById(R.id.chksound1);
		checkTheme2 = (CheckBox) findViewById(R.id.chksound2);
		checkTheme3 = (CheckBox) findViewById(R.id.chksound3);
		checkTheme4 = (CheckBox) findViewById(R.id.chksound4);
		checkTheme5 = (CheckBox) findViewById(R.id.chksound5);
		checkTheme6 = (CheckBox) findViewById(R.id.chksound6);
		checkTheme7 = (CheckBox) findViewById(R.id.chksound7);
	
		checkTheme1.setOnClickListener(this);
		checkTheme2.setOnClickListener(this);
		checkTheme3.setOnClickListener(this);
		checkTheme4.setOnClickListener(this);
		checkTheme5.setOnClickListener(this);
		checkTheme6.setOnClickListener(this);
		checkTheme7.setOnClickListener(this);
		
		
	    // Love100Activity uses the same file name and mode, so both screens see the same theme
	    // keys.
	    myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
		prefsEditor = myPrefs.edit();
		
		// Missing keys read as "false", so a fresh install has no theme marked.
		String theme1=myPrefs.getString("theme1", "false");
		String theme2=myPrefs.getString("theme2", "false");
		String theme3=myPrefs.getString("theme3", "false");
		String theme4=myPrefs.getString("theme4", "false");
		String theme5=myPrefs.getString("theme5", "false");
		String theme6=myPrefs.getString("theme6", "false");
		String theme7=myPrefs.getString("theme7", "false");
		
	    System.out.println("status"+theme1);
	    // Only the first key found "true" is ticked; when none is, as on first run, no box is
	    // ticked, even though Love100Activity then falls back to theme 7.
	    if (theme1.equals("true")) {
			checkTheme1.setChecked(true);
		} else if (theme2.equals("true")) {
			checkTheme2.setChecked(true);
		} else if (theme3.equals("true")) {
			checkTheme3.setChecked(true);
		} else if (theme4.equals("true")) {
			checkTheme4.setChecked(true);
		} else if (theme5.equals("true")) {
			checkTheme5.setChecked(true);
		} else if (theme6.equals("true")) {
			checkTheme6.setChecked(true);
		} else if (theme7.equals("true")) {
			checkTheme7.setChecked(true);
		} 

	   	}

	/**
	 * A CheckBox toggles before its click listener runs, so a branch runs only when the click left
	 * its box ticked; a click that unticks a box skips every branch, leaving the preferences
	 * unchanged while no box shows ticked.
	 */
	public void onClick(View v) {
		
		if (v == checkTheme1 && checkTheme1.isChecked()) {
			
			// All seven keys are rewritten, so afterwards exactly one of them is "true", even if
			// the file held several before.
			prefsEditor.putString("theme1", "true");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme5", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme7", "false");
			// setChecked does not fire the OnClickListener, so clearing the other boxes does not
			// re-enter this method.
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			// The puts are only stored by this commit; until then the file and Love100Activity
			// still see the old theme.
			prefsEditor.commit();
		} 
		// Theme 2 follows the same pattern: its own key becomes "true", the other six become
		// "false", and the other boxes are cleared.
		if (v == checkTheme2 && checkTheme2.isChecked()) {
			prefsEditor.putString("theme2", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme5", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme7", "false");
			checkTheme1.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			prefsEditor.commit();
		}
		// Theme 3 follows the same pattern; the order of the puts differs between branches, but
		// all seven keys end up written either way.
		if (v == checkTheme3 && checkTheme3.isChecked()) {
			
			prefsEditor.putString("theme3", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme5", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme7", "false");
			checkTheme2.setChecked(false);
			checkTheme1.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			prefsEditor.commit();
		} 
		// Theme 4 follows the same pattern, with a single commit after all the box updates.
		if (v == checkTheme4 && checkTheme4.isChecked()) {
			
			prefsEditor.putString("theme4", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme5", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme7", "false");
			checkTheme1.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			
			prefsEditor.commit();
		}
		// Theme 5 follows the same pattern: it marks key theme5 and clears the other six.
		if (v == checkTheme5 && checkTheme5.isChecked()) {
			prefsEditor.putString("theme5", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme7", "false");
			checkTheme1.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			prefsEditor.commit();
		}
		// Theme 6 follows the same pattern: it marks key theme6 and clears the other six.
		if (v == checkTheme6 && checkTheme6.isChecked()) {
			prefsEditor.putString("theme6", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme5", "false");
			prefsEditor.putString("theme7", "false");
			checkTheme1.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme7.setChecked(false);
			prefsEditor.commit();
		} 
		// Theme 7 is the last branch; v is one view, so at most one branch matches per click.
		if (v == checkTheme7 && checkTheme7.isChecked()) {
			prefsEditor.putString("theme7", "true");
			prefsEditor.putString("theme1", "false");
			prefsEditor.putString("theme3", "false");
			prefsEditor.putString("theme4", "false");
			prefsEditor.putString("theme2", "false");
			prefsEditor.putString("theme6", "false");
			prefsEditor.putString("theme5", "false");
			checkTheme1.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme5.setChecked(false);
			prefsEditor.commit();
		}
		
	}

	

}
