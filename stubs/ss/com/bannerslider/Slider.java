// Stand-in for BannerSlider's slider: one ImageView per slide, shows the selected one (this project's stubs/, not the real library).
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Keeps one full-size ImageView per adapter item and shows only the selected one. A posted
 * runnable advances the selection every interval and wraps to the first slide when looping is on.
 * A click reports the selected position.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private int selected;
    private int interval;
    private boolean loopSlides = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int position = selected + 1;
            if (position >= getChildCount()) {
                if (!loopSlides) {
                    return;
                }
                position = 0;
            }
            setSelectedSlide(position);
            postDelayed(this, interval);
        }
    };

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public void setAdapter(SliderAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ImageView imageView = new ImageView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(i, new ImageSlideViewHolder(imageView, imageLoadingService));
        }
        setSelectedSlide(0);
    }

    public void setSelectedSlide(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    public void setInterval(int ms) {
        interval = ms;
        removeCallbacks(next);
        if (ms > 0) {
            postDelayed(next, ms);
        }
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setOnSlideClickListener(final OnSlideClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSlideClick(selected);
            }
        });
    }
}
