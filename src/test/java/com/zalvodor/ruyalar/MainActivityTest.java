/*
 * Checks that the app launches into MainActivity and that its about button starts hidden. It also
 * checks that the list button starts an activity with page "ruyaPage" and the favourites button
 * starts ListPage with "favoriPage".
 */
package com.zalvodor.ruyalar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuOpensBothLists() {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the launch intent from the package manager checks the manifest's launcher entry,
        // not just that MainActivity can be built.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(View.INVISIBLE, activity.btnHakkinda.getVisibility());

        activity.btnListe.performClick();
        assertEquals("ruyaPage", shadowOf(activity).getNextStartedActivity().getStringExtra("page"));
        activity.btnFavoriler.performClick();
        // getNextStartedActivity removes what it returns, so this reads the favourites intent
        // rather than the one from the first click.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListPage.class.getName(), next.getComponent().getClassName());
        assertEquals("favoriPage", next.getStringExtra("page"));
    }
}
