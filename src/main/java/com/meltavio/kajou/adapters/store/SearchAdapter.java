/*
 * Feeds a search results list in which each result from the search service becomes a coloured card
 * whose layout depends on its type: seed, thematic dossier, or plain article with a media type.
 * Tapping a card navigates to the matching detail screen, with the card's fields packed into a
 * Bundle. Once setSearchStarted(true) has been called, the list counts one extra loading row after
 * the data. A query containing "france" or "bonjour" also turns position 0 into a promotional card
 * whose tap is handed to the BonjourSearchClickListener. getItemCount and getItemViewType read the
 * same shared state (mData, isSearchStarted, currentSearchQuery), and setData and setSearchQuery
 * redraw the whole list after changing it.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.services.SearchApiResponse;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Host context used to resolve card colours and string resources while binding.
     */
    private final Context mContext;
    /**
     * Results in display order; adapter positions index this list directly, and setData replaces
     * it as a whole.
     */
    private List<SearchApiResponse.Fields> mData;
    /**
     * Receives taps on the promotional card shown at position 0.
     */
    private BonjourSearchClickListener bonjourSearchClickListener;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than article or the promotional card inflates the loading row.
     */
    private static final int VIEW_TYPE_ARTICLE = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private static final int VIEW_TYPE_BONJOUR_FRANCE = 2;
    /**
     * When false the list shows exactly mData; when true one extra loading row is counted after
     * the data.
     */
    private boolean isSearchStarted=false;
    /**
     * Latest query text, read only to decide whether position 0 shows the promotional card; a null
     * query never does.
     */
    private String currentSearchQuery=null;

    public SearchAdapter(List<SearchApiResponse.Fields> data, Context context, BonjourSearchClickListener bonjourSearchClickListener) {
        this.mData=data;
        this.mContext=context;
        this.bonjourSearchClickListener = bonjourSearchClickListener;
    }
    /**
     * Stores the query and redraws every row, which is also what makes an earlier setSearchStarted
     * call take effect.
     */
    public void setSearchQuery(String query) {
        this.currentSearchQuery = query;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout per view type, inflated without attaching so RecyclerView can add the row
        // itself.
        if (viewType == VIEW_TYPE_ARTICLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_article, parent, false);
            return new ArticleViewHolder(v);
        } else if (viewType == VIEW_TYPE_BONJOUR_FRANCE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bonjour_france, parent, false);
            return new BonjourFranceViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type chosen by getItemViewType for this position picks the branch, so each cast
        // below matches the holder built in onCreateViewHolder for that type.
        int itemType = holder.getItemViewType();

        if (itemType == VIEW_TYPE_ARTICLE) {
            // Bind the article data to the ArticleViewHolder
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            // Holders are recycled between result types, so each branch sets the visibility of the
            // views it uses instead of relying on layout defaults. Seed cards reuse the duration
            // slot to show their summed media count, e.g. "5 Articles", labelled with the seed
            // string.
            if(mData.get(position).getType().equalsIgnoreCase("seed")) {
                articleViewHolder.item_search.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_seed_search));
                articleViewHolder.numberArticles(mData.get(position));
                articleViewHolder.duree_article.setVisibility(View.VISIBLE);
                articleViewHolder.type_article.setVisibility(View.VISIBLE);
                articleViewHolder.separator.setVisibility(View.VISIBLE);
                articleViewHolder.type_article.setText(mContext.getString(R.string.graine));
            } else if(mData.get(position).getType().equalsIgnoreCase("dossier thematique")) {
                articleViewHolder.separator.setVisibility(View.GONE);
                articleViewHolder.item_search.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_dossier_search));
                articleViewHolder.duree_article.setVisibility(View.VISIBLE);
                articleViewHolder.duree_article.setText(mContext.getString(R.string.dossier_thematique));
                articleViewHolder.type_article.setVisibility(View.GONE);
            } else {
                // Every other type is treated as a media article: the type label comes from
                // type_media, and initDuree formats the duration slot and may also hide the
                // separator for a zero duration.
                articleViewHolder.item_search.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_base_search));
                if(mData.get(position).getType_media() != null && !mData.get(position).getType_media().isEmpty()) {
                    articleViewHolder.type_article.setVisibility(View.VISIBLE);
                    articleViewHolder.separator.setVisibility(View.VISIBLE);
                    articleViewHolder.type_article.setText(mData.get(position).getType_media());
                } else {
                    articleViewHolder.separator.setVisibility(View.GONE);
                    articleViewHolder.type_article.setText("");
                }
                Log.v("erere", String.valueOf(mData.get(position).getDuration()));
                articleViewHolder.initDuree(mData.get(position).getDuration());
            }
            articleViewHolder.article_title.setText(mData.get(position).getTitle());
            if(mData.get(position).getCopyright() != null && !mData.get(position).getCopyright().isEmpty()) {
                articleViewHolder.supplier_article.setVisibility(View.VISIBLE);
                articleViewHolder.supplier_article.setText(mData.get(position).getCopyright());
            } else {
                articleViewHolder.supplier_article.setVisibility(View.GONE);
            }
            // A missing or empty image URL goes straight to the default drawable, and a URL that
            // fails to load falls back to the same drawable through error().
            if( mData.get(position).getImage()!= null && !mData.get(position).getImage().isEmpty()) {
                Picasso.get()
                        .load(mData.get(position).getImage())
                        .error(R.drawable.default_article)
                        .into(articleViewHolder.vignette_article);
            } else {
                    Picasso.get()
                            .load(R.drawable.default_article)
                            .into(articleViewHolder.vignette_article);
            }
            // Re-registered on every bind so a recycled card navigates for the item now at this
            // position.
            articleViewHolder.initClickListener(mData.get(position), mData.get(position).getType_media());
        } else if (itemType == VIEW_TYPE_BONJOUR_FRANCE) {
            // Bind the bonjour france card to the BonjourFranceViewHolder
            BonjourFranceViewHolder bonjourFranceViewHolder = (BonjourFranceViewHolder) holder;
            // The promotional card has no data of its own; its tap is only forwarded to the
            // listener given at construction.
            bonjourFranceViewHolder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bonjourSearchClickListener.goToChoiceBonjourCard();
                }
            });
        } else {
            // The loading row only shows its layout's progress indicator; nothing is bound to it.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    /**
     * Replaces the list reference (no copy is made here) and redraws every row.
     */
    public void setData(List<SearchApiResponse.Fields> dataList){
        this.mData=dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both started branches return the same count, so while a search is running the count is
        // mData.size() + 1 whatever the query. A null list yields 0 in every case. Example: 3
        // results after setSearchStarted(true) gives 4 rows.
        if (isSearchStarted == false) {
            // Only the data items
            return (mData != null ? mData.size() : 0);
        } else {
            // Check if the currentSearchQuery meets the specified condition
            if (currentSearchQuery != null && conditionBasedOnSearchQuery(currentSearchQuery)) {
                // Include the loading item at the end
                return (mData != null ? mData.size() + 1 : 0);
            } else {
                // Include the loading item at the end
               return (mData != null ? mData.size() + 1 : 0);
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Before a search starts, every row is an article. Afterwards, with 3 results and the
        // query "Bonjour Paris", position 0 is the promotional card, positions 1 and 2 are
        // articles, and position 3 (equal to mData.size()) is the loading row. The promotional
        // test runs first, so with an empty list and a matching query position 0 is the
        // promotional card, not the loading row.
        if (isSearchStarted == false) {
            return VIEW_TYPE_ARTICLE;
        } else {
            // Check if the currentSearchQuery meets the specified condition
            if (position == 0 && currentSearchQuery != null && conditionBasedOnSearchQuery(currentSearchQuery)) {
                return VIEW_TYPE_BONJOUR_FRANCE;
            } else if (position == mData.size()) {
                return VIEW_TYPE_LOADING;
            } else {
                return VIEW_TYPE_ARTICLE;
            }
        }
    }

    /**
     * Case-insensitive substring test: "Visiter la France" and "BONJOUR" both match, while "franc"
     * does not.
     */
    private boolean conditionBasedOnSearchQuery(String currentSearchQuery) {
        return currentSearchQuery.toLowerCase().contains("france") ||
                currentSearchQuery.toLowerCase().contains("bonjour");
    }

    /**
     * Only sets the flag and does not notify; the row count and view types change at the next
     * refresh, such as setSearchQuery or setData.
     */
    public void setSearchStarted(boolean b) {
        isSearchStarted=b;
    }

    /**
     * Holds the views of one result card, plus the helpers that format its media count and
     * duration and wire its navigation.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        TextView article_title;
        TextView supplier_article;
        TextView type_article;
        TextView duree_article;
        ImageView vignette_article;
        View separator;
        FrameLayout item_article;
        androidx.cardview.widget.CardView item_search;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Initialize the article item views
            article_title = itemView.findViewById(R.id.article_title);
            supplier_article = itemView.findViewById(R.id.supplier_article);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            vignette_article = itemView.findViewById(R.id.vignette_article_search);
            separator = itemView.findViewById(R.id.separator);
            item_article = itemView.findViewById(R.id.fr_item_article);
            item_search = itemView.findViewById(R.id.cardview_item_search);
        }

        /**
         * Sums a seed's audio, video and PDF counts, each given as text. A null, blank or
         * non-numeric count, or one too large for an int, counts as 0 and is logged. Example: "2",
         * "" and "x" give "2 Articles".
         */
        void numberArticles(SearchApiResponse.Fields seedItem) {
            int audioCount = 0;
            if(seedItem.getNbreaudio() != null && !seedItem.getNbreaudio().trim().isEmpty()) {
                try {
                    audioCount = Integer.parseInt(seedItem.getNbreaudio());
                } catch (NumberFormatException e) {
                    Log.e("TAG", "Erreur lors de la conversion de la chaîne en int : " + e.getMessage());
                }
            }
            int videoCount = 0;
            if(seedItem.getNbrevideo() != null && !seedItem.getNbrevideo().trim().isEmpty()) {
                try {
                    videoCount = Integer.parseInt(seedItem.getNbrevideo());
                } catch (NumberFormatException e) {
                    Log.e("TAG", "Erreur lors de la conversion de la chaîne en int : " + e.getMessage());
                }
            }
            int pdfCount = 0;

            if(seedItem.getNbrepdf() != null && !seedItem.getNbrepdf().trim().isEmpty()) {
                try {
                    pdfCount = Integer.parseInt(seedItem.getNbrepdf());
                } catch (NumberFormatException e) {
                    Log.e("TAG", "Erreur lors de la conversion de la chaîne en int : " + e.getMessage());
                }
            }

            // Add the counts together
            int totalCount = audioCount + videoCount + pdfCount;

            // Convert the total count to a String and display it
            String totalCountString = String.valueOf(totalCount);
            this.duree_article.setText(totalCountString + " " + "Articles");
        }

        void initDuree(String duree) {
            // A zero duration hides the duration and separator. Any other duration shows the
            // duration again; the separator is set by the caller before this runs.
            if(duree != null && (duree.equalsIgnoreCase("00:00:00") || duree.equalsIgnoreCase("0"))) {
                duree_article.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else {
                duree_article.setVisibility(View.VISIBLE);
            }

            // Null, empty and "#N/A" show nothing. A three-part value whose hours are "00" is
            // shortened to minutes and whole seconds, so "00:05:7.8" becomes "05:07". "01:05:07"
            // and values without three parts are shown unchanged.
            if (duree == null || duree.isEmpty() || duree.equalsIgnoreCase("#N/A")) {
                duree = "";
            } else {
                String[] items = duree.split(":");
                if (items.length == 3) {
                    if (items[0].equalsIgnoreCase("00")) {
                        duree = items[1] + ":" + convertFloat(items[2]);
                    }
                }
            }
            duree_article.setText(duree);
        }

        /**
         * Parses seconds as a float, drops the fraction and pads to two digits: "7.8" gives "07"
         * and "42.0" gives "42". Text that cannot be parsed is returned as given.
         */
        private String convertFloat(String value) {
            try {
                Float ssF = Float.parseFloat(value);
                int ss = ssF.intValue();
                if (ss < 10) {
                    return "0" + String.valueOf(ss);
                } else {
                    return String.valueOf(ss);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return value;
            }
        }
        /**
         * The tapped result's type picks the route, compared without regard to case. Articles open
         * a detail screen chosen by type_media (pdf, audio, video, anything else as text). Seeds
         * are rebuilt as a SeedStore and passed as JSON. Thematic dossiers open their detail
         * screen. Any other type does nothing on tap.
         */
        private void initClickListener(SearchApiResponse.Fields articleSearched, String type) {
            item_search.setOnClickListener(view -> {
                if(articleSearched.getType().equalsIgnoreCase("article")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", articleSearched.getId());
                    bundle.putString("title", articleSearched.getTitle());
                    bundle.putString("copyright", articleSearched.getCopyright());
                    bundle.putString("description", articleSearched.getDescription());
                    bundle.putString("image", articleSearched.getImage());
                    bundle.putString("contenu",articleSearched.getContenu());
                    bundle.putString("thematique",articleSearched.getThematique());

                    // The literal is the receiver, so a null type_media falls through to the text
                    // screen instead of throwing.
                    if ("pdf".equalsIgnoreCase(articleSearched.getType_media())) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticlePdfFragment, bundle);
                    } else if ("audio".equalsIgnoreCase(articleSearched.getType_media())) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticleAudioFragment, bundle);
                    } else if ("video".equalsIgnoreCase(articleSearched.getType_media())) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticleVideoFragment, bundle);
                    } else {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticleTextFragment, bundle);
                    }
                } else if(articleSearched.getType().equalsIgnoreCase("seed")) {
                    Bundle bundle = new Bundle();
                    // The search fields are copied into a SeedStore in constructor order, with the
                    // id prefixed by "0", an empty string and two false flags. The result is then
                    // serialised with Gson under BUNDLE_SEED_JSON.
                    SeedStore seed = new SeedStore(
                            articleSearched.getImage(),
                            articleSearched.getNbreaudio(),
                            articleSearched.getDatepub(),
                            articleSearched.getDescription(),
                            articleSearched.getThematique(),
                            articleSearched.getTitle(),
                            articleSearched.getType(),
                            articleSearched.getContenu(),
                            articleSearched.getTags(),
                            articleSearched.getIdparent(),
                            articleSearched.getDuration(),
                            articleSearched.getIdcatree(),
                            articleSearched.getNbrepdf(),
                            "0"+articleSearched.getId(),
                            "",
                            articleSearched.getNbrevideo(),
                            false,
                            false);


                    String jsonSeedOpen = new Gson().toJson(seed);
                    bundle.putString("BUNDLE_SEED_JSON", jsonSeedOpen);
                    Navigation.findNavController(itemView).navigate(R.id.action_navigation_redirection_to_seed,bundle);
                } else if(articleSearched.getType().equalsIgnoreCase("dossier thematique")) {
                    // Dossiers pass their image under "imageUrl", whereas articles use "image".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", articleSearched.getId());
                    bundle.putString("title", articleSearched.getTitle());
                    bundle.putString("description", articleSearched.getDescription());
                    bundle.putString("imageUrl", articleSearched.getImage());
                    bundle.putString("thematique",articleSearched.getThematique());
                    Navigation.findNavController(itemView).navigate(R.id.detailsDossierThematiqueFragment, bundle);
                }
            });
        }
    }

    private class BonjourFranceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear;
        public BonjourFranceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Initialize the bonjour france card views
            linear = itemView.findViewById(R.id.ln_bonjour_france);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
    /**
     * Implemented by the adapter's creator to react when the promotional card is tapped.
     */
    public interface BonjourSearchClickListener {
        void goToChoiceBonjourCard();
    }
}
