/*
 * Lists the seeds of a thematic dossier; each row shows the dossier's image, the seed's title and
 * an expandable description. Each row also holds a nested list of that seed's articles, read from
 * the local database by parent id. A "see all" button, shown when a seed has more than two
 * articles, navigates to the article detail screen with the seed serialised to JSON. The DAO is
 * obtained once at construction and queried on every bind.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.store.ArticleStoreDao;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeedDossierThematiqueAdapter extends RecyclerView.Adapter<SeedDossierThematiqueAdapter.MyAdapterViewHolder>{
    /**
     * Source of each seed's articles, queried synchronously from onBindViewHolder.
     */
    ArticleStoreDao articleStoreDao;
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    ArticleDossierThematiqueAdapter articleAdapter;

    private List<SeedStore> mData;
    private final Context mContext;
    /**
     * A single image URL shared by every row, not one per seed.
     */
    private String imageUrl;

    public SeedDossierThematiqueAdapter(List<SeedStore> seedStoreList, Context context, String imageUrl) {
        this.mData = seedStoreList;
        this.mContext = context;
        this.imageUrl = imageUrl;
        articleStoreDao = BSFDatabase.getDataBase(context).articleStoreDao();
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seed_dossier_thematique, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {


        SeedStore seedItem = mData.get(position);
        String seedId = seedItem.getId();
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.default_article)
                .error(R.drawable.default_article)
                .into(holder.image_seed);

        // The lookup runs each time a row is bound, including when a recycled row is rebound while
        // scrolling.
        List articleStoreList = articleStoreDao.getArticlesByParentId(seedItem.getId());

        Log.e("ID PArent", seedItem.getId() + " -> "+articleStoreList.size());

        articleAdapter = new ArticleDossierThematiqueAdapter(articleStoreList, mContext);
        holder.rvArticles.setAdapter(articleAdapter);

        // The button is made visible only above two articles; this method sets no other visibility
        // for it.
        if(articleStoreList.size()>2){
            holder.btn_see_all.setVisibility(View.VISIBLE);
        }
        // seedItem is captured per bind, so the button serialises the seed now at this position.
        holder.btn_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String seedJsonListFr = new Gson().toJson(seedItem);
                bundle.putString("BUNDLE_SEED_JSON", seedJsonListFr);
                Navigation.findNavController(v).navigate(R.id.action_detailsDossierThematiqueFragment_to_articleDetailDossierThematiqueFragment,bundle);
            }
        });

        holder.title_seed.setText(mData.get(position).getTitle());
        holder.description_seed.setText(mData.get(position).getDescription());

        // A new helper is created on every bind to make the freshly set description expandable.
        TextViewUtils textViewUtils = new TextViewUtils(mContext);
        textViewUtils.setupExpandableTextView(holder.description_seed, 3, 50);
    }

    @Override
    public int getItemCount() {
        return (mData != null ? mData.size() : 0);
    }

    /**
     * Swaps the list without notifying the adapter, so the caller has to trigger a refresh for the
     * rows to change.
     */
    public void setData(List<SeedStore> dataList){
        this.mData = dataList;
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {


        TextView title_seed;
        TextView description_seed;
        ImageView image_seed;

        RecyclerView rvArticles;
        ProgressBar progressBarArticle;
        Button btn_see_all;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            title_seed = itemView.findViewById(R.id.title_seed);
            description_seed = itemView.findViewById(R.id.description_seed);
            image_seed = itemView.findViewById(R.id.image_seed_dt);

            rvArticles = itemView.findViewById(R.id.rv_article_dt);
            progressBarArticle = itemView.findViewById(R.id.progress_bar_article);
            // Each row's nested list gets its own vertical layout manager once, when the holder is
            // created, and keeps it across rebinds.
            rvArticles.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            btn_see_all = itemView.findViewById(R.id.btn_see_all);

        }
    }
}
