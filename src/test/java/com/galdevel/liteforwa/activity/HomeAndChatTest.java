/*
 * Robolectric tests of the home screen's buttons, of the two chat screens and of the help screen.
 * Both chat screens build a wa.me link from a country code, a number and, on one of them, a text.
 * The chat tests share pickThirdCountry, which checks that the spinner row and the code field
 * follow RAJG_Splash_Activity's parallel arrays. Each test then overwrites the code and types a
 * number, and sentLink taps send and returns the URI of the VIEW intent that was started.
 */
package com.galdevel.liteforwa.activity;

import static com.galdevel.liteforwa.activity.StartActivityTest.startedNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galdevel.liteforwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndChatTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(RAJG_Splash_Activity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so checking right after each click
        // pairs every button with the screen it opened.
        home.findViewById(R.id.bynumber).performClick();
        startedNext(home, RAJG_ByNumber_Activity.class);
        home.findViewById(R.id.message).performClick();
        startedNext(home, RAJG_MainActivity.class);
        home.findViewById(R.id.howtouse).performClick();
        startedNext(home, RAJG_HowtouseActivity.class);
    }

    /** Picks the spinner's third country, checks its row (flag, name) and code, and returns the code field. */
    private static EditText pickThirdCountry(Activity activity, int spinnerId, int codeId) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Index 2 is the third entry of each array: United Kingdom, flag_gb and "44".
        spinner.setSelection(2);
        // Idling the main looper runs the work that setSelection leaves queued, such as the
        // selection callback, before the row and the code field are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = spinner.getSelectedView().findViewById(R.id.textView);
        assertEquals(RAJG_Splash_Activity.countryNames[2], name.getText().toString());
        ImageView flag = spinner.getSelectedView().findViewById(R.id.imageView);
        // getCreatedFromResId gives the drawable resource the ImageView's image came from, so the
        // flag is compared by resource id.
        assertEquals(RAJG_Splash_Activity.countryFlags[2], shadowOf(flag.getDrawable()).getCreatedFromResId());
        EditText code = activity.findViewById(codeId);
        assertEquals(RAJG_Splash_Activity.countryCodes[2], code.getText().toString());
        return code;
    }

    private static String sentLink(Activity activity, int sendId) {
        activity.findViewById(sendId).performClick();
        // If nothing was started, this returns null and the test fails with an exception at
        // getAction rather than with an assertion.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void byNumberSendOpensChatLink() {
        Activity activity = Robolectric.buildActivity(RAJG_ByNumber_Activity.class).setup().get();
        // The "44" the spinner put in the field is replaced with "91". The expected link therefore
        // shows that send reads the code from the field: 91 followed by 9876543210 gives
        // wa.me/919876543210.
        pickThirdCountry(activity, R.id.simpleSpinner, R.id.edtCode2).setText("91");
        ((EditText) activity.findViewById(R.id.editText1)).setText("9876543210");
        assertEquals("https://wa.me/919876543210", sentLink(activity, R.id.button3send));
    }

    @Test
    public void messageSendOpensChatLinkWithEncodedText() {
        Activity activity = Robolectric.buildActivity(RAJG_MainActivity.class).setup().get();
        pickThirdCountry(activity, R.id.simpleSpinnermain, R.id.edtCode2main).setText("91");
        ((EditText) activity.findViewById(R.id.editText)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.abc)).setText("hi there & you");
        // The text is percent-encoded, with spaces as %20 and & as %26, so the ampersand cannot
        // end the text parameter early.
        assertEquals("https://wa.me/919876543210/?text=hi%20there%20%26%20you",
                sentLink(activity, R.id.button));
    }

    @Test
    public void helpKeepsScreenOnAndBackFinishes() {
        Activity activity = Robolectric.buildActivity(RAJG_HowtouseActivity.class).setup().get();
        int flags = activity.getWindow().getAttributes().flags;
        // FLAG_KEEP_SCREEN_ON is a single bit of the window flags, so a nonzero masked value means
        // the help screen set it.
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.findViewById(R.id.backimguse).performClick();
        assertTrue(activity.isFinishing());
    }
}
