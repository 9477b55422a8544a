/*
 * Main fullscreen portrait screen. Tapping either theme image opens an InputDialog, whose callback
 * stores the name in a field and in a label. Tapping calculate checks both names and shows the
 * score in a ResultDialog. At start-up the theme chosen in SettingsActivity is read from the
 * shared myPrefs file, and it picks the background and the two image drawables. The options menu
 * opens HomeActivity or the AboutUsDialog. The score comes from calculate, which cancels out the
 * letters the two names share.
 */
package com.raldevex.love100.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Love100Activity extends Activity implements View.OnClickListener,
		InputInterface {

	ImageButton calculate;
	TextView firstName;
	TextView secondName;
	ImageView themeImage1;
	ImageView themeImage2;
	RelativeLayout theme;
	/**
	 * These stay null until the matching dialog returns, and onClick turns the resulting
	 * NullPointerException into the please-enter toast.
	 */
	String firstText;
	String secondText;
	
	/**
	 * Menu item ids are also passed as each item's order, so Menu sorts before About us; the two
	 * group ids only put the items in separate groups.
	 */
	private int MenuBtnId = Menu.FIRST;
	private int AboutusBtnId = Menu.FIRST + 1;
	private int group1Id = 1;
	private int group2Id = 2;

	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.love100);

		theme = (RelativeLayout) findViewById(R.id.maintheme);
		themeImage1 = (ImageView) findViewById(R.id.themeimage1);
		themeImage2 = (ImageView) findViewById(R.id.themeimage2);
		calculate = (ImageButton) findViewById(R.id.calculatebtn);
		firstName = (TextView) findViewById(R.id.firstname);
		secondName = (TextView) findViewById(R.id.secondname);
		themeImage1.setOnClickListener(this);
		themeImage2.setOnClickListener(this);
		calculate.setOnClickListener(this);

		// SettingsActivity uses the same file name and mode, and it writes the theme keys read
		// below.
		myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
		prefsEditor = myPrefs.edit();

		// Each theme is stored as the string "true" or "false" under keys theme1 to theme7, and
		// reads as "false" when absent.
		String theme1 = myPrefs.getString("theme1", "false");
		String theme2 = myPrefs.getString("theme2", "false");
		String theme3 = myPrefs.getString("theme3", "false");
		String theme4 = myPrefs.getString("theme4", "false");
		String theme5 = myPrefs.getString("theme5", "false");
		String theme6 = myPrefs.getString("theme6", "false");
		String theme7 = myPrefs.getString("theme7", "false");

		// The first key holding "true" wins; when none does, as on first run, the else branch
		// applies the theme 7 drawables.
		if (theme1.equals("true")) {
			System.out.println("hi in theme 1");
			theme.setBackgroundResource(R.drawable.theme1);
			themeImage1.setBackgroundResource(R.drawable.themeimage_1);
			themeImage2.setBackgroundResource(R.drawable.themeimage_2);
		} else if (theme2.equals("true")) {
			System.out.println("in theme 2");
			theme.setBackgroundResource(R.drawable.theme2);
			themeImage1.setBackgroundResource(R.drawable.themeimage_3);
			themeImage2.setBackgroundResource(R.drawable.themeimage_4);
		} else if (theme3.equals("true")) {
			System.out.println("in theme 3");
			theme.setBackgroundResource(R.drawable.theme3);
			themeImage1.setBackgroundResource(R.drawable.themeimage_5);
			themeImage2.setBackgroundResource(R.drawable.themeimage_6);
		} else if (theme4.equals("true")) {
			System.out.println("in theme 4");
			theme.setBackgroundResource(R.drawable.theme4);
			themeImage1.setBackgroundResource(R.drawable.themeimage_7);
			themeImage2.setBackgroundResource(R.drawable.themeimage_8);
		} else if (theme5.equals("true")) {
			System.out.println("in theme 5");
			theme.setBackgroundResource(R.drawable.theme5);
			themeImage1.setBackgroundResource(R.drawable.themeimage_9);
			themeImage2.setBackgroundResource(R.drawable.themeimage_10);
		} else if (theme6.equals("true")) {
			System.out.println("in theme 6");
			theme.setBackgroundResource(R.drawable.theme6);
			themeImage1.setBackgroundResource(R.drawable.themeimage_11);
			themeImage2.setBackgroundResource(R.drawable.themeimage_12);
		} else {
			System.out.println("in theme 7");
			theme.setBackgroundResource(R.drawable.theme7);
			themeImage1.setBackgroundResource(R.drawable.themeimage_13);
			themeImage2.setBackgroundResource(R.drawable.themeimage_14);
		}

	}

	

	public void onClick(View v) {

		// The second argument routes the dialog's result: 1 goes to firstValue and 2 goes to
		// secondValue.
		if (v == this.themeImage1) {
			InputDialog input = new InputDialog(this, 1, this);
			input.show();
		}

		if (v == this.themeImage2) {
			InputDialog input = new InputDialog(this, 2, this);
			input.show();
		}
		if (v == this.calculate) {
			try {
				// Calling trim on a name not yet entered throws NullPointerException, which is
				// caught below; blank names, and names equal apart from case, are refused with a
				// toast before scoring.
				if ((firstText.trim().length() == 0)||(secondText.trim().length() == 0)) {
					Toast.makeText(this, " please enter two  names",
							Toast.LENGTH_SHORT).show();

				} else {
					if (firstText.trim().equalsIgnoreCase(secondText.trim())) {
						Toast.makeText(this, " please enter different names",
								Toast.LENGTH_SHORT).show();

					} else {
						// calculate returns a float, so the text looks like 50.0, and ResultDialog
						// then appends %Love.
						ResultDialog result = new ResultDialog(this,
								String.valueOf(calculate(firstText, secondText)));
						result.show();
					}
				}
			} catch (NullPointerException e) {
				// a name has not been entered yet
				e.printStackTrace();
				Toast.makeText(this, " please enter two  names",
						Toast.LENGTH_SHORT).show();
			}
		}

	}


	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(group1Id, MenuBtnId, MenuBtnId, "Menu");
		menu.add(group2Id, AboutusBtnId, AboutusBtnId, "About us");
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MenuBtnId) {
			startActivity(new Intent(this, HomeActivity.class));
		} else if (item.getItemId() == AboutusBtnId) {
			new AboutUsDialog(this).show();
		}
		return super.onOptionsItemSelected(item);
	}


	/**
	 * InputDialog calls this with an already trimmed name; the label and the field are set
	 * together, so calculate sees what is shown.
	 */
	public void firstValue(String selectedValue) {
		firstName.setText(selectedValue);
		firstText = selectedValue;

	}

	public void secondValue(String selectedValue) {
		secondName.setText(selectedValue);
		secondText = selectedValue;

	}

	/**
	 * Percentage from letter overlap: each letter matched once in both names, compared
	 * case-insensitively, removes two from the combined length.
	 */
	public float calculate(String fname, String sname) {

		// Lowercasing makes the match case-insensitive; every character counts, and an inner space
		// can match a space in the other name.
		String s1 = fname.toLowerCase();
		String s2 = sname.toLowerCase();
		int l1 = s1.length();
		int l2 = s2.length();
		
		// This is taken before s2 shrinks, so it is the full combined length; onClick refuses
		// empty names, so it is at least 2.
		int totalLength=l1+l2;
		int matches=0;

		System.out.println("total length"+totalLength);
		int length = 0;
		// match each letter of the first name to one unmatched letter of the second
		for (int i = 0; i <l1; i++) {
			char ab1 = s1.charAt(i);
			for (int j = 0; j <l2; j++) {
				
				 char ab2=s2.charAt(j);
				if(ab1==ab2)
				{
				 System.out.println("hi");
					matches=matches+1;
					// a letter of the second name matches once
					s2=s2.substring(0,j)+s2.substring(j+1);
					// This keeps the loop bound in step with the shortened s2, and break moves on
					// to the next letter of the first name, so each letter on either side is used
					// at most once.
					l2--;
					break;
					}
				}
			}
		// Example: "ab" and "bc" give a total length of 4 and one match, so length 2 and percentage
		// 2*100/4 = 50.
		length=totalLength-matches*2;
		System.out.println("modified length"+length);
		
		// Integer division truncates before the float conversion, so the result is a whole number
		// from 0 to 100. For example, a and ab give length 1 of 3, and 100/3 = 33, while ab and ba
		// match fully and give 0.
		float percentage=length*100/totalLength;
		System.out.println("percentage "+percentage);
		return percentage;
	}

}
