/*
 * Stand-in for the Google ads SDK's DoubleClick ad view, which no registry serves: it holds no ad
 * and, once attached, tells its listener that no ad was filled.
 */
package com.google.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public class DfpAdView extends View implements Ad {
	private AdListener adListener;

	public DfpAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (adListener != null) {
			// Reports NO_FILL on every attach without requesting anything, unlike the SDK view,
			// which reports after a real request.
			adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}
