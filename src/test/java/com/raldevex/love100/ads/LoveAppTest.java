/*
 * Robolectric tests that drive the app as a user would: from Splash to the home screen, then into
 * the calculator, settings and about box, by clicking views. The helpers wrap AppStart.next and
 * ShadowDialog.getLatestDialog. Assertions read the latest dialog or toast, so they depend on the
 * order of clicks within a test. The theme test checks that the "myPrefs" preferences written by
 * the settings screen are read back by later screens.
 */
package com.raldevex.love100.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, driven from its launcher the way a user goes. */
@RunWith(RobolectricTestRunner.class)
public class LoveAppTest {

	/** Taps a dashboard button and starts the screen it asks for. */
	private static Activity tap(Activity from, int id) throws Exception {
		// The click runs onClickFeature, which calls startActivity; AppStart.next picks that
		// intent up.
		from.findViewById(id).performClick();
		// Returns a newly set-up instance of the requested screen, while `from` stays usable for
		// further taps.
		return AppStart.next(from);
	}

	private static Love100Activity calculator() throws Exception {
		// The photoAlbum button is the one onClickFeature maps to Love100Activity.
		return (Love100Activity) tap(AppStart.launch(), R.id.photoAlbum);
	}

	/** Taps a name image, types into the dialog and presses OK. */
	private static void enterName(Activity calculator, int image, String name) {
		calculator.findViewById(image).performClick();
		// Checks that the dialog opened by the image click is the name input dialog before typing
		// into it.
		Dialog input = ShadowDialog.getLatestDialog();
		assertTrue(input instanceof InputDialog);
		((EditText) input.findViewById(R.id.entername)).setText(name);
		input.findViewById(R.id.ok).performClick();
		// Pressing OK must close the input dialog.
		assertFalse(input.isShowing());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textbox)).getText()
				.toString();
	}

	private static int backgroundOf(Activity activity, int id) {
		// Returns the drawable resource the background was loaded from, so tests compare it
		// against R.drawable ids.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void splashHandsOverToHome() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(AppStart.next(splash) instanceof HomeActivity);
		// Splash must finish itself after handing over, so it does not stay on the back stack.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonsOpenCalculatorSettingsAndAbout() throws Exception {
		Activity home = AppStart.launch();
		// Both taps use the same home instance, since tap leaves the screen it started from in
		// place.
		assertTrue(tap(home, R.id.photoAlbum) instanceof Love100Activity);
		assertTrue(tap(home, R.id.msg) instanceof SettingsActivity);
		home.findViewById(R.id.about).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof AboutUsDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void namesFromTheDialogShowTrimmed() throws Exception {
		Love100Activity calculator = calculator();
		enterName(calculator, R.id.themeimage1, "  Romeo ");
		enterName(calculator, R.id.themeimage2, "Juliet");
		assertEquals("Romeo", text(calculator, R.id.firstname));
		assertEquals("Juliet", text(calculator, R.id.secondname));
	}

	@Test
	public void calculateShowsThePercentage() throws Exception {
		Love100Activity calculator = calculator();
		enterName(calculator, R.id.themeimage1, "ab");
		enterName(calculator, R.id.themeimage2, "bc");
		calculator.findViewById(R.id.calculatebtn).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
		// "ab" and "bc" share one b, so 2 of 4 letters remain, which gives 50.0 followed by
		// "%Love".
		assertEquals("50.0%Love", dialogText());
	}

	@Test
	public void calculatorRefusesMissingBlankAndEqualNames() throws Exception {
		Love100Activity calculator = calculator();
		calculator.findViewById(R.id.calculatebtn).performClick();
		// With no names entered, only a toast is shown and no dialog opens.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(" please enter two  names", ShadowToast.getTextOfLatestToast());

		enterName(calculator, R.id.themeimage1, "Anna");
		enterName(calculator, R.id.themeimage2, "   ");
		calculator.findViewById(R.id.calculatebtn).performClick();
		// The count of two shows that the blank second name raised a new toast.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(" please enter two  names", ShadowToast.getTextOfLatestToast());

		// "aNNA" equals "Anna" ignoring case. The latest dialog then stays the input dialog, which
		// shows that no result dialog opened.
		enterName(calculator, R.id.themeimage2, "aNNA");
		calculator.findViewById(R.id.calculatebtn).performClick();
		assertEquals(" please enter different names", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog() instanceof InputDialog);
	}

	@Test
	public void calculateCountsMatchingLetterPairsIgnoringCase() {
		// Built directly rather than through the launcher, so calculate can be called on its own.
		Love100Activity calculator = Robolectric.buildActivity(Love100Activity.class).setup().get();
		assertEquals(100f, calculator.calculate("abc", "xyz"), 0f);
		assertEquals(0f, calculator.calculate("Ab", "bA"), 0f);
		// each letter matches once: "anna" and "na" share one a and one n, 2 of 6 letters remain
		assertEquals(33f, calculator.calculate("anna", "na"), 0f);
		// whole numbers only: 100 / 3
		assertEquals(33f, calculator.calculate("a", "ab"), 0f);
	}

	@Test
	public void themeChosenInSettingsIsStoredAndShown() throws Exception {
		Activity home = AppStart.launch();
		// Before any choice in settings, the calculator shows theme7.
		assertEquals(R.drawable.theme7, backgroundOf(tap(home, R.id.photoAlbum), R.id.maintheme));

		Activity settings = tap(home, R.id.msg);
		// Checking box 3 unchecks box 2 and stores the strings "true" and "false" for those
		// themes.
		settings.findViewById(R.id.chksound2).performClick();
		settings.findViewById(R.id.chksound3).performClick();
		assertFalse(((CheckBox) settings.findViewById(R.id.chksound2)).isChecked());
		SharedPreferences prefs = settings.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		assertEquals("true", prefs.getString("theme3", null));
		assertEquals("false", prefs.getString("theme2", null));
		// unchecking stores nothing: theme 3 stays
		settings.findViewById(R.id.chksound3).performClick();
		assertEquals("true", prefs.getString("theme3", null));

		// A new settings screen reads the stored choice back and checks box 3.
		assertTrue(((CheckBox) tap(home, R.id.msg).findViewById(R.id.chksound3)).isChecked());
		Activity calculator = tap(home, R.id.photoAlbum);
		assertEquals(R.drawable.theme3, backgroundOf(calculator, R.id.maintheme));
		// Theme 3 also sets the backgrounds of both name images.
		assertEquals(R.drawable.themeimage_5, backgroundOf(calculator, R.id.themeimage1));
		assertEquals(R.drawable.themeimage_6, backgroundOf(calculator, R.id.themeimage2));
	}

	@Test
	public void aboutBoxShowsTheTitle() throws Exception {
		AppStart.launch().findViewById(R.id.about).performClick();
		assertEquals("LOVE CALCULATOR", dialogText());
	}

	@Test
	public void optionsMenuGoesHomeAndShowsAbout() throws Exception {
		Love100Activity calculator = calculator();
		calculator.openOptionsMenu();
		Menu menu = shadowOf(calculator).getOptionsMenu();
		assertEquals("Menu", menu.getItem(0).getTitle());
		assertEquals("About us", menu.getItem(1).getTitle());
		// The first menu item starts the home screen, and AppStart.next then finds that intent.
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		assertTrue(AppStart.next(calculator) instanceof HomeActivity);
		menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
		// The second menu item shows the same about box as the home button.
		assertEquals("LOVE CALCULATOR", dialogText());
	}
}
