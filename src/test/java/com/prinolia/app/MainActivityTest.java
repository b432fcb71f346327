/*
 * Robolectric test that drives MainActivity through create, start and resume. It checks that the
 * manifest still declares the splash theme and label. It then checks that the activity's runtime
 * theme resolves the app's own attributes.
 */
package com.prinolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsFromTheSplashIntoTheAppTheme() throws Exception {
    MainActivity activity =
        Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    ActivityInfo info =
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
    // This is the theme declared in the manifest, which differs from the theme MainActivity sets
    // at runtime.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);

    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data holds the referenced resource id, not the resolved
    // colour.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
    assertEquals(R.color.colorPrimary, value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
    // The window background no longer points at the launcher background, which shows the splash
    // theme has been replaced.
    assertNotEquals(R.drawable.ic_launcher_background, value.data);
  }
}
