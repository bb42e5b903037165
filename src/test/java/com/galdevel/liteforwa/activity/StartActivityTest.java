/*
 * Robolectric tests of the launcher screen under three conditions: online with the default locale,
 * offline, and a German locale inside the EEA, where the consent dialog appears. launch resolves
 * the MAIN/LAUNCHER activity from the manifest, so the tests also check which class is the app's
 * entry point. startedNext, which the other test classes also use, reads the next started intent
 * and compares its class name. In every case the start button leads to RAJG_Bg_Main.
 */
package com.galdevel.liteforwa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.LinearLayout;

import com.galdevel.liteforwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER, as a launcher does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component holds the launcher class name as a string. Class.forName loads it, and
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in, so the activity receives the same intent a launcher
        // would give it.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void startedNext(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the class name is compared, so extras and flags are ignored. When nothing was
        // started, next is null and this line throws NullPointerException.
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlineStartShowsSecondBackgroundAndStartLeadsToBgMain() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof RAJG_StartActivity);
        LinearLayout rrr = activity.findViewById(R.id.rrr);
        // A second_bg background marks the online path; the offline test expects 0 here instead.
        assertEquals(R.drawable.second_bg, shadowOf(rrr.getBackground()).getCreatedFromResId());
        assertNull(ShadowToast.getLatestToast());
        // outside the EEA (the default en-US locale) no consent dialog shows
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.startid).performClick();
        startedNext(activity, RAJG_Bg_Main.class);
    }

    @Test
    public void offlineStartToastsAndStartStillLeadsOn() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both wifi and mobile are marked disconnected and the active network is cleared, so every
        // way of asking reports offline.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity activity = launch();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        LinearLayout rrr = activity.findViewById(R.id.rrr);
        // 0 means the background was not loaded from a drawable resource, so second_bg was not
        // applied while offline.
        assertEquals(0, shadowOf(rrr.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.startid).performClick();
        startedNext(activity, RAJG_Bg_Main.class);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentIsAskedOnceInTheEea() throws Exception {
        // The de-rDE qualifier gives the country DE, which ConsentSDK counts as inside the EEA, so
        // launching shows the consent dialog.
        Activity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // a tap on start before the answer, while no interstitial exists yet, leads on at once
        activity.findViewById(R.id.startid).performClick();
        startedNext(activity, RAJG_Bg_Main.class);

        // ConsentSDK puts its own click listener on the buttons, so a tap only runs the callback.
        // The dialog being closed afterwards shows that the activity dismissed it in that
        // callback.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the callback posted before the dialog state and the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.getSharedPreferences("consentpreff", 0).getBoolean("isDone", false));
        // the ads load in the callback, so the start button leads on
        activity.findViewById(R.id.startid).performClick();
        startedNext(activity, RAJG_Bg_Main.class);

        launch();
        // The latest dialog is still the first one, so a stored answer stops the relaunch from
        // asking again.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
