/*
 * Untitled dialog that reads one name from the entername field and passes it, trimmed, to an
 * InputInterface listener when ok is pressed. The value given at construction picks the callback:
 * 1 goes to firstValue, and any other number goes to secondValue. The dialog dismisses itself
 * after reporting.
 */
package com.raldevex.love100.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class InputDialog extends Dialog implements View.OnClickListener {

	Context context;
	Button ok;
	EditText getInput;
	InputInterface listener;
	int value;
	String getName;
	Button cancel;

	public InputDialog(Context context, int value, InputInterface listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.value = value;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.inputbox);

		getInput = (EditText) findViewById(R.id.entername);
		ok = (Button) findViewById(R.id.ok);

		ok.setOnClickListener(this);

	}


	public void onClick(View v) {
		if (v == this.ok) {
			getName = getInput.getText().toString();
			if (this.value == 1) {
				listener.firstValue(getName.trim());
			} else {
				listener.secondValue(getName.trim());
			}
			// A second name is only reported after a fresh dialog is shown.
			this.dismiss();
		}
		

	}
}
