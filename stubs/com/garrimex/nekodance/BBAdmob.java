// Stands in for the AdMob module (BBAdmob): no ads are fetched. It records whether a banner is
// shown, has an interstitial "loaded" from the start and again after each one is closed, and shows
// an interstitial as a plain full-screen dialog with the word "Ad" that closes on a tap (or back).
package com.garrimex.nekodance;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

class BBAdmob {
	private static BBAdmob admob;

	boolean bannerShown;
	private boolean loaded = true;
	private boolean closed;

	static BBAdmob GetAdmob() {
		if (admob == null) admob = new BBAdmob();
		return admob;
	}

	void ShowAdView(int style, int layout) {
		bannerShown = true;
	}
	boolean IsInterstitialLoaded() {
		return loaded;
	}
	void ShowInterstitial() {
		if (!loaded) return;
		loaded = false;
		closed = false;
		bannerShown = false;
		Activity activity = BBGame.Game().GetActivity();
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(activity);
		text.setText("Ad");
		text.setGravity(Gravity.CENTER);
		text.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(text);
		dialog.setOnDismissListener(d -> {
			closed = true;
			loaded = true;
		});
		dialog.show();
	}
	// True once the interstitial last shown has been dismissed; reading it clears it, so it is not
	// already true when the next ad scene polls before showing its interstitial.
	boolean IsInterstitialClosed() {
		if (!closed) return false;
		closed = false;
		return true;
	}
}
