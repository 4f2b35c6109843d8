/*
 * Builds the teacher's personal dashboard screen: a dismissible intro text, a profile block with
 * name, photo and a completion gauge, the three latest messages, the latest downloads split into
 * four tabs, and the four latest history entries. onViewCreated looks up every view first and then
 * calls one manage method per block, and each of those needs its views already assigned. Data
 * arrives through LiveData from the user and card view models of the base class and from two
 * activity-scoped view models; the fragment asks for a load and then redraws the block on each
 * emission. Clicks on buttons and list items go through the shared NavController.
 */
package com.meltavio.kajou.ui.mon_kajou;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.AllNewsAdapter;
import com.meltavio.kajou.adapters.monkajou.ItemHistoriqueAdapter;
import com.meltavio.kajou.adapters.monkajou.ItemTelechargementAdapter;
import com.meltavio.kajou.config.StatutOpenHistorique;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.meltavio.kajou.database.entities.monkajou.TelechargementType;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.dialog.HistoriqueDialogError;
import com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueViewModel;
import com.meltavio.kajou.ui.mon_kajou.telechargement.TelechargementViewModel;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * This class handle MonKajou view with his view model.
 */
public class MonKajouFragment extends BaseFragment
{
    /**
     * Assigned in onViewCreated before any listener exists; every click handler and redirection
     * method navigates through it.
     */
    NavController navController;

    private CircleImageView imageProfile;
    private ProgressBar progressCompletion;
    private TextView progressText, tvNom, tvPrenom;
    private ImageButton btnNotification, updateProfileImageButton;
    private Button updateProfileButton;
    private RecyclerView recyclerMessagerie;
    private Button voirAllMessageButton;

    /**
     * Obtained with the activity as owner, so the same instance is shared with other fragments of
     * the same activity and outlives this view.
     */
    private HistoriqueViewModel histoViewModel;
    private TelechargementViewModel telechViewModel;

    private TabLayout tabTelechargement;
    /**
     * One list per download tab; tab selection makes one visible and tab unselection hides the
     * previous one.
     */
    private RecyclerView recyclerTabTout ,  recyclerTabArtVideos , recyclerTabGraines , recyclerTabCours;
    private FrameLayout frameTabs_content;
    private TextView noTelechargement;
    private Button seeAllTelechargementsBtn;

