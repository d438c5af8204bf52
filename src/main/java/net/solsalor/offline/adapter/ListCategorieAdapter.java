/*
 * Shows categories in a RecyclerView, each cell with an optional letter image from assets, a name
 * and a tutorial count. onCreateViewHolder inflates a cell and builds MenuItemViewHolder, which
 * sets the ripple and the title typeface once. onBindViewHolder fills the text and image for each
 * position, casting every list entry to Categorie. Taps on a cell reach the listener from
 * setClickListener with the adapter position; they are ignored while no listener is set.
 */
package net.solsalor.offline.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import net.solsalor.offline.R;
import net.solsalor.offline.module.Categorie;

public class ListCategorieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor. Every entry must be a Categorie, because
     * binding casts each one.
     */
    private List<Object> mData = Collections.emptyList();
    private ItemClickListener mClickListener;
    private Context mContext;

    private LayoutInflater mInflater;
    Typeface type1;
    Typeface type2;

// data is passed into the constructor
    public ListCategorieAdapter(Context context, List<Object> items) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);

        this.mData = items;
        type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_kategori, parent, false);

        // Return a new holder instance

        return new MenuItemViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MenuItemViewHolder vh = (MenuItemViewHolder) holder;

        String icon = ((Categorie) mData.get(position)).getIcon();
        String gambarnya;
        if ( TextUtils.isEmpty(icon))
        {
            vh.img.setVisibility(View.GONE);

        }
        else {

            gambarnya = "file:///android_asset/huruf/" + icon + ".png";
            // a recycled holder may have the image hidden
            vh.img.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(gambarnya)
                    .into(vh.img);
        }



        // If reading or trimming the name throws, for example on a null name, the error is only
        // logged. The TextView then keeps whatever text it held before.
        try {
            vh.title.setText( ((Categorie) mData.get(position)).getName().trim());
        } catch (Exception e) {
            String error = e.toString();
            Log.e("error : ", error);
        }

        try{
            // The count is joined with a suffix, so getJumlah() returning 12 shows "12 Tutorial".
            // A failure here is logged the same way as for the title.
            vh.nbArticles.setText(   ((Categorie) mData.get(position)).getJumlah() + " Tutorial");
        } catch (Exception e) {
            String error = e.toString();
            Log.e("error : ", error);
        }


    }


    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Every cell shares one layout and holder, so a constant view type is returned.
        return 1;
    }

    public Object getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img;
        public TextView title;
        public TextView nbArticles;
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            // The ripple background is set on the cell's root layout only above API level KITKAT.
            LinearLayout gridKategoriItem=itemView.findViewById(R.id.layoutKategoriArtikel);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

                gridKategoriItem.setBackgroundResource(R.drawable.ripple_effect);
            }
            img = itemView.findViewById(R.id.imageView2);
            title = itemView.findViewById(R.id.textView1);
            title.setTypeface(type2);

            nbArticles = itemView.findViewById(R.id.nbArticles);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (mClickListener != null)
            {

                // getAdapterPosition can be NO_POSITION (-1) during pending updates; the listener
                // receives it unchanged.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
