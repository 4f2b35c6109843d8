/*
 * Shows a vertical list of seed entries, each row holding a title, a "voir tout" link and a
 * horizontal strip of that seed's articles. On every bind the row's articles are read from the
 * local database through the DAO, filtering by the seed id, and handed to a fresh nested adapter.
 * Tapping the link converts the row's seed to JSON with Gson and navigates to the seed details
 * destination with that JSON in the bundle.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.store.ArticleStoreDao;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.google.gson.Gson;

import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.MyAdapterViewHolder> {

    private final Context mContext;
    /**
     * Backing list, which may be null; getItemCount then reports zero rows.
     */
    private List<SeedStore> seedData;

    ArticleAdapter articleAdapter;
    ArticleStoreDao articleStoreDao;

    public SelectionAdapter(List<SeedStore> seedData, Context mContext) {
        this.seedData = seedData;
        this.mContext = mContext;
        // The DAO is fetched once here and reused for the synchronous article lookups in
        // onBindViewHolder.
        articleStoreDao = BSFDatabase.getDataBase(mContext).articleStoreDao();
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seed_selection , parent , false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, final int position) {

        // The seed id is both logged and used as the parent id for the article query below.
        String id = seedData.get(position).getId();
        Log.e("Formated Id" , id);
        holder.title_seed.setText(seedData.get(position).getTitle());
        // The progress bar is shown here and hidden again at the end of initRecyclerArticles,
        // within this same bind call.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The query runs on the calling thread, so a seed with many articles delays this bind
        // until the list is returned.
        List<ArticleStore> listSingleSeedArticles= articleStoreDao.getArticlesByParentId(id);
        holder.initRecyclerArticles(mContext, listSingleSeedArticles);

        //traitement du click sur le lien "voir_tout"
        holder.voirTout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //l'objet "SeedStore" sous format json est passé dans la bundle
                Bundle bundle=new Bundle();
                // position is the final parameter captured at bind time, so a click reads whatever
                // seed sits at that index when it happens.
                SeedStore seedStore=seedData.get(position);
                Gson gson=new Gson();
                String seedStoreJson=gson.toJson(seedStore);
                // The destination must read the same key, BUNDLE_SEED_JSON, and convert the string
                // back to a SeedStore.
                bundle.putString("BUNDLE_SEED_JSON",seedStoreJson);
                Navigation.findNavController(view).navigate(R.id.action_selection_to_detailsseed,bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        //ici, on demande à l'adapteur de compter la liste de mes contenus à partir d'une liste des données
        // et j'ajoute un contrôle pour éviter les erreurs
        return (seedData != null ? seedData.size() : 0);
    }


    /**
     * Replaces the list reference; getItemCount and later binds read the new list.
     */
    public void setData(List<SeedStore> dataList){
        this.seedData = dataList;
    }

    // class interne pour RecyclerView horizontal
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView vignette_article;
        TextView title_seed;
        TextView voirTout;
        RecyclerView rv_other_article;
        ProgressBar progressBar;
        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            vignette_article = itemView.findViewById(R.id.vignette_article);
            title_seed = itemView.findViewById(R.id.title_seed);
            progressBar=itemView.findViewById(R.id.progress) ;
            voirTout=itemView.findViewById(R.id.voir_graine);

            rv_other_article = itemView.findViewById(R.id.rv_other_article);
            // The horizontal layout manager is set once per holder, so a recycled holder keeps it
            // and only its adapter is swapped on each bind.
            rv_other_article.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        }

        /**
         * Builds a new ArticlePrevSeedAdapter per bind, replacing any adapter left on a recycled
         * row, then hides the progress bar.
         */
        public void initRecyclerArticles(Context context, List<ArticleStore> items) {
            ArticlePrevSeedAdapter adapter = new ArticlePrevSeedAdapter(items,context);
            rv_other_article.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);

        }
    }
}
