/*
 * Checks under Robolectric that the package's launch intent opens MainActivity, and that the
 * activity shows a JavaScript-enabled WebView on the bundled index page, whose asset exists, under
 * the expected app name.
 */
package mere.ram.jsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsWebApp() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("mere.ram.jsk");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Takes the first child of the content frame, so this relies on the WebView being set
        // directly as the content view.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening throws if the asset is absent, failing the test; the URL check alone cannot
        // catch that.
        activity.getAssets().open("public/index.html").close();
        assertEquals("jsk", activity.getString(R.string.app_name));
    }
}
