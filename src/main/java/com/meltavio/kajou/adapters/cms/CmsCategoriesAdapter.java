/*
 * Lists CMS categories with a title and an image, and either reports a tap to a CmsHttpListener or
 * navigates to the category screen. The mActivity string picks the row layout. Each bind also
 * looks up the last used card through shared preferences and the database, and asks LocalServer to
 * serve the category. It then loads the image from the category's own URL or, when that is empty,
 * from a path on the local server built from the card.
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
import com.meltavio.kajou.ui.cms_categorie.CmsCategorieFragment;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.picasso.CategoryTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

   public class CmsCategoriesAdapter extends RecyclerView.Adapter<CmsCategoriesAdapter.MyAdapterViewHolder> {
    private final Context mContext;
    private List<CategorieCMS> mData;
    private final String mActivity;
    private CmsHttpListener cmsHttpListener;
    /**
     * Without a listener, taps always navigate.
     */
    public CmsCategoriesAdapter(Context context, ArrayList<CategorieCMS> cmsCategories, String fromActivity) {
        this.mContext = context;
        this.mData = cmsCategories;
        this.mActivity = fromActivity;
    }

    public CmsCategoriesAdapter(Context context, List<CategorieCMS> mData, String mActivity, CmsHttpListener listener) {
        this.mContext = context;
        this.mData = mData;
        this.mActivity = mActivity;
        this.cmsHttpListener = listener;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact string "cms" selects the top-level category layout; any other value uses
        // the subcategory layout.
        View v = (mActivity.equals("cms")) ? LayoutInflater.from(mContext).inflate(R.layout.item_cms_categories, parent, false)
                : LayoutInflater.from(mContext).inflate(R.layout.item_cms_sous_categories, parent, false);
        return new MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        holder.tv_cms_categories.setText(mData.get(position).getTitle());
        // The listener captures this bind's position but reads mData when tapped, so it sees the
        // list current at tap time.
        View.OnClickListener listener = v -> {
            // A null entry maps to id -1.
            int categoryId = (mData.get(position)!=null)? mData.get(position).getId():-1;
            // When an HTTP listener was given it takes every tap and no navigation happens.
            if (cmsHttpListener != null) {
                cmsHttpListener.onHttpCategoryClick(mData.get(position));
            }
            else{
                Bundle bundle = CmsCategorieFragment.getBundle(categoryId);
                // Categories with an empty parent navigate through the action from the CMS root,
                // others through the category-to-category action; both carry the id bundle.
                if(mData.get(position).getCategorieParent().isEmpty())
                    Navigation.findNavController(v).navigate(R.id.action_navigation_cms_to_navigation_cms_categories, bundle);
                else
                    Navigation.findNavController(v).navigate(R.id.action_navigation_cms_categories_to_navigation_cms_categories, bundle);

            }
        };
        holder.tv_cms_categories.setOnClickListener(listener);
        holder.iv_cms_categories.setOnClickListener(listener);

        MyCardsDao cardDao = BSFDatabase.getDataBase(mContext).myCardsDao();
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();
        // The card is the one whose id was saved under KEY_LAST_ID_CARD; if none is found,
        // categories without their own photo URL get no new image.
        long cardId = KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD");
        MyCards card = cardDao.getCardById(cardId);
        if(mData.get(position)!=null){
            LocalServer.getInstance().serveCategory(mContext,mData.get(position).isUpdated(),mData.get(position).getCardIdUpdated(),mData.get(position).getCardNameUpdated());
            // A non-empty photo URL wins over any card-based path.
            if(!mData.get(position).getPhotoUrl().isEmpty()) {
                Picasso.get()
                        .load(mData.get(position).getPhotoUrl())
                        .centerCrop()
                        .fit()
                        .transform(new CategoryTransformation(5))
                        .into(holder.iv_cms_categories);
            }
            else if (card != null) {
                String pathCms = "/CMS/assetsCategorie/";
                String pathImage = CmsCategoryViewModel.getCategoryImagePath(mData.get(position),  categorieCMSDao, card.getMycardsid());
                String assets_file = "";
                // Updated categories read from the update folder of the card named in the
                // category, others from the current card's files; e.g. filename F and image path P
                // give /kajou/F/CMS/assetsCategorie/P on the local server at port 8080.
                if(mData.get(position).isUpdated())
                    assets_file = "http://localhost:8080" + Function.getUpdatePath(mContext) + mData.get(position).getCardIdUpdated() +"/kajou/"+mData.get(position).getCardNameUpdated()+pathCms + pathImage;
                else
                    assets_file = "http://localhost:8080" + "/kajou/" + card.getFilename() + pathCms + pathImage;
                Picasso.get()
                        .load(assets_file)
                        .centerCrop()
                        .fit()
                        .transform(new CategoryTransformation(5))
                        .into(holder.iv_cms_categories);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (mData != null) ? mData.size() :  0;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<CategorieCMS> categoriesCMS){
        this.mData = categoriesCMS;
        notifyDataSetChanged();
    }

   public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cms_categories;
        ImageView iv_cms_categories;
        public MyAdapterViewHolder(View v) {
            super(v);
            tv_cms_categories= v.findViewById(R.id.tv_cms_categories);
            iv_cms_categories= v.findViewById(R.id.iv_cms_categories);
        }
    }
    /**
     * When set, receives every tapped category in place of navigation.
     */
    public interface CmsHttpListener{
        void onHttpCategoryClick(CategorieCMS categorie);
    }
}
