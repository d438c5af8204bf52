/*
 * Connects the banner slider's image-loading interface to Picasso's shared instance from
 * Picasso.get(). The constructor stores the context, but the loads go through Picasso directly,
 * not through that context.
 */
package net.solsalor.offline.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class PicassoImageLoadingService implements ImageLoadingService {
    public Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.get().load(resource).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // The placeholder shows while the URL loads, and errorDrawable replaces it if the load
        // fails.
        Picasso.get().load(url).placeholder(placeHolder).error(errorDrawable).into(imageView);
    }


}
