// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

import android.content.Context;
import android.view.ViewGroup;

/** Only the image size is kept: the stand-in's placeholders have no style, banner size or video. */
public class AdSlot {
    private int imageWidth;
    private int imageHeight;

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** The image size, from dp to the screen's pixels. */
    public ViewGroup.LayoutParams toLayoutParams(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return new ViewGroup.LayoutParams((int) (imageWidth * density), (int) (imageHeight * density));
    }

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        /** In dp. */
        public Builder setImageAdSize(int width, int height) {
            adSlot.imageWidth = width;
            adSlot.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
