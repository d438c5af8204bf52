// Stand-in for BannerSlider's slide holder: one ImageView filled by the loading service (this project's stubs/, not the real library).
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {
    public final ImageView imageView;
    private final ImageLoadingService service;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService service) {
        this.imageView = imageView;
        this.service = service;
    }

    public void bindImageSlide(String imageUrl) {
        service.loadImage(imageUrl, imageView);
    }
}
