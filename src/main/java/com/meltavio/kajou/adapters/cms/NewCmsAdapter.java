/*
 * Binds CMS category records to list rows that show a title, a reading-progress bar with its
 * percentage, a completion icon and a thumbnail, and routes a tap on the thumbnail area either to
 * a listener or to a Navigation action. The constructor used decides which listener is present,
 * and the click handler tries the CmsHttpListener first, then the CmsFirstCategListener, then
 * navigation. Each bind also reads the last-used card id from KajouSharedPrefs and loads that card
 * and the category DAO from BSFDatabase. It then asks LocalServer to serve the category and loads
 * the thumbnail with Picasso, either from the category's own photo URL or from a local-server URL
 * under the card's folder.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.meltavio.kajou.ui.cms.CmsNewFragment;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.picasso.CategoryTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewCmsAdapter extends RecyclerView.Adapter<NewCmsAdapter.MyAdapterViewHolder> {

    private List<CategorieCMS> mData;
    private final Context mContext;
    private final String mActivity;

    private CmsHttpListener cmsHttpListener;
    private CmsFirstCategListener cmsFirstCategListener;

    /**
     * Each constructor sets at most one listener. The list reference is kept as given, so later
     * changes to that list reach the rows once the adapter is notified.
     */
    public NewCmsAdapter(Context context, List<CategorieCMS> data, String mActivity) {
        this.mContext = context;
        this.mData = data;
        this.mActivity = mActivity;
    }

    public NewCmsAdapter(Context context, List<CategorieCMS> data, String mActivity, CmsFirstCategListener cmslistener) {

        this.mContext = context;
        this.mData = data;
        this.mActivity = mActivity;
        this.cmsFirstCategListener = cmslistener;
    }
    public NewCmsAdapter(Context context, List<CategorieCMS> data, String mActivity, CmsHttpListener cmsHttpListener) {

        this.mContext = context;
        this.mData = data;
        this.mActivity = mActivity;
        this.cmsHttpListener = cmsHttpListener;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thematique_cms, parent, false);
        return new MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder,  int position) {
        holder.new_title_categorie.setText(mData.get(position).getTitle());
        // The progress value is used as a percentage: it fills the horizontal bar and is printed
        // with a percent sign, so 40 shows "40%". The completion icon appears only for exactly
        // 100, so 99 or 101 hide it.
        int calcul_prog = mData.get(position).getProgressCategorie();

        holder.horizontal_progress_bar.setProgress(calcul_prog);
        holder.progression_lecture.setText(calcul_prog + "%");

        if (calcul_prog == 100) {
            holder.progress_bar_complete.setVisibility(View.VISIBLE);
        }else{
            holder.progress_bar_complete.setVisibility(View.GONE);
        }

        holder.ln_new_image_categorie.setOnClickListener(view -> {
            int id = mData.get(position) != null ? mData.get(position).getId() : -1;
            String nom = mData.get(position) != null ? mData.get(position).getTitle() : "";


            if(cmsHttpListener != null){
                cmsHttpListener.onHttpCategoryClick(mData.get(position));
            }else{
                Bundle bundle = CmsNewFragment.getBundle(id, nom);

                if (mData.get(position).getCategorieParent().isEmpty()) {
                    Navigation.findNavController(view).navigate(R.id.action_cmsNewFragment_to_cmsNewCategoriesFragment, bundle);

                } else {
                    Navigation.findNavController(view).navigate(R.id.action_cmsNewFragment_self, bundle);

                }

            }
        });
        // Without a CmsHttpListener, this relies on the CmsFirstCategListener constructor; an
        // adapter built with the three-argument constructor has neither, and a tap navigates
        // directly to the category.
        holder.ln_new_image_categorie.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The listener reads mData at the position captured when the row was bound, so it
                // expects the row to be rebound after items move.
                if(cmsHttpListener != null){
                    cmsHttpListener.onHttpCategoryClick(mData.get(position));
                }else if (cmsFirstCategListener != null){
                    cmsFirstCategListener.goToCategoryOrArticles(mData.get(position));
                }else{
                    // A null entry gives id -1 and an empty title for the bundle built by
                    // CmsNewFragment.getBundle.
                    int id = mData.get(position) != null ? mData.get(position).getId() : -1;
                    String nom = mData.get(position) != null ? mData.get(position).getTitle() : "";
                    Bundle bundle = CmsNewFragment.getBundle(id, nom);

                    // A category whose getCategorieParent() is empty opens the categories
                    // fragment. Any other category re-enters this same fragment through the self
                    // action with the new bundle.
                    if (mData.get(position).getCategorieParent().isEmpty()) {
                        Navigation.findNavController(view).navigate(R.id.action_cmsNewFragment_to_cmsNewCategoriesFragment, bundle);
                    } else {
                        Navigation.findNavController(view).navigate(R.id.action_cmsNewFragment_self, bundle);
                    }
                }
            }
        });

        // Both DAOs and the card are fetched on every bind. The card id comes from the
        // "KEY_LAST_ID_CARD" preference, and a missing card (null) only rules out the local-server
        // thumbnail below.
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();

        Long mLastUseCard = KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD");
        MyCards myCard = myCardsDao.getCardById(mLastUseCard);

        if (mData.get(position) != null) {
            // For each bound non-null category, the server is told whether it is updated and which
            // card id and name hold its updated files.
            LocalServer.getInstance().serveCategory(mContext, mData.get(position).isUpdated(), mData.get(position).getCardIdUpdated(), mData.get(position).getCardNameUpdated());
        }

        if (mData.get(position)!=null)
            if(!mData.get(position).getPhotoUrl().isEmpty()){
                Picasso.get().
                        load(mData.get(position).getPhotoUrl())
                        .centerCrop()
                        .fit()
                        .transform(new CategoryTransformation(5))
                        .into(holder.new_image_categorie);
            } else if (myCard != null) {
                String filename = "";
                String pathImg = "";
                // Updated categories are served from the update path plus the updated card's id
                // and name; others come from the card's own filename. For example, filename
                // "cardA" and image path "x.png" give the localhost prefix followed by
                // "/kajou/cardA/CMS/assetsCategorie/x.png".
                if (mData.get(position).isUpdated()) {
                    filename = "http://localhost:8080" + Function.getUpdatePath(mContext) + mData.get(position).getCardIdUpdated() +"/kajou/"+mData.get(position).getCardNameUpdated()+"/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position),
                            categorieCMSDao, myCard.getMycardsid());
                } else {
                    filename = "http://localhost:8080/kajou/" + myCard.getFilename() + "/CMS/assetsCategorie/"+CmsCategoryViewModel.getCategoryImagePath(mData.get(position),
                            categorieCMSDao, myCard.getMycardsid());
                }
                pathImg = filename;

                Picasso.get().
                        load(pathImg)
                        .centerCrop()
                        .fit()
                        .transform(new CategoryTransformation(5))
                        .into(holder.new_image_categorie);
            }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mData != null ? mData.size(): 0;
    }



    /**
     * Looks up the row's views once per inflated item_thematique_cms layout, so binding only sets
     * their contents.
     */
    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView new_title_categorie;
        TextView progression_lecture;

        ImageView new_image_categorie;

        LinearLayout ln_new_image_categorie;

        ProgressBar horizontal_progress_bar;
        ImageView progress_bar_complete;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            new_title_categorie = itemView.findViewById(R.id.new_title_categorie);
            progression_lecture = itemView.findViewById(R.id.progression_lecture);
            new_image_categorie = itemView.findViewById(R.id.new_image_categorie);
            ln_new_image_categorie = itemView.findViewById(R.id.ln_new_image_categorie);
            horizontal_progress_bar = itemView.findViewById(R.id.horizontal_progress_bar);
            progress_bar_complete = itemView.findViewById(R.id.progress_bar_complete);
        }
    }

    /**
     * Receives the tapped category and, whenever set, takes the place of both the other listener
     * and the built-in navigation.
     */
    public interface CmsHttpListener{
        void onHttpCategoryClick(CategorieCMS categorieCMS);
    }

    /**
     * Used only when no CmsHttpListener is set; it receives the tapped category instead of the
     * adapter navigating itself.
     */
    public interface CmsFirstCategListener{
        void goToCategoryOrArticles(CategorieCMS categorieCMS);
    }


}
