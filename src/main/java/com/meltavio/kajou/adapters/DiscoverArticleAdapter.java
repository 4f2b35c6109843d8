/*
 * Lists discovery articles with an icon, an HTML-rendered title and a description, and routes
 * taps. The icon is chosen by matching the title against three string resources, falling back to a
 * default image. After the title is laid out, its line count decides whether the title or the
 * description gets more room. A tap on the store-guide title goes to the store screen; any other
 * tap opens the article screen with the title in a bundle.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.discovery.Discovery;

import java.util.List;
import java.util.Objects;

public class DiscoverArticleAdapter extends RecyclerView.Adapter<DiscoverArticleAdapter.MyAdapterViewHolder> {
    private List<Discovery> mData;
    Context mContext;
    View view;

    public DiscoverArticleAdapter(List<Discovery> mData) {
        this.mData = mData;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_discovery_article, parent, false);
        // The context is captured here because onBindViewHolder needs it for getString, and
        // RecyclerView always creates a holder before binding it.
        mContext = parent.getContext();
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyAdapterViewHolder holder, final int position) {
        mData.get(position).getImage();
        String titre = mData.get(position).getTitre();
        // Default icon for any title that matches none of the three resources below.
        int image = R.drawable.cms_image_default;

        // titre must be non-null, since equals is called on it; the comparison is exact, so a
        // translated or edited title falls back to the default image.
        if (titre.equals(mContext.getString(R.string.bienvenue_chez_kajou_title))) {
            image = R.drawable.discovery_article_1;
        } else if (titre.equals(mContext.getString(R.string.bienvenue_comment_installer_title))) {
            image = R.drawable.discovery_article_2;
        } else if (titre.equals(mContext.getString(R.string.bienvenue_visiter_store_title))) {
            image = R.drawable.discovery_article_3;
        }
        holder.iv_icon.setImageResource(image);

        // Html.fromHtml turns markup and entities in the title into styled text.
        holder.tv_title.setText(Html.fromHtml(mData.get(position).getTitre()));
        // Posting defers the check until after layout, when getLineCount reflects the wrapped
        // text. A one-line title may grow to 3 lines, a two-line title limits the description to 2
        // lines, and three or more lines change nothing.
        holder.tv_title.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = holder.tv_title.getLineCount();
                if (lineCount == 1) {
                    holder.tv_title.setMaxLines(3);
                } else if (lineCount == 2) {
                    holder.tv_description.setMaxLines(2); // Réduisez la taille de la description si le titre dépasse une ligne.
                }
            }
        });
        holder.tv_description.setText(mData.get(position).getDescription());

        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Objects.equals tolerates a null title here, which then takes the article-screen
                // branch.
                if (Objects.equals(mData.get(position).getTitre(), mContext.getString(R.string.guide_store_title))) {
                    Navigation.findNavController(view).navigate(R.id.navigation_store);
                } else {
                    Bundle bundle = new Bundle();
                    // The destination receives the article title under the key "titre".
                    bundle.putString("titre", mData.get(position).getTitre());
                    Navigation.findNavController(view).navigate(R.id.action_navigation_discover_article, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row; a null list is accepted because getItemCount
     * returns 0 for it.
     */
    public void setData(List<Discovery> Discovery) {
        this.mData = Discovery;
        notifyDataSetChanged();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_description;
        FrameLayout frame;
        RelativeLayout relative;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            frame = itemView.findViewById(R.id.frame);
            relative = itemView.findViewById(R.id.relative);
        }
    }
}
