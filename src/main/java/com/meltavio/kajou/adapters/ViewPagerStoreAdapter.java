/*
 * Feeds a pager of presentation screens, one page per EcranPresent, each with a background colour,
 * title, description and image. Binding hands the page item and the stored context to the holder's
 * populate method, which turns the item's resource ids into view content.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.EcranPresent;

import java.util.List;

public class ViewPagerStoreAdapter extends RecyclerView.Adapter<ViewPagerStoreAdapter.MyAdapterViewHolder> {
    private Context context;
    private List<EcranPresent> list;

    /**
     * Leaves both fields null; getItemCount then returns 0, so no page is ever bound with the null
     * context.
     */
    public ViewPagerStoreAdapter() {
    }

    public ViewPagerStoreAdapter(Context context, List<EcranPresent> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_present_store, parent, false);
        MyAdapterViewHolder holder = new MyAdapterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, final int position) {
        EcranPresent item = list.get(position);
        holder.populate(context, item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return list != null ? list.size() : 0;
    }

    /**
     * Static, so it holds no reference to the adapter; populate receives the context it needs as a
     * parameter.
     */
    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView description;
        ImageView image1;

        LinearLayout linBack;
        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title_item);
            description = (TextView) itemView.findViewById(R.id.description_item);
            image1 = (ImageView) itemView.findViewById(R.id.image1);
            linBack = (LinearLayout) itemView.findViewById(R.id.lin_back);

        }
        public void populate(final Context context, EcranPresent item) {
            // getColorBack is a colour resource id resolved through ContextCompat, while getImage1
            // is a drawable resource id set directly.
            linBack.setBackgroundColor(ContextCompat.getColor(context, item.getColorBack()));
            title.setText(item.getTitle());
            description.setText(item.getDescription());
            image1.setImageResource(item.getImage1());
        }
    }
}
