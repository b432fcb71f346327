/*
 * Robolectric checks on the generated R class and packaged resources. One test walks every nested
 * R class by reflection and checks each id against its resource type and entry name. The other
 * opens a font, two images and the dev-server settings to confirm they hold real content.
 */
package com.prinolia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // The field name is the failure message; the nested class name, such as "string", must
        // equal the resource type.
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in R, as with Theme.App.SplashScreen and
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void bundledContentIsReal() throws Exception {
    byte[] head = new byte[4];
    try (InputStream font = res.openRawResource(
        R.raw.__node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      font.read(head);
    }
    // These four bytes are the TrueType header that starts the font file.
    assertArrayEquals(new byte[] {0, 1, 0, 0}, head);
    assertTrue(res.getDrawable(R.drawable.__node_modules_exporouter_assets_error, null)
        instanceof BitmapDrawable);
    assertTrue(res.getDrawable(R.drawable.src_assets_images_logo, null) instanceof BitmapDrawable);
    // The host string and the port integer are joined to form host:port.
    assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip) + ":"
        + res.getInteger(R.integer.react_native_dev_server_port));
  }
}
