/*
 * Shows CMS categories in a RecyclerView, either as list rows or as grid blocks, and every row
 * uses the same layout, chosen by isGridMode. Binding a row fills the title and progress, shows or
 * hides the completion marker, and sends clicks to the HTTP listener when one was given, otherwise
 * to the article listener. Images come from the category's photo URL or, when that is empty, from
 * a local server on localhost port 8080, using the card whose id was last stored in shared
 * preferences. setGridMode and setData change state and redraw all rows, and each bind also resets
 * isGridMode to match the row type it just filled.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsSousCategorieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder falls back to the list layout for
     * any other value.
     */
    private static final int VIEW_TYPE_LIST = 1;
    private static final int VIEW_TYPE_GRID = 2;
    private final Context mContext;
    private final String mActivity;
    /**
     * Held by reference, not copied, and may be null, in which case getItemCount reports zero
     * rows; setData swaps it for another list.
     */
    private List<CategorieCMS> mData;
    /**
     * Receives clicks only when cmsHttpListener is null; only the constructor that takes a
     * CmsArticleListener sets it.
     */
    private CmsArticleListener mListener;
    //Liste des categories http
    private CmsHttpListener cmsHttpListener;
    /**
     * Decides the view type of every row and is passed to goToCategoryOrArticle when a row is
     * clicked. Besides setGridMode, onBindViewHolder writes it: false after binding a list row and
     * true after a grid row, so a click sends the value left by the latest bind.
     */
    private boolean isGridMode = false;

    /**
     * Takes an ArrayList and stores no listener; the other two constructors differ only in which
     * listener they keep.
     */
    public CmsSousCategorieAdapter(Context mContext, ArrayList<CategorieCMS> mData, String mActivity) {
        this.mContext = mContext;
        this.mData = mData;
        this.mActivity = mActivity;
    }

    //Constructor for HTTP cards categories
    public CmsSousCategorieAdapter(Context mContext, List<CategorieCMS> mData, String mActivity, CmsHttpListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mActivity = mActivity;
        this.cmsHttpListener = listener;
    }

    public CmsSousCategorieAdapter(Context mContext, List<CategorieCMS> data, CmsArticleListener listener, String mActivity) {
        this.mContext = mContext;
        this.mData = data;
        this.mListener = listener;
        this.mActivity = mActivity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view type comes from getItemViewType, so all rows change layout together when
        // isGridMode changes.
        if (viewType == VIEW_TYPE_LIST) {
            View view = inflater.inflate(R.layout.item_list_cms_sous_categories, parent, false);
            return new ListViewHolder(view);
        } else if (viewType == VIEW_TYPE_GRID) {
            View view = inflater.inflate(R.layout.item_bloc_cms_sous_categories, parent, false);
            return new GridViewHolder(view);
        }

        // Default view holder if the view type is unknown
        View view = inflater.inflate(R.layout.item_list_cms_sous_categories, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.title_sous_categories.setText(mData.get(position).getTitle());
            // Progress appears both on the bar and as text; for example, 40 calls setProgress(40)
            // and sets the label to 40%.
            int progress = mData.get(position).getProgressCategorie();
            listViewHolder.list_categorie_progress_bar.setProgress(progress);
            listViewHolder.progressbar_text.setText(progress + "%");
            // Only exactly 100 shows the completion overlay and check. Both branches set
            // visibility because a recycled holder may still show them from another category.
            if (progress == 100) {
                listViewHolder.full_progression.setVisibility(View.VISIBLE);
                listViewHolder.full_progression_check.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.full_progression.setVisibility(View.GONE);
                listViewHolder.full_progression_check.setVisibility(View.GONE);
            }
            // The lambda captures the position at bind time, and the clicked item is read from
            // mData at that index when the click happens.
            listViewHolder.itemView.setOnClickListener(view -> {
                if (mData.get(position) != null) {
                    mData.get(position).getId();
                }
                // When an HTTP listener is set, it gets the whole CategorieCMS. Otherwise
                // goToCategoryOrArticle gets the id, title, position, description, the current
                // isGridMode and the all-articles-checked flag.
                if (cmsHttpListener != null ) {
                    cmsHttpListener.onHttpCategoryClick(mData.get(position));
                } else {
                    mListener.goToCategoryOrArticle(mData.get(position).getId(), mData.get(position).getTitle(), position, mData.get(position).getDescription(), isGridMode, mData.get(position).isAllArticlesChecked());
                }
            });
            // The card is looked up again on every bind: its id is read from shared preferences
            // under KEY_LAST_ID_CARD and then fetched from the database, and a missing card gives
            // null.
            MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
            CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();
            long cardId = KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD");
            MyCards myCard = myCardsDao.getCardById(cardId);

            if (mData.get(position) != null) {
                // Asks the local server to serve this category's files before any localhost image
                // URL is loaded, passing the updated flag and the updated card id and name.
                LocalServer.getInstance().serveCategory(mContext, mData.get(position).isUpdated(), mData.get(position).getCardIdUpdated(), mData.get(position).getCardNameUpdated());
                // A non-empty photo URL is loaded as is. The local path is built only when the URL
                // is empty and a card was found; otherwise the image view is left as it was.
                if (!mData.get(position).getPhotoUrl().isEmpty()) {
                    Picasso.get().load(mData.get(position).getPhotoUrl()).into(listViewHolder.iv_sous_categories);
                } else if (myCard != null) {
                    String path = mData.get(position).isUpdated()
                            ? "http://localhost:8080" + Function.getUpdatePath(mContext) + mData.get(position).getCardIdUpdated() + "/kajou/" + mData.get(position).getCardNameUpdated() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCard.getMycardsid())
                            : "http://localhost:8080/kajou/" + myCard.getFilename() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCard.getMycardsid());
                    Picasso.get().load(path).into(listViewHolder.iv_sous_categories);
                }
            }

            // Leaves the flag false after a list row, matching the view type this holder was
            // created for.
            isGridMode = false;
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            gridViewHolder.title_sous_categories.setText(mData.get(position).getTitle());
            int progress = mData.get(position).getProgressCategorie();
            gridViewHolder.bloc_categorie_progress_bar.setProgress(progress);

            if (progress == 100) {
                gridViewHolder.full_progression.setVisibility(View.VISIBLE);
                gridViewHolder.full_progression_check.setVisibility(View.VISIBLE);
            } else {
                gridViewHolder.full_progression.setVisibility(View.GONE);
                gridViewHolder.full_progression_check.setVisibility(View.GONE);
            }

            gridViewHolder.itemView.setOnClickListener(view -> {
                if (mData.get(position) != null) {
                    mData.get(position).getId();
                }
                if (cmsHttpListener != null) {

                    cmsHttpListener.onHttpCategoryClick(mData.get(position));
                } else {
                    mListener.goToCategoryOrArticle(mData.get(position).getId(), mData.get(position).getTitle(), position, mData.get(position).getDescription(), isGridMode, mData.get(position).isAllArticlesChecked());
                }
            });

            MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
            CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();
            long cardId = KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD");
            MyCards myCard = myCardsDao.getCardById(cardId);

            if (mData.get(position) != null) {
                LocalServer.getInstance().serveCategory(mContext, mData.get(position).isUpdated(), mData.get(position).getCardIdUpdated(), mData.get(position).getCardNameUpdated());
                if (!mData.get(position).getPhotoUrl().isEmpty()) {
                    Picasso.get().load(mData.get(position).getPhotoUrl()).into(gridViewHolder.iv_sous_categories);
                } else if (myCard != null) {
                    String path = mData.get(position).isUpdated()
                            ? "http://localhost:8080" + Function.getUpdatePath(mContext) + mData.get(position).getCardIdUpdated() + "/kajou/" + mData.get(position).getCardNameUpdated() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCard.getMycardsid())
                            : "http://localhost:8080/kajou/" + myCard.getFilename() + "/CMS/assetsCategorie/" + CmsCategoryViewModel.getCategoryImagePath(mData.get(position), categorieCMSDao, myCard.getMycardsid());
                    Picasso.get().load(path).into(gridViewHolder.iv_sous_categories);
                }
            }
            // Leaves the flag true after a grid row, so a later click in any row passes true until
            // a list row is bound again.
            isGridMode = true;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    /**
     * notifyDataSetChanged makes RecyclerView ask getItemViewType again, so every visible row is
     * rebuilt with the other layout.
     */
    public void setGridMode(boolean b) {
        this.isGridMode = b;
        notifyDataSetChanged();

    }

    /**
     * Keeps the given list by reference and redraws all rows; null is accepted and shows nothing.
     */
    public void setData(List<CategorieCMS> allCategoriesCMS) {
        mData = allCategoriesCMS;
        notifyDataSetChanged();
    }


    /**
     * Of its three methods, this adapter calls only goToCategoryOrArticle.
     */
    public interface CmsArticleListener {
        void goToArticleFragment(int categoryId, String category_title, int menuID, String description, Boolean isGridMode);

        void goToCategoryOrArticle(int categoryId, String category_title, int menuID, String description, Boolean isGridMode, Boolean allArticlesChecked);

        void goToArticleFragment(Integer categoryID, int menuID);
    }

    /**
     * Receives the clicked CategorieCMS itself rather than its separate fields.
     */
    public interface CmsHttpListener {
        void onHttpCategoryClick(CategorieCMS courseInstance);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row gets the same type.
        if (isGridMode) {
            return VIEW_TYPE_GRID;
        } else {
            return VIEW_TYPE_LIST;
        }


    }

    /**
     * Holds the list row's views, looked up once when the holder is created so that binding does
     * not search the layout again.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_sous_categories;
        TextView title_sous_categories;
        TextView progressbar_text;
        ProgressBar list_categorie_progress_bar;
        View full_progression;
        ImageView full_progression_check;

        public ListViewHolder(View itemView) {
            super(itemView);
            title_sous_categories = itemView.findViewById(R.id.title_sous_categories);
            progressbar_text = itemView.findViewById(R.id.progressbar_text);
            iv_sous_categories = itemView.findViewById(R.id.iv_sous_categories);
            list_categorie_progress_bar = itemView.findViewById(R.id.list_categorie_progress_bar);
            full_progression = itemView.findViewById(R.id.full_progression);
            full_progression_check = itemView.findViewById(R.id.full_progression_check);
        }
    }

    /**
     * Same as the list holder without the percentage label, using the grid layout's progress bar
     * id.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_sous_categories;
        TextView title_sous_categories;
        ProgressBar bloc_categorie_progress_bar;
        View full_progression;
        ImageView full_progression_check;

        public GridViewHolder(View itemView) {
            super(itemView);
            title_sous_categories = itemView.findViewById(R.id.title_sous_categories);
            iv_sous_categories = itemView.findViewById(R.id.iv_sous_categories);
            bloc_categorie_progress_bar = itemView.findViewById(R.id.bloc_categorie_progress_bar);
            full_progression = itemView.findViewById(R.id.full_progression);
            full_progression_check = itemView.findViewById(R.id.full_progression_check);
        }
    }
}
