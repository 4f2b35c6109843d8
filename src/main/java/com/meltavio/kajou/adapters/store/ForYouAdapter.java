/*
 * Builds the mixed "for you" feed, where each row of the article list is shown as an article card,
 * a greeting card, a featured seed, a thematic dossier carousel, an events carousel or a loading
 * row. getItemViewType picks the row type from the position and the user's phone code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, reading some
 * rows' data straight from the Room database and prefs. Clicks are passed to the listener
 * interfaces supplied in the constructor. The static HAS_BONJOUR_PRESENT flag is set while row 0
 * is typed and then shifts the slot pattern of every later row.
 */
package com.meltavio.kajou.adapters.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.ListEvent;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.viewholder.ArticleForYouViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each value must stay distinct.
     */
    public static final int VIEW_TYPE_ARTICLE = 0;
    public static final int VIEW_TYPE_ARTICLE_TAG = 1;
    public static final int VIEW_TYPE_DOSSIER_THEMATIQUE = 2;
    public static final int VIEW_TYPE_CATEGORIE = 3;
    public static final int VIEW_TYPE_EVENEMENT = 4;
    public static final int VIEW_TYPE_LOADING = 5;
    public static final int VIEW_TYPE_BONJOUR = 6;
    public static final int VIEW_TYPE_SEEDALAUNE = 7;

    /**
     * Both nested adapters are rebuilt on each bind of their row, so these fields only keep the
     * most recent one.
     */
    OtherArticleAdapter otherAdapter;
    DossierThematiqueForYouAdapter dossierThematiqueForYouAdapter;
    /**
     * Holds the last article details dialog opened from any row; each tap on a details button
     * replaces it.
     */
    private AlertDialog optionDialog;
    private List<ListEvent> listEvents;
    private final Context mContext;
    private List<ArticleForYou> mData;
    private ArticleForYouClickListener articleForYouClickListener;
    private EvenementForYouClickListener evenementForYouClickListener;
    private DTForYouClickListener dtForYouClickListener;
    private BonjourForYouClickListener bonjourForYouClickListener;
    private SeedAlaUneClickListener seedAlaUneClickListener;
    private List<DossierThematique> dossierThematique;
    private User currentUser;
    /**
     * Static, so it is shared by every instance of this adapter; only getItemViewType sets it, and
     * only to true, when row 0 becomes the greeting card.
     */
    public static Boolean HAS_BONJOUR_PRESENT = false;
    public static int posEvent = 0;
    private List<ArticleStore> articleTag;

    /**
     * The dossier list may be null or empty here; the dossier row then loads it from the database
     * the first time it is bound.
     */
    public ForYouAdapter(User currentUser, List<ArticleForYou> data, Context mContext, List<DossierThematique> dossiers, DTForYouClickListener dtForYouClickListener, List<ListEvent> listEvents, EvenementForYouClickListener evenementForYouClickListener, ArticleForYouClickListener articleForYouClickListener, BonjourForYouClickListener bonjourForYouClickListener, SeedAlaUneClickListener seedAlaUneClickListener) {
        this.mData = data;
        this.mContext = mContext;
        this.dossierThematique = dossiers;
        this.listEvents = listEvents;
        this.dtForYouClickListener = dtForYouClickListener;
        this.evenementForYouClickListener = evenementForYouClickListener;
        this.articleForYouClickListener = articleForYouClickListener;
        this.bonjourForYouClickListener = bonjourForYouClickListener;
        this.currentUser = currentUser;
        this.seedAlaUneClickListener = seedAlaUneClickListener;
    }

    /**
     * The viewType comes from getItemViewType, so each code it can return must have a case here or
     * the default throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                view = inflater.inflate(R.layout.item_article_for_you, parent, false);
                return new ArticleForYouViewHolder(view);
            case VIEW_TYPE_DOSSIER_THEMATIQUE:
                view = inflater.inflate(R.layout.item_dt, parent, false);
                return new DossierViewHolder(view);
            case VIEW_TYPE_CATEGORIE:
                view = inflater.inflate(R.layout.item_categorie_for_you, parent, false);
                return new CategorieViewHolder(view);
            case VIEW_TYPE_EVENEMENT:
                view = inflater.inflate(R.layout.item_evenement_for_you, parent, false);
                return new EvenementViewHolder(view);
            case VIEW_TYPE_LOADING:
                view = inflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(view);
            case VIEW_TYPE_ARTICLE_TAG:
                view = inflater.inflate(R.layout.item_tag_article, parent, false);
                return new ArticleTagViewHolder(view);
            case VIEW_TYPE_BONJOUR:
                view = inflater.inflate(R.layout.item_bonjour_for_you, parent, false);
                return new BonjourViewHolder(view);
            case VIEW_TYPE_SEEDALAUNE:
                view = inflater.inflate(R.layout.item_seed_alaune, parent, false);
                return new SeedAlauneViewHolder(view);
            default:
                // Reached only for a type code with no case above.
                throw new IllegalArgumentException("Type de vue inconnu");
        }
    }

    /**
     * Binds by the holder's view type rather than the data, so non-article rows still use up one
     * entry of mData each.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Runs for every row type, so mData must hold an entry at each position even for carousel
        // and loading rows.
        ArticleForYou data = mData.get(position); // Obtenez les données pour la position actuelle

        if (holder.getItemViewType() == VIEW_TYPE_BONJOUR) {
            ((BonjourViewHolder) holder).linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bonjourForYouClickListener.goToChoiceBonjourCard();
                }
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_ARTICLE) {
            // Any exception while binding an article is only printed, which leaves the card partly
            // filled rather than crashing the list.
            try {

                ArticleForYouViewHolder viewHolder = (ArticleForYouViewHolder) holder;
                viewHolder.article_title.setText(mData.get(position).getTitle());
                if (mData.get(position).getCopyright()!=null && !mData.get(position).getCopyright().isEmpty())
                    viewHolder.supplier_article.setText(mData.get(position).getCopyright());
                else
                    viewHolder.supplier_article.setVisibility(View.INVISIBLE);

                // With an image URL, Picasso falls back to the default drawable if the load fails;
                // with none, the default is loaded directly.
                if (mData.get(position).getImage()!=null && !mData.get(position).getImage().isEmpty()){
                    Picasso.get().load(mData.get(position).getImage()).error(R.drawable.default_article).into(viewHolder.vignette_article);
                }else{
                    Picasso.get().load(R.drawable.default_article).into(viewHolder.vignette_article);
                }

                // The separator and the media type label are shown or cleared together, so a
                // recycled holder never keeps the previous row's label.
                if (mData.get(position).getType_media()!=null && !mData.get(position).getType_media().isEmpty()){
                    viewHolder.separator.setVisibility(View.VISIBLE);
                    viewHolder.type_article.setText(mData.get(position).getType_media());
                }else{
                    viewHolder.separator.setVisibility(View.GONE);
                    viewHolder.type_article.setText("");
                }

                viewHolder.initDuree(mData.get(position).getDuration());
                // Opens the article details popover as a full-screen dialog inflated fresh on
                // every tap.
                viewHolder.detail_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.FullScreenDialog);
                        View optionView = LayoutInflater.from(mContext).inflate(R.layout.popover_details_article, null);
                        builder.setView(optionView);
                        optionDialog = builder.create();
                        optionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                AlertDialog alertDialog = (AlertDialog) dialogInterface;
                                final View decorView = alertDialog.getWindow().getDecorView();
                                FrameLayout layout = decorView.findViewById(android.R.id.content);
                                // Tapping anywhere in the dialog's content frame dismisses it; the
                                // listener is attached in onShow because the decor view is only
                                // reliable once the dialog is shown.
                                layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                            }
                        });
                        optionDialog.show();
                    }
                });
                viewHolder.initThematiqueImage(mData.get(position).getThematique());

                String description = mData.get(position).getContenu();
                // A null media type is passed as an empty string, so it takes the OTHER branch of
                // updateMediaItem.
                String typeMediaAfter = updateMediaItem(mData.get(position).getType_media() == null ? "" : mData.get(position).getType_media(), viewHolder);
                // position is captured when bound, so the click reports the item at that index in
                // mData at tap time; rows with a null media type ignore the click.
                viewHolder.item_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String typeMedia = mData.get(position).getType_media();
                        if (typeMedia != null) {
                            articleForYouClickListener.goToArticleForYou(mData.get(position), typeMedia);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_ARTICLE_TAG) {
            // Mettre à jour les données de la vue pour afficher les nouvelles données
            ArticleTagViewHolder articleTagViewHolder = (ArticleTagViewHolder) holder;
            // The tag of the last article viewed, read from shared preferences, selects which
            // articles this row lists.
            String lastTag = KajouSharedPrefs.getInstance(mContext).getDataString("TAG_LAST_ARTICLE_VIEW");

            // Queries the database on whichever thread calls onBindViewHolder, and builds a new
            // adapter over the result on each bind.
            articleTag = BSFDatabase.getDataBase(mContext).articleStoreDao().getAllArticlesByTags(lastTag);
            otherAdapter = new OtherArticleAdapter(articleTag, mContext);
            articleTagViewHolder.rv_article_tag.setAdapter(otherAdapter);

        } else if (holder.getItemViewType() == VIEW_TYPE_DOSSIER_THEMATIQUE) {
            DossierViewHolder viewHolder = (DossierViewHolder) holder;
            // Falls back to the database only when no dossiers were supplied, then keeps the
            // loaded list in the field for later binds.
            if (dossierThematique == null || dossierThematique.isEmpty())
                dossierThematique = BSFDatabase.getDataBase(mContext).dossierThematiqueDao().getAllDossierThematique();
            // Mettre à jour les données de la vue pour afficher les nouvelles données
            viewHolder.initDTInfos(dossierThematique, position, mContext);
            viewHolder.btn_see_all_dt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dtForYouClickListener.goToAllDt();
                }
            });

        } else if (holder.getItemViewType() == VIEW_TYPE_EVENEMENT) {
            EvenementViewHolder viewHolder = (EvenementViewHolder) holder;
            // Mettre à jour les données de la vue pour afficher les nouvelles données
            viewHolder.initEventsInfos(position, mContext, listEvents);

            viewHolder.voirTout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    evenementForYouClickListener.goToAllEvenement();
                }
            });

        } else if (holder.getItemViewType() == VIEW_TYPE_LOADING) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;

        } else if (holder.getItemViewType() == VIEW_TYPE_SEEDALAUNE) {
            SeedAlauneViewHolder viewHolder = (SeedAlauneViewHolder) holder;
            // Mettre à jour les données de la vue pour afficher les nouvelles données

            // Récupération des seeds à la une
            List<SeedStore> listAlaune = BSFDatabase.getDataBase(mContext).seedStoreDao().getSeedAlaUne(true);
            // Only the first featured seed is shown; with none in the database the whole block is
            // hidden.
            if (listAlaune!=null && !listAlaune.isEmpty()) {
                viewHolder.initInfos(mContext, listAlaune.get(0));
                viewHolder.blocGeneral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        seedAlaUneClickListener.goToSeedAlaUne(listAlaune.get(0));
                    }
                });
            }else{
                viewHolder.blocGeneral.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list counts as zero rows, so the feed is empty until setData supplies a list.
     */
    @Override
    public int getItemCount() {
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    /**
     * Shows the PDF button or the play button for an article by comparing the whole media type
     * string case-insensitively, so "pdf,ppt" matches but "PDF" alone does not. The returned label
     * is the media type itself for the two known groups, or "OTHER" for anything else, including
     * the empty string.
     */
    private String updateMediaItem(String mediatype, ArticleForYouViewHolder viewHolder) {
        String description;

        //ici switch sur le type de média pour affichage
        if (mediatype.equalsIgnoreCase("PDF,PPT")) {
            description = mediatype;
            viewHolder.btn_play_pdf.setVisibility(View.VISIBLE);
            viewHolder.btn_play_video.setVisibility(View.GONE);
        } else if (mediatype.equalsIgnoreCase("AUDIO,audio/mpeg") || mediatype.equalsIgnoreCase("VIDEO")) {
            viewHolder.btn_play_video.setVisibility(View.VISIBLE);
            viewHolder.btn_play_pdf.setVisibility(View.GONE);
            description = mediatype;
        } else {
            // Unknown media types show the play button, like audio and video.
            description = "OTHER";
            viewHolder.btn_play_video.setVisibility(View.VISIBLE);
            viewHolder.btn_play_pdf.setVisibility(View.GONE);
        }

        return description;
    }

    /**
     * Row 0 is the greeting card for phone codes 32, 33, 380 or 84, otherwise an article, and the
     * last row is always the loading row. For other rows, one is subtracted while a greeting is
     * present, and every fourth slot (index % 4 == 3) cycles through seed, dossier and events.
     * With a greeting, positions 4, 8 and 12 become indexes 3, 7 and 11, giving (3/4)%3 = 0 seed,
     * (7/4)%3 = 1 dossier, (11/4)%3 = 2 events; without one, positions 3, 7 and 11 give the same
     * sequence.
     */
    @Override
    public int getItemViewType(int position) {

        if(position == 0){
            // currentUser must not be null; only its phone code is checked, with null counting as
            // no greeting.
            if(currentUser.getPhoneCode() != null && (currentUser.getPhoneCode().equals("32") || currentUser.getPhoneCode().equals("33")
            || currentUser.getPhoneCode().equals("380") || currentUser.getPhoneCode().equals("84"))){
                HAS_BONJOUR_PRESENT = true;
                return VIEW_TYPE_BONJOUR;
            }else {
                return VIEW_TYPE_ARTICLE;
            }
        }else {
            // Checked before the slot pattern, so the last row is a loading row even when it falls
            // on a carousel slot.
            if(position == mData.size() - 1){
               return VIEW_TYPE_LOADING;
            }else {
                // The flag is static, so a greeting seen by one instance also shifts the rows of
                // any other instance.
                if(HAS_BONJOUR_PRESENT)
                    position = position - 1;
                if (position % 4 == 3) {
                    switch ((position / 4) % 3) {
                        case 0:
                            return VIEW_TYPE_SEEDALAUNE;
                        case 1:
                            return VIEW_TYPE_DOSSIER_THEMATIQUE;
                        case 2:
                            return VIEW_TYPE_EVENEMENT;
                    }
                }
                return VIEW_TYPE_ARTICLE;
            }
        }
    }

    /**
     * Vertical list of articles sharing the last viewed tag; its layout manager is set once, when
     * the holder is created.
     */
    public class ArticleTagViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv_article_tag;

        public ArticleTagViewHolder(View view) {
            super(view);
            rv_article_tag = view.findViewById(R.id.rv_article_tag);
            rv_article_tag.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }

    /**
     * Only its container is kept, as the click target for choosing a greeting card.
     */
    public class BonjourViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linear;

        public BonjourViewHolder(View view) {
            super(view);
            linear = view.findViewById(R.id.ln_bonjour_france);
        }
    }

    /**
     * Wraps a horizontal carousel of dossiers and the button leading to the full list.
     */
    public class DossierViewHolder extends RecyclerView.ViewHolder {
        Button btn_see_all_dt;
        TextView titre;
        TextView thematique;
        TextView description;
        RecyclerView recyclerDt;
        ImageView vignette;

        public DossierViewHolder(View view) {
            super(view);
            recyclerDt = view.findViewById(R.id.recycler_dt);
            btn_see_all_dt = view.findViewById(R.id.btn_see_all_dt);
        }

        /**
         * position is not used; each call builds a new adapter and layout manager over the given
         * list.
         */
        private void initDTInfos(List<DossierThematique> listDt, int position, Context context) {
            DossierThematiqueForYouAdapter adaptaterDt = new DossierThematiqueForYouAdapter(listDt, context);
            recyclerDt.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerDt.setAdapter(adaptaterDt);
        }
    }

    /**
     * Sets up a horizontal three-row grid for category chips.
     */
    public class CategorieViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_categorie;
        Button categorie;

        public CategorieViewHolder(View view) {
            super(view);
            rv_categorie = view.findViewById(R.id.rv_categorie_for_you);
            categorie = view.findViewById(R.id.btn_see_all_categorie);
            rv_categorie.setLayoutManager(new GridLayoutManager(view.getContext(), 3, GridLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Wraps a horizontal carousel of events and the "see all" button.
     */
    public class EvenementViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        Button voirTout;

        public EvenementViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler_ev);
            voirTout = view.findViewById(R.id.btn_see_all);
        }

        /**
         * position is not used; each call creates a new adapter over the event list passed in.
         */
        public void initEventsInfos(int position, Context context, List<ListEvent> listEvents) {

            EventForYouAdapter adapter = new EventForYouAdapter(context, listEvents);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

        }

    }

    /**
     * Shows only a progress bar; binding sets nothing.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Card for a single featured seed; the whole block is the click target and can be hidden when
     * there is none.
     */
    private class SeedAlauneViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSeed;
        TextView titreSeed;
        ConstraintLayout blocGeneral;
        TextView titleBloc;
        public SeedAlauneViewHolder(View itemView) {
            super(itemView);
            imageSeed = itemView.findViewById(R.id.vignette_seed);
            titreSeed = itemView.findViewById(R.id.seed_title);
            blocGeneral = itemView.findViewById(R.id.constraint_alaune);
            titleBloc = itemView.findViewById(R.id.title_bloc);
        }

        /**
         * Loads the seed image with Picasso and sets its title; context is not used.
         */
        public void initInfos(Context context, SeedStore seedStore) {
            Picasso.get().load(seedStore.getImage()).into(imageSeed);
            titreSeed.setText(seedStore.getTitle());
        }
    }

    /**
     * Only swaps the list reference; callers must notify the RecyclerView of the change
     * themselves.
     */
    public void setData(List<ArticleForYou> dataList) {
        mData = dataList;
    }

    /**
     * Replacing the list with null or an empty list makes the next dossier bind reload it from the
     * database.
     */
    public void setListDossiersThematiques(List<DossierThematique> listDT) {
        dossierThematique = listDT;
    }

    /**
     * Receives the tapped article with its non-null media type.
     */
    public interface ArticleForYouClickListener {
        void goToArticleForYou(ArticleForYou article, String type_media);
    }

    /**
     * Only goToAllEvenement is triggered from this adapter, through the events row's button.
     */
    public interface EvenementForYouClickListener {

        void goToEvenement(ListEvent evenement);
        void goToAllEvenement();

    }

    /**
     * Only goToAllDt is triggered here, through the dossier row's "see all" button.
     */
    public interface DTForYouClickListener {
        void goToDT(DossierThematique dossier);
        void goToAllDt();
    }

    /**
     * Called when the greeting card row is tapped.
     */
    public interface BonjourForYouClickListener {
        void goToChoiceBonjourCard();
    }

    /**
     * Receives the first featured seed that was loaded when the row was bound.
     */
    public interface SeedAlaUneClickListener {
        void goToSeedAlaUne(SeedStore seedStore);
    }

}
