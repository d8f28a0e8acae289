/*
 * Shows a fixed panel URL in a WebView, with a progress bar, menu-driven back, forward and
 * refresh, and a bundled error page when loading fails. onCreate sets up the view, its two clients
 * and settings. The back and menu handlers then walk the WebView's own history, and the chrome
 * client feeds page progress into the bar.
 */
package net.alrolin.openvpn;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brateno.snfxnet.R;

public class PanelActivity1 extends AppCompatActivity {

	private WebView wv;
	private ProgressBar pb;
	public static final String PANEL_URL = "https://panel.example";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		pb = findViewById(R.id.web_pb);

		wv = findViewById(R.id.web_view);
		wv.setWebViewClient(new WebViewClient());
		wv.setWebChromeClient(new MyWebChromeClient());
		wv.loadUrl(PANEL_URL);

		// Replaces the plain client set above, so later page callbacks, including load errors, go
		// to ErrorViewClient.
		wv.setWebViewClient(new ErrorViewClient());

		WebSettings set = wv.getSettings(); set.setJavaScriptEnabled(true);
		set.setBuiltInZoomControls(true);
		set.setDisplayZoomControls(false);
		set.setLoadsImagesAutomatically(true);
	}

	@Override
	public void onBackPressed() {
		// Back steps through the WebView's page history first and closes the activity only when no
		// earlier page is left.
		if (wv.canGoBack()) {
			wv.goBack(); } else {
			finish(); }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.super_menu, menu);
		return super.onCreateOptionsMenu(menu); }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_back: {
				onBackPressed();
			} break;
			case R.id.menu_forward: {
				onForwardPressed();
			} break;
			case R.id.menu_refresh: {
				wv.reload();
			} break;} return super.onOptionsItemSelected(item); }

	private void onForwardPressed() {
		if (wv.canGoForward()) {
			wv.goForward();
		} else {
			Toast.makeText(PanelActivity1.this, "Can't go further!", Toast.LENGTH_SHORT).show();
		}
	}

	public class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// A finished load resets the bar to 0 instead of leaving it full.
			if (newProgress == 100) {
				pb.setProgress(0);
			} else {
				pb.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	// Shows the bundled error page when loading fails.
	class ErrorViewClient extends WebViewClient {

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Looks up the same view again from the layout before swapping in the error page.
			wv = findViewById(R.id.web_view);
			wv.loadUrl("file:///android_asset/error.html");
		}
	}

}