    private RecyclerView recyclerHistorique;
    private Button seeAllHistoriqueBtn;
    private ProgressBar progressBarHistorique;
    private TextView noHistorique;
    private LinearLayout blocIntro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mon_kajou, container, false);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Cleared on every resume, so the window lays out inside the system bars whenever this
        // screen is in front, whatever flag was set before.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to the activity, not the fragment, so loaded lists survive
        // view recreation.
        telechViewModel= new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);
        histoViewModel= new ViewModelProvider(requireActivity()).get(HistoriqueViewModel.class);

        // Creating controller to use navigation
        navController = Navigation.findNavController(view);

        // ------ Manage notification button -------
        btnNotification = view.findViewById(R.id.btn_notification);
        // The base class wires the bell button; this fragment only supplies the view.
        super.manageNotificationButton(btnNotification);

        // ------ Manage the block of introduction text -------
        Button buttonHide = view.findViewById(R.id.btn_hide_message);
        blocIntro = view.findViewById(R.id.bloc_intro_text);
        // The stored flag is true once the user has hidden the block, so it stays hidden on later
        // visits.
        manageVisibilityBlocIntro(view, KajouSharedPrefs.getInstance(getContext()).getDataBoolean("KEY_INTRO_TEXT_PROFILE"));

        buttonHide.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        //CLose the bloc and save the state to Shared perfs
                        KajouSharedPrefs.getInstance(getContext()).saveDataBoolean("KEY_INTRO_TEXT_PROFILE", true);
                        // Saving before hiding keeps the block closed on the next visit too; the
                        // passed view is ignored and the blocIntro field is used.
                        manageVisibilityBlocIntro(v, true);
                    }
                });

        // --------- Manage Profile teacher bloc --------------
        progressCompletion = view.findViewById(R.id.progress_completion);
        progressText = view.findViewById(R.id.tv_text_percent);
        tvPrenom = view.findViewById(R.id.tv_prenom);
        tvNom = view.findViewById(R.id.tv_nom);
        updateProfileButton = view.findViewById(R.id.btn_update_profile);
        updateProfileImageButton = view.findViewById(R.id.btn_edit_profile);
        // Must run after both update buttons are looked up, since it sets their visibility and
        // background; moving it above those lines would dereference null fields.
        handleProgressCompletionStyle();
        imageProfile = view.findViewById(R.id.profile_pic);
        // Must run after imageProfile and the name fields are looked up.
        manageImageProfile();
        updateProfileButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        navController.navigate(R.id.action_navigation_monkajou_to_profile_view);
                    }
                });
        updateProfileImageButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        navController.navigate(R.id.action_navigation_monkajou_to_profile_view);
                    }
                });


        recyclerMessagerie = view.findViewById(R.id.recycler_messagerie);
        voirAllMessageButton = view.findViewById(R.id.btn_see_all_messages);
        // Registers observers and the click listener; the message list itself arrives later
        // through LiveData.
        manageMamessagerieBloc();

        tabTelechargement = view.findViewById(R.id.tab_layout_telechargements2);
        recyclerTabTout = view.findViewById(R.id.recycler_tab_tout);
        recyclerTabArtVideos = view.findViewById(R.id.recycler_tab_artvideos);
        recyclerTabGraines = view.findViewById(R.id.recycler_tab_graines);
        recyclerTabCours = view.findViewById(R.id.recycler_tab_cours);
        frameTabs_content = view.findViewById(R.id.frame_all_tabs_content);
        noTelechargement = view.findViewById(R.id.tv_no_item);
        seeAllTelechargementsBtn = view.findViewById(R.id.btn_see_all_telechargments);
        seeAllTelechargementsBtn.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        navController.navigate(R.id.action_navigation_monkajou_to_navigation_telechargement);
                    }
                });
        // Relies on the tab layout, the four lists, the empty text and the see-all button all
        // being found above.
        manageTelechargementsBloc();

        recyclerHistorique = view.findViewById(R.id.recycler_historique);
        seeAllHistoriqueBtn = view.findViewById(R.id.btn_see_all_historique);
        progressBarHistorique = view.findViewById(R.id.progressbar_historique);
        noHistorique = view.findViewById(R.id.tv_no_historique);
        // Needs the history list, spinner, button and empty text found just above.
        manageHistoriqueBloc();

    }

    /**
     * This function manage the visibility of the bloc of the intro text.
     * @param view The current view.
     * @param hide Hide the bloc block if true.
     */
    private void manageVisibilityBlocIntro(View view, boolean hide)
    {
        // Only the blocIntro field is changed; the view argument is unused.
        if (hide)
            blocIntro.setVisibility(View.GONE);
        else
            blocIntro.setVisibility(View.VISIBLE);
    }


    /**
     * This function is used to manage image profile.
     */
    private void manageImageProfile()
    {
        String firstname = "-";
        String lastname = "-";

        // Reads the current LiveData value once without observing, so a user loaded later is not
        // shown until the view is rebuilt; with no user both names stay "-".
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        if (user != null)
        {
            firstname = user.getFirstname();
            lastname = user.getLastname();
        }

        tvPrenom.setText(firstname);
        tvNom.setText(lastname);

        // A non-empty stored string is parsed as a URI and loaded by Picasso; any exception is
        // printed and the view keeps its default image.
        String uri = KajouSharedPrefs.getInstance(getContext()).getDataString("KEY_URI_PROFILE_PHOTO");
        if (!uri.isEmpty())
        {
            try
            {
                Uri uriData = Uri.parse(uri);
                Picasso.get().load(uriData)
                        .into(imageProfile);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This function handle different style of Profile completion.
     */
    private void handleProgressCompletionStyle()
    {
        // The score is expected in 0..100; values above 99 fall into the last band.
        int progress = getCompletionScore();

        progressCompletion.setProgress(progress);
        // Defaults for most bands: text button hidden, pencil icon shown; only the 81..99 band
        // swaps them, and at 100 the text button stays invisible though its text changes.
        updateProfileButton.setVisibility(View.INVISIBLE);
        updateProfileImageButton.setVisibility(View.VISIBLE);
        // For a score of 50 the text becomes the localized prefix followed by " 50% !".
        String pourcent = getString(R.string.votre_profil_complet_a)+ " "+ progress  + "% !";
        progressText.setText(pourcent);

        // Four bands pick drawable, text color and button background: up to 35, 36 to 80, 81 to
        // 99, and above 99. For example 80 takes the second band and 81 the third.
        if (progress <= 35)
        {
            progressCompletion.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.progress_rounded_profile_at_35));
            progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_35));
            updateProfileButton.setBackgroundResource(R.drawable.bg_button_update_profile_35);
        } else if (progress <= 80)
        {
            progressCompletion.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.progress_rounded_profile_at_80));
            progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_80));
            updateProfileButton.setBackgroundResource(R.drawable.bg_button_update_profile_80);
        } else if (progress <= 99)
        {
            progressCompletion.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.progress_rounded_profile_at_99));
            progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_99));
            updateProfileButton.setBackgroundResource(R.drawable.bg_button_update_profile_99);
            updateProfileButton.setVisibility(View.VISIBLE);
            updateProfileImageButton.setVisibility(View.GONE);
        } else {
            progressCompletion.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.progress_rounded_profile_at_100));
            progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_100));
            updateProfileButton.setBackgroundResource(R.drawable.bg_button_update_profile_100);
            updateProfileButton.setText(getString(R.string.profile_modify_text_button));
        }

    }

    /**
     * This function calculate the value of the profile completion.
     * @return the integer represented the completion of the profile.
     */
    private int getCompletionScore()
    {
        // A stored value of -1 is taken as not yet computed; any other stored value is returned as
        // is, so the sum is computed once and reused until the key is reset.
        int score = KajouSharedPrefs.getInstance(getContext()).getDataInt("KEY_PROFILE_COMPLETION");

        if (score == -1)
        {
            score = 0;
            // Builds a map of profile fields to whether each is filled, from the current user
            // value.
            Map<String, Boolean> map = getUserBaseViewModel()
                    .setupHashmapProfile(getContext(), getUserBaseViewModel().getCurrentUser(getContext()).getValue());
            for (Map.Entry<String, Boolean> entry : map.entrySet())
            {
                // Only filled fields count; for example two true entries weighing 20 and 15 give
                // 35, which lands in the first colour band.
                if (entry.getValue())
                {
                    score += getUserBaseViewModel().getValueInfo(entry.getKey());
                }
            }
            //Save the score so it is not calculated every time
            KajouSharedPrefs.getInstance(getContext()).saveDataInt("KEY_PROFILE_COMPLETION", score);
        }
        return score;
    }

    /**
     * This function is used to manage Ma messagerie block.
     */
    private void manageMamessagerieBloc()
    {
        // Asks for at most three messages; the result is delivered through getMessageList,
        // observed just below.
        getUserBaseViewModel().getNbMessageListFromdb(getContext(), 3);
        // Each emission replaces the adapter with a fresh one built on the new list.
        getUserBaseViewModel().getMessageList().observe(getViewLifecycleOwner() , newsList -> {
            handleRecyclerMessagerie(newsList);
        });

        // The unread count only changes the button text; the list is handled by the observer
        // above.
        getUserBaseViewModel().getUnreadMessageCount().observe(getViewLifecycleOwner() , nbCount -> {
            handleButtonSeeAllMessages(nbCount);
        });

        voirAllMessageButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        navController.navigate(R.id.action_navigation_monkajou_to_navigation_messagerie);
                    }
                });
    }


    /**
     * Used to handle recycler messagerie.
     * @param listNews The list of all news messages.
     */
    private void handleRecyclerMessagerie(List<News> listNews)
    {
        // A new adapter and layout manager are set on every emission, so the list always shows the
        // latest data.
        AllNewsAdapter itemAdapter = new AllNewsAdapter(listNews);
        recyclerMessagerie.setAdapter(itemAdapter);
        // Set an linear layout to the recyclerView
        recyclerMessagerie.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerMessagerie.setVisibility(View.VISIBLE);

    }

    /**
     * Used to handle recycler historique.
     * @param list of 4 items result.
     */
    private void handleRecyclerHistorique(List<Historique> list)
    {
        // Item clicks go through goToArticleByType, which checks connection and card state before
        // navigating.
        ItemHistoriqueAdapter itemAdapter = new ItemHistoriqueAdapter(getContext(), list, new ItemHistoriqueAdapter.HistoriqueListener() {
            @Override
            public void goToCorrespondantHistoriqueView(Historique historique) {
                goToArticleByType(historique);
            }
        });

        recyclerHistorique.setAdapter(itemAdapter);
        // Set an linear layout to the recyclerView
        recyclerHistorique.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerHistorique.setVisibility(View.VISIBLE);

        // Hides the spinner shown by manageHistoriqueBloc now that data is displayed.
        progressBarHistorique.setVisibility(View.GONE);

    }

    /**
     * This function allows you to go to the correspondent fragment to the article type.
     * @param item the historique object to process.
     */
    public void goToArticleByType(Historique item)
    {
        // allIsOk already shows an error dialog when it fails, so nothing more is done here.
        if (!allIsOk(item))
            return;

        // A null type means no navigation at all; every non-null type, known or not, opens the
        // same article destination with a bundle built from the title.
        if (item.getType()!= null)
        {
            Bundle bundle = CmsArticleFragment.getBundle(item.getTitle());
            if (item.getType().equalsIgnoreCase("video")){
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_cms_article, bundle);
            }else if (item.getType().equalsIgnoreCase("audio")){
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_cms_article, bundle);
            }else if (item.getType().equalsIgnoreCase("pdf")){
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_cms_article, bundle);
            }else if (item.getType().equalsIgnoreCase("epub")){
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_cms_article, bundle);
            }else{
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_cms_article, bundle);
            }
        }
    }

    /**
     * Function to be sure that all is ok to read the historique article.
     * @return true if no problem.
     */
    private boolean allIsOk(Historique item) {
        if (item != null) {
            // The view model judges the item against the current card id; ALL_OK proceeds,
            // ERROR_INTERNET shows the no-internet dialog and any other status shows the
            // missing-card dialog. A null item returns false with no dialog.
            StatutOpenHistorique statut =  histoViewModel.allIsOkForHistorique(getContext(), item, getCardViewModel().getCardCurrentID(getContext()));
            if (statut ==  StatutOpenHistorique.ALL_OK)
                return true;
            if (statut ==  StatutOpenHistorique.ERROR_INTERNET) {
                HistoriqueDialogError mDiag = new HistoriqueDialogError(getString(R.string.message_no_internet_historique), R.drawable.ic_no_internet);
                // Both dialogs use the same tag in the child fragment manager.
                mDiag.show(getChildFragmentManager(), "dial_hist");
            } else {
                HistoriqueDialogError mDiag = new HistoriqueDialogError(getString(R.string.message_no_card_historique), R.drawable.ic_no_card_historique);
                mDiag.show(getChildFragmentManager(), "dial_hist");
            }
        }
        return false;
    }

    /**
     * Manage the modification of the button text.
     * @param nbCount The number of unRead messages from news list.
     */
    private void handleButtonSeeAllMessages(int nbCount)
    {
        String btnText;

        // Zero keeps the generic label; any other count replaces the "XX" placeholder, so 5 unread
        // messages put "5" where "XX" stood.
        if (nbCount == 0)
        {
            btnText = getString(R.string.voir_tous_les_messages);
        } else {
            btnText = getString(R.string.voir_les_messages).replace("XX", String.valueOf(nbCount));
        }

        // The button stays hidden until the first count arrives.
        voirAllMessageButton.setText(btnText);
        voirAllMessageButton.setVisibility(View.VISIBLE);
    }


    /**
     * Tabs are added before the listener is registered, so the initial selection of the first tab
     * fires no callback; manageEventTabTelechargements therefore shows the first tab's content by
     * hand, and the load request comes last so the observer is already in place.
     */
    private void manageTelechargementsBloc()
    {
        addAllTabTelechargements();
        manageEventTabTelechargements();
        // Asks for at most four downloads; the per-tab lists are filled by the view model and
        // reach the observer set for the selected tab.
        telechViewModel.getAllTelechargementLimit(getContext(), 4);
    }

    /**
     * This function is used to set the listener of the Telechargements TabLayout.
     */
    private void manageEventTabTelechargements()
    {
        // Both fonts are loaded once and captured by the listener, so tab switches do not reload
        // assets.
        Typeface tfpoppinsRegular = Typeface.createFromAsset(getResources().getAssets(), "poppins_regular.ttf");
        Typeface tfpoppinsSemiBold = Typeface.createFromAsset(getResources().getAssets(), "poppins_semibold.ttf");

        // Shows the first tab's content, since its selection happened before the listener existed.
        manageShowingSelectedTabContent(getString(R.string.tab_tout));

        tabTelechargement.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Each tab is expected to carry the custom view set by ajouterUnOnglet; a tab
                // without one would give a null view here.
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(R.id.tv_onglet);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_check));
                textView.setTypeface(tfpoppinsSemiBold);
                // Content is chosen by the visible tab title, compared case-insensitively with the
                // same string resources used to create the tabs.
                manageShowingSelectedTabContent(textView.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(R.id.tv_onglet);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_uncheck));
                textView.setTypeface(tfpoppinsRegular);
                // Only hides the tab's list; its observer is removed on the next selection.
                manageShowingUnselectedTabContent(textView.getText().toString());

            }

            // Selecting the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * This function is used to add the tabs to the TabLayout.
     */
    private void addAllTabTelechargements()
    {
        // Only the first tab is created selected.
        ajouterUnOnglet(getString(R.string.tab_tout) , true);
        ajouterUnOnglet(getString(R.string.tab_telechargement_artvideos) , false);
        ajouterUnOnglet(getString(R.string.tab_telechargement_graines), false);
        ajouterUnOnglet(getString(R.string.tab_telechargement_cours), false);
    }

    private void manageHistoriqueBloc()
    {
        // The spinner shows and the list hides until the first history emission arrives.
        progressBarHistorique.setVisibility(View.VISIBLE);
        recyclerHistorique.setVisibility(View.GONE);
        // handleRecyclerHistorique sets a new layout manager again on each emission.
        recyclerHistorique.setLayoutManager(new LinearLayoutManager(getContext()));

        // Requests at most four history entries; they arrive through getListLimite, observed
        // below.
        histoViewModel.recupHistoriqueFromDb(getContext(), 4);
        seeAllHistoriqueBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_monkajou_to_navigation_historique);
            }
        });

        histoViewModel.getListLimite().observe(getViewLifecycleOwner(), listHistomin ->
        {
            // An empty list shows the empty text and hides the list, the spinner and the see-all
            // button.
            if (listHistomin.isEmpty())
            {
                noHistorique.setVisibility(View.VISIBLE);
                recyclerHistorique.setVisibility(View.GONE);
                progressBarHistorique.setVisibility(View.GONE);
                seeAllHistoriqueBtn.setVisibility(View.GONE);

            } else {
                noHistorique.setVisibility(View.GONE);
                // handleRecyclerHistorique makes the list visible and hides the spinner.
                handleRecyclerHistorique(listHistomin);
                seeAllHistoriqueBtn.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * This function add an Onglet to my TabLayout.
     * @param titre the title to set as text of my Onglet.
     */
    private void ajouterUnOnglet(String  titre, boolean isEnable){
        //Inflate the layout of TabItem
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the tab takes this view as its content without attaching it
        // elsewhere.
        View customView = inflater.inflate(R.layout.textview_tab_telechargment, null);
        //Add Tab to layout
        TabLayout.Tab tab = tabTelechargement.newTab();
        TextView textView = customView.findViewById(R.id.tv_onglet);
        textView.setText(titre);
        tab.setCustomView(customView);
        // The boolean decides whether the new tab is selected at once.
        tabTelechargement.addTab(tab, isEnable);
    }

    /**
     * This function is used to show content of the selected Tab.
     * @param titre the title of the Tab.
     */
    private void manageShowingSelectedTabContent(String titre){
        // All four lists lose their observers first, so only the selected tab is observed;
        // otherwise each switch would add another observer and hidden tabs would reappear when
        // their data changed.
        telechViewModel.getListTout().removeObservers(getViewLifecycleOwner());
        telechViewModel.getListArtVideos().removeObservers(getViewLifecycleOwner());
        telechViewModel.getListGraines().removeObservers(getViewLifecycleOwner());
        telechViewModel.getListCours().removeObservers(getViewLifecycleOwner());
        // A title matching none of the four resources leaves no list observed.
        if (titre.equalsIgnoreCase(getString(R.string.tab_tout))){
            telechViewModel.getListTout().observe(getViewLifecycleOwner(), list -> {
                showRecycler(recyclerTabTout, true, list);
            });
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_artvideos))){
            telechViewModel.getListArtVideos().observe(getViewLifecycleOwner(), list -> {
                showRecycler(recyclerTabArtVideos, false, list);
            });
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_graines))){
            telechViewModel.getListGraines().observe(getViewLifecycleOwner(), list -> {
                showRecycler(recyclerTabGraines, false, list);
            });
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_cours))){
            telechViewModel.getListCours().observe(getViewLifecycleOwner(), list -> {
                showRecycler(recyclerTabCours, false, list);
            });
        }
        }

    /**
     * This function is used to show content of the Unselected Tab.
     * @param titre the title of the Tab.
     */
    private void manageShowingUnselectedTabContent(String titre)
    {
         // The same title matching as on selection decides which list to hide.
         if (titre.equalsIgnoreCase(getString(R.string.tab_tout))){
            dismissRecycler(recyclerTabTout);
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_artvideos))){
            dismissRecycler(recyclerTabArtVideos);
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_graines))){
            dismissRecycler(recyclerTabGraines);
        } else if (titre.equalsIgnoreCase(getString(R.string.tab_telechargement_cours))){
            dismissRecycler(recyclerTabCours);
        }
    }

    /**
     * This function is used to dismiss Recycler View when Tab unselected.
     * @param recycler the recycler to manage.
     */
    private void dismissRecycler(RecyclerView recycler)
    {
        recycler.setVisibility(View.GONE);
    }

    /**
     * This function is used to show Recycler View when Tab is selected.
     * @param recycler the recycler to manage.
     * @param isTout this boolean to know if we are on "Tout" Tab.
     * @param listData the data contained in the db.
     */
    private void showRecycler(RecyclerView recycler, boolean isTout, List<Telechargement> listData)
    {
        // An adapter is built on every call but only attached when the list has none, so later
        // emissions for an already filled list keep the first adapter and this one is dropped.
        ItemTelechargementAdapter itemAdapter = new ItemTelechargementAdapter(
                getContext(), listData, isTout, new ItemTelechargementAdapter.TelechargementListener()
        {
            @Override
            public void goToCorrespondantView(Telechargement item)
            {
                manageRedirectionTelechargement(item);
            }
        });

        // An empty list hides it and shows the shared empty text; only on the first tab is the
        // see-all button also hidden.
        if (listData.isEmpty())
        {
            recycler.setVisibility(View.GONE);
            noTelechargement.setVisibility(View.VISIBLE);
            if (isTout)
                seeAllTelechargementsBtn.setVisibility(View.GONE);
        }
        else
        {
            if (recycler.getAdapter() == null)
            {
                recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                recycler.setAdapter(itemAdapter);
            }
            recycler.setVisibility(View.VISIBLE);
            // The empty text is shared by all tabs, so it is hidden whenever the shown list has
            // items.
            noTelechargement.setVisibility(View.GONE);
        }
    }



    /**
     * manage redirection to the correspondant view by the type.
     * @param item the telechargement to check.
     */
    public void manageRedirectionTelechargement(Telechargement item)
    {
        // Courses open the course screen keyed by title; seeds and themed folders lead nowhere;
        // every other type is looked up as a CMS article by title.
        if (item.getTypeTelechargement() == TelechargementType.COURS) {
            Bundle bundle = SingleCoursesFragment.getBundle(item.getTitle());
            navController.navigate(R.id.navigation_lms_favoris_cours, bundle);
        }
        else if (item.getTypeTelechargement() == TelechargementType.GRAINE || item.getTypeTelechargement() == TelechargementType.DOSSIER_THEMATIQUE)
        {
            // do nothing
        }
        else {
            // The database query runs on the calling thread, which here is the item click handler.
            ArticleCMS article = BSFDatabase.getDataBase(getContext()).articleCMSDao().getArticleCMS(item.getTitle());
            // No stored article with that title means no navigation.
            if (article != null)
            {
                if (article.getMasterclass())
                {
                    Bundle bundle = new Bundle();
                    // The category id is stored as a string and parsed here; a non-numeric value
                    // throws NumberFormatException.
                    bundle.putInt("BUNDLE_CATEGORY_ID", Integer.parseInt(article.getCategoryId()));
                    navController.navigate(R.id.navigation_cms_masterclass_article, bundle);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_ARTICLE_TITLE", item.getTitle());
                    // Non-masterclass articles open the favourite article screen, which receives
                    // the download title.
                    navController.navigate(R.id.navigation_cms_favoris_article, bundle);
                }

            }
        }
    }


}
