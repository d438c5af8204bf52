/*
 * Supplies the banner slider with a fixed set of five slides, each bound to an image in the app's
 * assets.
 */
package net.solsalor.offline.adapter;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {

    @Override
    public int getItemCount() {
        // This count must match the cases in onBindImageSlide; a position without a case binds no
        // image.
        return 5;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        // Positions 0 to 4 each map to one fixed asset path under huruf/.
        switch (position) {
            case 0:
                imageSlideViewHolder.bindImageSlide("file:///android_asset/huruf/applainnya.png");
                break;
            case 1:
                imageSlideViewHolder.bindImageSlide("file:///android_asset/huruf/msword.png");
                break;
            case 2:
                imageSlideViewHolder.bindImageSlide("file:///android_asset/huruf/msexcel.png");
                break;
            case 3:
                imageSlideViewHolder.bindImageSlide("file:///android_asset/huruf/mspowerpoint.png");
                break;

            case 4:
                imageSlideViewHolder.bindImageSlide("file:///android_asset/huruf/photoshop.png");
                break;
        }
    }

}
