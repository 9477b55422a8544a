package com.raldevex.love100.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, as the host: launches Splash, waits for its hand-over and
 * starts the screen it asks for, as Android would. Not named as a test, so `mvn test` leaves it
 * out; README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** Starts the next screen that the given one asked for, waiting up to five seconds. */
	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		for (int i = 0; intent == null && i < 100; i++) {
			Thread.sleep(50);
			intent = shadowOf(from).getNextStartedActivity();
		}
		if (intent == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The launcher's start: Splash, then the screen it hands over to. */
	static Activity launch() throws Exception {
		return next(Robolectric.buildActivity(Splash.class).setup().get());
	}

	@Test
	public void start() throws Exception {
		Activity home = launch();
		System.out.println("Showing: " + home.getClass().getSimpleName());
		for (int id : new int[] { R.id.photoAlbum, R.id.msg, R.id.about }) {
			System.out.println("  [" + ((Button) home.findViewById(id)).getText() + "]");
		}
	}
}
