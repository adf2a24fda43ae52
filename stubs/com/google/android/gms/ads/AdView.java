/*
 * Stand-in for the ads SDK's AdView, which no registry here serves. It is not the real ads
 * library: it takes the place the layouts give it, shows nothing and loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides itself, unlike the real AdView, which stays visible.
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
