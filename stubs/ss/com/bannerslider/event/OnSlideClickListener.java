// Stand-in for BannerSlider's slide click listener (this project's stubs/, not the real library).
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
