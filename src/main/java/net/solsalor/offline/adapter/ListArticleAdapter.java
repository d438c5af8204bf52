/*
 * Shows article rows in a RecyclerView, each with a title, a plain-text excerpt taken from stored
 * HTML, and an optional image from the app's assets. onCreateViewHolder inflates a row and wraps
 * it in MenuItemViewHolder, which sets the typeface and ripple backgrounds once per holder.
 * onBindViewHolder then fills that holder again each time it is reused for another position. A tap
 * anywhere on a row goes through the holder's onClick to the listener passed to setClickListener,
 * with the adapter position; until that call is made, taps are ignored.
 */
package net.solsalor.offline.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import net.solsalor.offline.R;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.module.ItemListview;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * The constructor replaces this empty default with the caller's list. onBindViewHolder casts
     * every entry to ItemListview, so any other element type throws ClassCastException when its
     * row is bound.
     */
    private List<Object> mData = Collections.emptyList();
    private ItemClickListener mClickListener;
    private ItemClickListener klikSuara;
    private Context mContext;
    private LayoutInflater mInflater;
    DataBaseHelper mDBHelper;


    String gambarUrl;
    Typeface type1;
    Typeface type2;

    // data is passed into the constructor
    public ListArticleAdapter(Context context, List<Object> items) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);

        this.mData = items;

        // Both fonts are read from assets once per adapter, and every holder reuses them instead
        // of reading the asset again on each inflate.
        type1 = Typeface.createFromAsset(mContext.getAssets(),  "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

    }



@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_view_artikel, parent, false);

    // Return a new holder instance

    return new MenuItemViewHolder(itemView);

}



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position ) {
        final MenuItemViewHolder vh = (MenuItemViewHolder) holder;
        Boolean favo=((ItemListview) mData.get(position)).isFavorite();


        vh.title.setText(((ItemListview) mData.get(position)).getJudulnya().trim());

        String baru =  ((ItemListview) mData.get(position)).getArtinya();
        // Jsoup parses the stored HTML, and body().text() keeps only the visible text with
        // whitespace collapsed. For example, "<p>Buka <b>menu</b></p>" becomes "Buka menu". The
        // "..." is appended whatever the text's length.
        Document doc = Jsoup.parse(baru);
        String textnya = doc.body().text();

        vh.desc.setText(textnya+"...");
        String icon = ((ItemListview) mData.get(position)).getIcon();
        // A null or empty icon, or any name containing "icon", hides the image with GONE, so it
        // takes no space in the row.
        if ((TextUtils.isEmpty(icon)) || icon.contains("icon")) {
            vh.gambar.setVisibility(View.GONE);

        } else {
            String gambarLokal = "file:///android_asset/img/" + icon+ ".PNG";

            // a recycled holder may have the image hidden
            vh.gambar.setVisibility(View.VISIBLE);
            // fit() delays the load until the ImageView has been measured, then scales the image
            // to the view's bounds.
            Picasso.get()
                    .load(gambarLokal)
                    .fit()
                    .into(vh.gambar);
        }





    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type means every row uses the same layout and holder class.
        return 1;
    }

    /**
     * Returns the raw list entry; callers must cast it to ItemListview themselves.
     */
    public Object getItem(int id) {
        return mData.get(id);
    }

    /**
     * The first listener receives row taps through the holder; the second is only stored in
     * klikSuara.
     */
    public void setClickListener(ItemClickListener itemClickListener, ItemClickListener sliderClickListener) {
        this.mClickListener = itemClickListener;
        this.klikSuara = sliderClickListener;
    }


    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
        void onSuka(View view, int position);
    }

    public interface KlikSuara {
        void onSuka(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ImageView gambar;
        public TextView title;
        public TextView desc;
        public TextView tombolsuara;
        public ImageButton sampingSuaraListTombol;
        public ImageButton detailListTombol;
        LinearLayout itemArtikelku;
        LinearLayout layoutArtikel;
        /**
         * Views are looked up once per holder, not on every bind. The ripple backgrounds are
         * applied only when the API level is above KITKAT.
         */
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            itemArtikelku=itemView.findViewById(R.id.itemArtikel);
            gambar = itemView.findViewById(R.id.gambartanaman);
            title = itemView.findViewById(R.id.judul);
            title.setTypeface(type2);

            desc = itemView.findViewById(R.id.deskripsi);
            desc.setTypeface(type2);

            layoutArtikel = itemView.findViewById(R.id.layoutArtikel);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {


                layoutArtikel.setBackgroundResource(R.drawable.ripple_effect);

                title.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);
                desc.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);

            }


            // Only the root row view gets the listener, so onClick always receives itemView.
            itemView.setOnClickListener(this);




        }

        @Override
        public void onClick(View view) {

            if (mClickListener != null)
            {

                // Both branches make the same onItemClick call, so the clicked view's id does not
                // change the result.
                switch (view.getId()) {
                    case R.id.itemArtikel:

                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update
                        // is pending, and that value is passed to the listener unchanged.
                        mClickListener.onItemClick(view, getAdapterPosition());


                        break;
                    default:

                        mClickListener.onItemClick(view, getAdapterPosition());
                        break;
                }
            }
        }



    }
}
