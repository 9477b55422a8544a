/*
 * Untitled dialog that shows a score in the resultbox layout's textbox view, followed by the fixed
 * suffix %Love.
 */
package com.raldevex.love100.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

public class ResultDialog extends Dialog{
	
	
	Context context;
	TextView resultBox;

	public ResultDialog(Context context,String value) {
		super(context);
		this.context=context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.resultbox);
		this.resultBox = (TextView) findViewById(R.id.textbox);
		// The value string arrives already formatted, so a float score shows as, for example,
		// 50.0%Love.
		resultBox.setText(value+"%"+"Love");
	}
	
	

}
