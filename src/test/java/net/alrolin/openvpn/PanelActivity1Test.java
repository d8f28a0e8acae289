/*
 * Robolectric tests that build a PanelActivity1, take its web view and that view's shadow, then
 * call the shadow's recorded clients and read its counters to check loading, progress, the error
 * fallback, back navigation and the options menu. JUnit makes a new instance per test, so each
 * test starts from a freshly set-up activity.
 */
package net.alrolin.openvpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ProgressBar;
import com.brateno.snfxnet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PanelActivity1Test {
	/**
	 * setup() takes the activity through create, start and resume, so the web view already exists
	 * when the next fields look it up.
	 */
	PanelActivity1 activity = Robolectric.buildActivity(PanelActivity1.class).setup().get();
	WebView wv = activity.findViewById(R.id.web_view);
	ShadowWebView web = shadowOf(wv);

	@Test
	public void launchLoadsPanel() {
		assertEquals(PanelActivity1.PANEL_URL, web.getLastLoadedUrl());
		assertTrue(wv.getSettings().getJavaScriptEnabled());
		assertTrue(wv.getSettings().getBuiltInZoomControls());
		assertFalse(wv.getSettings().getDisplayZoomControls());
	}

	@Test
	public void progressFollowsAndResets() {
		ProgressBar pb = activity.findViewById(R.id.web_pb);
		web.getWebChromeClient().onProgressChanged(wv, 40);
		assertEquals(40, pb.getProgress());
		web.getWebChromeClient().onProgressChanged(wv, 100);
		// A progress of 100 must reset the bar to 0, not leave it full.
		assertEquals(0, pb.getProgress());
	}

	@Test
	public void errorLoadsBundledPage() throws Exception {
		web.getWebViewClient().onReceivedError(wv, -2, "", PanelActivity1.PANEL_URL);
		assertEquals("file:///android_asset/error.html", web.getLastLoadedUrl());
		// open throws if the asset is not bundled, which fails the test.
		activity.getAssets().open("error.html").close();
	}

	@Test
	public void backWalksHistory() {
		web.pushEntryToHistory("a");
		web.pushEntryToHistory("b");
		// With two history entries, back must step back once instead of finishing the activity.
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menu() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(3, menu.size());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_forward));
		// A fresh web view has no forward history, so only the toast appears.
		assertEquals("Can't go further!", ShadowToast.getTextOfLatestToast());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_refresh));
		assertEquals(1, web.getReloadInvocations());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_back));
		// Unlike the back key with history, the menu's back item finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
