/*
 * Robolectric tests that walk the three Bg screens in order. Each test builds one screen, taps its
 * next button, and checks two things: that the expected activity was started, and that the screen
 * is finishing. The last screen leads to the home screen.
 */
package com.galdevel.liteforwa.activity;

import static com.galdevel.liteforwa.activity.StartActivityTest.startedNext;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galdevel.liteforwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BgSequenceTest {

    /**
     * setup() runs the activity through create, start and resume, so its views and click listeners
     * exist before the button is tapped.
     */
    private static void nextLeadsTo(Class<? extends Activity> screen, int next, Class<?> expected) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(next).performClick();
        startedNext(activity, expected);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bgMainNextOpensBg2() {
        nextLeadsTo(RAJG_Bg_Main.class, R.id.firstnext1, RAJG_Bg2_Activity.class);
    }

    @Test
    public void bg2NextShowsTheInterstitialThenOpensBg3() {
        nextLeadsTo(RAJG_Bg2_Activity.class, R.id.nextsecond2, RAJG_Bg3_Activity.class);
    }

    @Test
    public void bg3NextOpensHomeScreen() {
        nextLeadsTo(RAJG_Bg3_Activity.class, R.id.nextsecond3, RAJG_Splash_Activity.class);
    }
}
