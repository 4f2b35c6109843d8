/*
 * Binds a list of CMS categories to RecyclerView rows that show a title, a 1-based rank, an image
 * and a background colour. On each bind it reads the last card id from shared preferences and
 * looks that card up in the local database. It then asks LocalServer to serve the category, and
 * builds a localhost:8080 image URL when the category has no photo URL of its own. A row click
 * hands the category to the optional CmsHttpListener; when there is none, it navigates to the
 * article screen with a bundle built from the category id.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.cms.CmsMasterclassFragment;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.picasso.CategoryTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsMasterclassAdapter extends RecyclerView.Adapter<CmsMasterclassAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private List<CategorieCMS> mData;

    /**
     * Optional listener that takes over every row click, so navigation is skipped whenever it is
     * set; only the three-argument constructor assigns it.
     */
    private CmsHttpListener cmsHttpListener;

    /**
     * With this constructor the listener stays null, so every click navigates.
     */
    public CmsMasterclassAdapter(Context mContext, ArrayList<CategorieCMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    public CmsMasterclassAdapter(Context mContext, ArrayList<CategorieCMS> mData, CmsHttpListener cmsHttpListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.cmsHttpListener = cmsHttpListener;
    }


    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_cms_masterclass, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(CmsMasterclassAdapter.MyAdapterViewHolder holder, final int position) {


        holder.item_cms_masterclass_title.setText(mData.get(position).getTitle());
        // The rank comes from the holder's binding position rather than the bound index, so
        // binding position 0 shows "1".
        int updatedPosition = holder.getBindingAdapterPosition();
        int displayRank = updatedPosition + 1;
        holder.item_cms_masterclass_rank.setText(String.valueOf(displayRank));

        View.OnClickListener onClickListener = v -> {
            // The id stays -1 only when the entry at this index is null.
            int idCategory = -1;
            if (mData.get(position) != null) {
                idCategory = mData.get(position).getId();
            }


            // The listener is checked first and returns early, so when it is present no bundle is
            // built and no navigation happens.
            if (cmsHttpListener != null) {
                cmsHttpListener.onHttpCategoryClick(mData.get(position));
                return;
            }

            Bundle bundle = CmsMasterclassFragment.getBundle(idCategory);

            if (mData.get(position).getCategorieParent().isEmpty()) {

                Navigation.findNavController(v).navigate(R.id.action_cmsMasterclassFragment_to_cmsMasterclassArticleFragment, bundle);


            } else {

                Navigation.findNavController(v).navigate(R.id.action_cmsMasterclassFragment_to_cmsMasterclassArticleFragment, bundle);
            }
        };
        holder.item_cms_masterclass_item.setOnClickListener(onClickListener);

        // Both DAOs and the card lookup run on every bind, on the main thread that RecyclerView
        // binds on.
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();

        // The card is found through the id stored under KEY_LAST_ID_CARD; a null card skips the
        // localhost image fallback below.
        Long myCardsId = (KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD"));
        MyCards myCards = myCardsDao.getCardById(myCardsId);

        if (mData.get(position) != null) {

            // The local server is given this category's update flag, updated card id and card name
            // before any localhost URL for it is loaded.
            LocalServer.getInstance().serveCategory(mContext, mData.get(position).isUpdated(), mData.get(position).getCardIdUpdated(), mData.get(position).getCardNameUpdated());

            // A non-empty photo URL is loaded as it is; an empty one falls back to a file from the
            // local server, and only when the card was found.
            if (!mData.get(position).getPhotoUrl().isEmpty()) {
                Picasso
                        .get()
                        .load(mData.get(position).getPhotoUrl())
                        .centerCrop()
                        .fit()
                        .transform(new CategoryTransformation(5))
                        .into(holder.item_cms_masterclass_item);

            } else
                if (myCards != null) {

                    String URL = mData.get(position).isUpdated() ?
                            "http://localhost:8080" + Function.getUpdatePath(mContext) + mData.get(position).getCardIdUpdated() + "/kajou/" + mData.get(position).getCardNameUpdated() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCards.getMycardsid().longValue()) :
                            "http://localhost:8080/kajou/" + myCards.getFilename() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCards.getMycardsid().longValue());

                    Picasso
                            .get()
                            .load(URL)
                            .centerCrop()
                            .fit()
                            .transform(new CategoryTransformation(5))
                            .into(holder.item_cms_masterclass_item);

                }


        }


        // The colour follows the index, so position 7 gives 7 % 5 = 2 and the third category
        // colour.
        switch (position % 5) {

            case 0:
                holder.framelayout_masterclass.setBackground(ContextCompat.getDrawable(mContext, R.color.color_masterclass_categorie_1));
                break;
            case 1:
                holder.framelayout_masterclass.setBackground(ContextCompat.getDrawable(mContext, R.color.color_masterclass_categorie_2));
                break;
            case 2:
                holder.framelayout_masterclass.setBackground(ContextCompat.getDrawable(mContext, R.color.color_masterclass_categorie_3));
                break;
            case 3:
                holder.framelayout_masterclass.setBackground(ContextCompat.getDrawable(mContext, R.color.color_masterclass_categorie_4));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mData != null ? mData.size() : 0;

    }

    /**
     * Static holder that looks up the four views once per inflated row, so binds reuse them.
     */
    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView item_cms_masterclass_title, item_cms_masterclass_rank;
        ImageView item_cms_masterclass_item;
        View framelayout_masterclass;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            item_cms_masterclass_rank = itemView.findViewById(R.id.item_cms_masterclass_rank);
            item_cms_masterclass_title = itemView.findViewById(R.id.item_cms_masterclass_title);
            item_cms_masterclass_item = itemView.findViewById(R.id.item_cms_masterclass_item);
            framelayout_masterclass = itemView.findViewById(R.id.framelayout_masterclass);
        }

    }

    /**
     * Receives the tapped category in place of the adapter's own navigation.
     */
    public interface CmsHttpListener {
        void onHttpCategoryClick(CategorieCMS categoryToGet);
    }
}
