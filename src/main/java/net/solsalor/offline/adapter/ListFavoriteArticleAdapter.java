/*
 * Fills a ListView with favorite articles, showing each item's title and, under a "Kategori : "
 * label, the plain text stripped from its HTML field. getView inflates a row only when no recycled
 * view is offered. On every call it looks the views up again and sets fonts, text and ripple
 * backgrounds, because no holder caches them. getItemId returns each item's own id, not its
 * position.
 */
package net.solsalor.offline.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.solsalor.offline.R;
import net.solsalor.offline.module.ItemListview;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListFavoriteArticleAdapter extends BaseAdapter {


    Typeface type1;
    Typeface type2;
    private Context mContext;
    private List<ItemListview> mItemList;

    public ListFavoriteArticleAdapter(Context context, List<ItemListview> itemList) {
        this.mContext = context;

        this.mItemList = itemList;
        type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return mItemList.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Uses the stored item id, so the id follows the item even when list positions shift.
        return mItemList.get(position).getId();
    }

    // create a row view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled convertView is reused; a new row is inflated only when none is given.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_view_favorite, parent, false);
        }

        TextView title = convertView.findViewById(R.id.judul);
        title.setTypeface(type2);
        title.setText(mItemList.get(position).getJudulnya().trim());

        TextView desc = convertView.findViewById(R.id.deskripsi);
        desc.setTypeface(type2);

        String baru =  mItemList.get(position).getArtinya();
        Document doc = Jsoup.parse(baru);
        String textnya = doc.body().text();
        // Tags are removed before display, so "<p>Word</p>" shows as "Kategori : Word".
        desc.setText("Kategori : "+textnya);
        TextView panah = convertView.findViewById(R.id.panah);

        LinearLayout layoutArtikel=convertView.findViewById(R.id.layoutArtikel);

        // Backgrounds are reapplied on every getView call, and only above API level KITKAT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {


            layoutArtikel.setBackgroundResource(R.drawable.ripple_effect);

            title.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);
            desc.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);

        }

        return convertView;
    }
}
