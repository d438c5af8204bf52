/*
 * Feeds the main-menu tiles to an AdapterView. The view calls getCount, then getView for each
 * visible position, handing back recycled tile views when it has them. Each tile's image is looked
 * up by drawable name when it is bound, so an Item can name its image as a plain string.
 */
package net.solsalor.offline.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.solsalor.offline.R;

/**
 * Adapter for the main menu tiles. Each tile shows the drawable named by its Item and its title.
 */
public class GridsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Item> mItems;

    public GridsAdapter(Context context, List<Item> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a click's id argument equals its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no recycled tile to reuse.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because an AdapterView adds its children itself; the parent is
            // passed only so the layout params are resolved.
            convertView = layoutInflater.inflate(R.layout.item_grid, parent, false);
        }

        Item item = mItems.get(position);

        ImageView icon = convertView.findViewById(R.id.gridIcon);
        // getIdentifier returns 0 when no drawable has that name, and setImageResource(0) leaves
        // the tile without an image.
        int gambar = mContext.getResources().getIdentifier(item.getDrawableName(), "drawable", mContext.getPackageName());
        icon.setImageResource(gambar);

        TextView title = convertView.findViewById(R.id.gridTitle);
        // Image and text are set on every bind because a recycled view still carries the previous
        // tile's values.
        title.setText(item.getTitle());

        return convertView;
    }
}
