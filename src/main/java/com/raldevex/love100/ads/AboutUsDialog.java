/*
 * Untitled dialog that inflates the aboutbox layout and puts a fixed heading in its textbox view;
 * callers only construct it and call show.
 */
package com.raldevex.love100.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

public class AboutUsDialog extends Dialog{
		
		
		Context context;
		TextView textBox;

		public AboutUsDialog(Context context) {
			super(context);
			this.context=context;
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.aboutbox);
			this.textBox = (TextView) findViewById(R.id.textbox);
			textBox.setText("LOVE CALCULATOR");
		}
		
		

	}
