/*
 * Shows the user's installed cards (at most four) and a card catalogue read from a bundled JSON
 * resource, and lets the user start installing a card from removable storage. onViewCreated wires
 * everything: a start guide that can be collapsed and whose hidden state is kept in shared
 * preferences, an install-options dialog that branches on network state and storage permission,
 * and click handlers that move between screens through the NavController. An install first passes
 * a permission check: all-files access on Android 11 and above, or READ_EXTERNAL_STORAGE below
 * that. installCard then reads configCarte.json from the card folder and picks the next screen.
 * PermissionDialog calls back into the two permission methods, and the installed-card adapter
 * calls goToCardFragment, which marks the card active and routes it by its CMS/LMS flags.
 */
package com.meltavio.kajou.ui.mes_cartes;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.NewCardInstalledAdapter;
import com.meltavio.kajou.adapters.store.KajouCardsNewAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.Availability;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Partenaires;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.dialog.PermissionDialog;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.meltavio.kajou.widget.GridSpacingItemDecoration;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three listener interfaces so that PermissionDialog and NewCardInstalledAdapter
 * can call back into this fragment. The view and dialog fields are set during onViewCreated so
 * that click listeners created later can reach and dismiss them.
 */
public class MyCardNewFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment, NewCardInstalledAdapter.CardListener {
    /**
     * Holds the slice of installed cards given to the adapter. It is cleared and refilled in
     * onViewCreated, so re-creating the view does not append duplicates.
     */
    ArrayList<MyCards> mData = new ArrayList<>();
    RecyclerView rv_mes_cartes_new, rv_kajou_card;
    private NestedScrollView scrollFragment;
    ImageView close_popover_no_internet, close_no_card;
    NewCardInstalledAdapter newCardInstalledAdapter;
    KajouCardsNewAdapter kajouCardsNewAdapter;
    LinearLayout option_consulter_card, option_install_ecard, option_install_sdCard, pas_de_carte, install_card;
    Button button_installed_card, new_card_button_install_card;
    LinearLayout button_voir_plus;
    /**
     * The full installed list from the view model. Its size decides whether the "see all" button
     * and the empty-state view are shown.
     */
    List<MyCards> cardList;
    /**
     * Checked by checkPermissions on the pre-Android-11 path. Each entry that is not granted is
     * added to a single runtime request.
     */
    String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Checked only on API 23 and above, in addition to the list above.
     */
    String[] permissionsUp23 = new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY};
    private UserViewModel userViewModel;
    private CardViewModel cardViewModel;
    private NavController navController;
    private View view;
    private TextView myCardTitle;
    private KajouSharedPrefs kajouSp;
    private RelativeLayout openGuideLinear;
    private LinearLayout hideGuideLinear, linearContainer, cardGuideLinear, btnOpenFaq, guideTitle;
    private View viewMargintop;
    /**
     * Kept as fields because the click listeners that dismiss them are created after the dialogs
     * are built.
     */
    private AlertDialog installOptionDialog, installSdCardDialog, networkErrorDialog;
    /**
     * Tracks whether a tap on openGuideLinear added the guide. It starts false on each new
     * fragment instance, whatever the stored first_hide_guide value is.
     */
    private boolean isGuideOpen = false;
    /*data card*/
    String name;
    /**
     * Together with name above, these fields are overwritten from the first Availability each time
     * a catalogue item is clicked, then copied into the navigation bundle.
     */
    String description;
    String price;
    String compatibilite;
    String version;

    /*data partenaires*/
    String name_partenaire;

    /*data point de distribution*/
    String name_point;
    String horaire_point;
    String telephone_point;

    /**
     * Request code passed to ActivityCompat.requestPermissions in checkPermissions.
     */
    public static final int PERMISSION_ALL = 1;
    private FrameLayout btnShareContent;
    private FrameLayout btnSuggestContent;
    private ImageButton btnNotification;
    private FrameLayout framePlay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to true whenever the fragment is created. installCard writes false to the same key
        // when an install starts.
        kajouSp = KajouSharedPrefs.getInstance(getContext());
        kajouSp.saveDataBoolean("startShowInstallCardDialog", true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_my_cards_new, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the flag is cleared again each time the user
        // returns to this fragment.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userViewModel = getUserBaseViewModel();
        // Scoped to the activity, so every fragment that asks the same provider gets this same
        // CardViewModel and shares its active card.
        cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);

        NavHostFragment navHostFragment =
                (NavHostFragment) requireActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        btnNotification = view.findViewById(R.id.btn_notification);
        super.manageNotificationButton(btnNotification);

        rv_mes_cartes_new = view.findViewById(R.id.rv_mes_cartes_new);
        rv_kajou_card = view.findViewById(R.id.rv_kajou_card);

        btnShareContent = view.findViewById(R.id.btn_share_content);
        btnSuggestContent = view.findViewById(R.id.btn_suggest_content);

        button_installed_card = view.findViewById(R.id.button_installed_card);
        button_voir_plus = view.findViewById(R.id.button_voir_plus);
        pas_de_carte = view.findViewById(R.id.pas_de_carte);
        install_card = view.findViewById(R.id.install_card);
        myCardTitle = view.findViewById(R.id.my_card_title);


        Log.v("first_hide_guide", "" + kajouSp.getDataBoolean("first_hide_guide"));
        linearContainer = view.findViewById(R.id.linear_main_container);
        openGuideLinear = view.findViewById(R.id.linear_open_guide);
        scrollFragment = view.findViewById(R.id.scroll_fragment);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so the same guide view can be added to and removed from
        // linearContainer on demand.
        final View guideLayout = inflater.inflate(R.layout.item_guide_demarrage, linearContainer, false);
        cardGuideLinear = guideLayout.findViewById(R.id.install_card_guide);
        hideGuideLinear = guideLayout.findViewById(R.id.linear_hide_guide);
        guideTitle = guideLayout.findViewById(R.id.demarrage);
        btnOpenFaq = guideLayout.findViewById(R.id.btn_open_faq);
        viewMargintop = guideLayout.findViewById(R.id.view_margin_top);

        // If the guide was never hidden, it is inserted at index 1, right after the container's
        // first child, and its title is shown. Otherwise only the "open guide" row is visible and
        // the guide title and top margin are hidden.
        if (!kajouSp.getDataBoolean("first_hide_guide")) {

            linearContainer.addView(guideLayout, 1);
            openGuideLinear.setVisibility(View.GONE);
            // The listener removes itself on its first call, so the title is made visible only
            // once. Returning true lets that frame draw.
            guideLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    guideLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    LinearLayout titleDemarrage = guideLayout.findViewById(R.id.demarrage);
                    titleDemarrage.setVisibility(View.VISIBLE);
                    viewMargintop.setVisibility(View.VISIBLE);
                    return true;
                }
            });

        } else {
            openGuideLinear.setVisibility(View.VISIBLE);
            guideTitle.setVisibility(View.GONE);
            viewMargintop.setVisibility(View.GONE);
        }
        // Hiding removes the guide and saves first_hide_guide as true, so the next onViewCreated
        // starts with the guide collapsed. isGuideOpen is not changed here.
        hideGuideLinear.setOnClickListener((v) -> {
            linearContainer.removeView(guideLayout);
            openGuideLinear.setVisibility(View.VISIBLE);
            kajouSp.saveDataBoolean("first_hide_guide", true);

        });
        // Toggles the guide. Opening appends it at the end of the container rather than at index
        // 1, hides its title, and scrolls down once the next layout pass has run.
        openGuideLinear.setOnClickListener(v -> {
            if (isGuideOpen) {
                linearContainer.removeView(guideLayout);
                isGuideOpen = false;
            } else {
                linearContainer.addView(guideLayout);
                // Registered on the scroll view and removed on its first call, so each opening
                // triggers exactly one scroll.
                scrollFragment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        scrollFragment.getViewTreeObserver().removeOnPreDrawListener(this);
                        LinearLayout titleDemarrage = guideLayout.findViewById(R.id.demarrage);
                        titleDemarrage.setVisibility(View.GONE);
                        scrollContentDown(scrollFragment, 800);
                        return true;
                    }
                });
                isGuideOpen = true;
            }

        });
        framePlay = guideLayout.findViewById(R.id.frameplay);
        // The bundle tells the video destination that the entry came from "guideDemarrage".
        framePlay.setOnClickListener(v -> {
            framePlay.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ARGS_FRAGMENT_FROM", "guideDemarrage");
            navController.navigate(R.id.action_navigation_guide_to_video_fragment, bundle);
        });
        cardGuideLinear.setOnClickListener(guide -> {
            navController.navigate(R.id.navigation_fragment_guide_install);
        });
        btnOpenFaq.setOnClickListener(v -> {
            navController.navigate(R.id.action_navigation_mescartes_guide_to_aide);
        });

        myCardTitleFont();

        button_voir_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.kajouCardNewFragment);
            }
        });

        // Builds a new options dialog on every tap. The option rows are looked up from its
        // inflated view after show().
        install_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder optionCardInstallDialog = new AlertDialog.Builder(getContext(), R.style.FullScreenDialog);
                View optionCardInstallView = LayoutInflater.from(getContext()).inflate(R.layout.popover_card_installer, null);
                LinearLayout containerInstallCard = optionCardInstallView.findViewById(R.id.container_install_card);
                containerInstallCard.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top));
                optionCardInstallDialog.setView(optionCardInstallView);
                installOptionDialog = optionCardInstallDialog.create();

                installOptionDialog.setCanceledOnTouchOutside(true);
                // Taps on the dialog's content frame that no child view consumes dismiss the
                // dialog, in addition to setCanceledOnTouchOutside.
                installOptionDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        AlertDialog alertDialog = (AlertDialog) dialogInterface;

                        FrameLayout layout = alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
                installOptionDialog.show();

                option_install_ecard = optionCardInstallView.findViewById(R.id.install_ecard);
                option_install_ecard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a network connection, only a toast saying e-card activation is
                        // unavailable is shown. With no connection, the options dialog is closed
                        // and replaced by a network-error popover that its close icon dismisses.
                        if (NetworkUtils.isNetworkConnected(getContext())) {
                            Toast.makeText(getContext(), R.string.activation_ecard_indisponible, Toast.LENGTH_SHORT).show();

                        } else {

                            installOptionDialog.dismiss();
                            AlertDialog.Builder optionCardErrorInstallDialog = new AlertDialog.Builder(getContext(), R.style.ErrorScreenDialog);
                            View optionCardErrorView = LayoutInflater.from(getContext()).inflate(R.layout.popover_card_error_internet, null);

                            optionCardErrorInstallDialog.setView(optionCardErrorView);
                            networkErrorDialog = optionCardErrorInstallDialog.create();
                            networkErrorDialog.show();

                            close_popover_no_internet = optionCardErrorView.findViewById(R.id.close_popover_no_internet);
                            close_popover_no_internet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    networkErrorDialog.dismiss();
                                }
                            });

                        }


                    }
                });

                option_install_sdCard = optionCardInstallView.findViewById(R.id.install_sdCard);
                option_install_sdCard.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The options dialog is dismissed before any branch, so the permission
                        // dialog or error popover does not stack on top of it.
                        installOptionDialog.dismiss();

                        // On Android 11 and above, the card needs all-files access. If access is
                        // missing, a PermissionDialog is opened with this fragment as both
                        // listeners, and its callbacks continue the flow. Below Android 11, the
                        // runtime READ_EXTERNAL_STORAGE permission is checked instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            //android 11 and above
                            if (Environment.isExternalStorageManager()) {
                                // If a card folder is available, the install starts. Otherwise the
                                // "no card" error popover from setClose_popover is shown.
                                if (cardViewModel.hasCardToInstall(getContext())) {
                                    installCard();
                                } else {
                                    setClose_popover();
                                }
                            } else {
                                new PermissionDialog((MainActivity) getActivity(), MyCardNewFragment.this, MyCardNewFragment.this)
                                        .show(getChildFragmentManager(), "PermissionDialog");
                            }

                        } else {
                            //below android 11
                            int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                if (cardViewModel.hasCardToInstall(getContext())) {
                                    installCard();
                                } else {
                                    setClose_popover();
                                }
                            } else {
                                // Only requests the missing permissions; the install is not
                                // started by this tap.
                                checkPermissions();
                            }
                        }


                    }
                });


                option_consulter_card = optionCardInstallView.findViewById(R.id.consulter_card);
                option_consulter_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        installOptionDialog.dismiss();
                        navController.navigate(R.id.action_myCardsInstalledNewFragment_to_kajouCardNewFragment);
                    }
                });


            }
        });

        // getValue returns the LiveData's current value without waiting, so this is null if no
        // user has been set yet. It is passed to the adapter as is.
        User current_user = userViewModel.getCurrentUser(getContext()).getValue();

        cardList = cardViewModel.get_All_Installed_Cards(getContext());
        mData.clear();
        // Example: with 7 installed cards, mData gets indices 0 to 3 and the "see all" button is
        // shown. With 3 cards, all three are listed and the button is hidden.
        if (cardList.size() > 4) {
            mData.addAll(cardList.subList(0, 4));
        } else {
            mData.addAll(cardList);
        }
        rv_mes_cartes_new.setLayoutManager(new LinearLayoutManager(getContext()));
        newCardInstalledAdapter = new NewCardInstalledAdapter(getActivity(),cardViewModel,mData,current_user,this);
        String itemCount = String.valueOf(newCardInstalledAdapter.getItemCount());
        Log.d("Tag",itemCount);
        
        if (cardList.size() > 4) {
            button_installed_card.setVisibility(View.VISIBLE);

            button_installed_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(view).navigate(R.id.navigation_my_cards_installed);
                }
            });
        } else {
            button_installed_card.setVisibility(View.GONE);
        }

        // With at least one card, the empty-state view is hidden. With none, the empty-state view
        // keeps its layout visibility and button_installed_card is made visible again; its click
        // listener is attached only in the more-than-four branch above.
        if (cardList.size() > 0) {
            pas_de_carte.setVisibility(View.GONE);
        } else {
            button_installed_card.setVisibility(View.VISIBLE);
        }
        ///new adapter

        Gson gson = new Gson();
        // The catalogue is parsed with Gson, using a TypeToken to keep the generic
        // List<ListKajouCard> type. Gson builds an ArrayList for a List target, which is what the
        // cast at the adapter relies on.
        InputStream inputStream = getResources().openRawResource(R.raw.catalogue_kajou);
        Type listListKajouCard = new TypeToken<List<ListKajouCard>>() {
        }.getType();
        List<ListKajouCard> listKajouCard = gson.fromJson(new InputStreamReader(inputStream), listListKajouCard);

        kajouCardsNewAdapter = new KajouCardsNewAdapter(getActivity(), (ArrayList<ListKajouCard>) listKajouCard);
        // The grid has two columns, and the spacing decoration below is given the same column
        // count of 2.
        rv_kajou_card.setLayoutManager(new GridLayoutManager(getContext(),2));

        // Builds the buy-screen bundle with the card's title, image and description. The
        // description is picked by the app_language string. The bundle also carries the first
        // availability's fields, the first partner's name, and copies of the article and
        // distribution lists when present.
        kajouCardsNewAdapter.setOnItemClickListener(new KajouCardsNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListKajouCard listKajouCard) {
                Bundle bundle = new Bundle();
                bundle.putString("title", listKajouCard.getTitre());
                // getFromCountryCode receives the app_language resource string, so the description
                // text follows the app's language setting.
                bundle.putString("description", listKajouCard.getDescriptionGlobal().getFromCountryCode(getString(R.string.app_language)));
                bundle.putString("image", listKajouCard.getImage());

                List<Availability> availability = listKajouCard.getAvailability();
                name = null;
                description = null;
                price = null;
                compatibilite = null;
                version = null;
                name_partenaire = null;

                if(availability != null && availability.size() > 0) {

                    Availability firstAvailability = availability.get(0);
                    // These fields are cleared on each click, so a card with no availability
                    // (or no partner below) sends null for them.
                    name= firstAvailability.getName();
                    description = firstAvailability.getDescription();
                    price = firstAvailability.getTarif();
                    compatibilite = firstAvailability.getCompatibilite();
                    version = firstAvailability.getVersion();

                }

                bundle.putString("name", name);
                bundle.putString("version", version);
                bundle.putString("compatibilite", compatibilite);
                bundle.putString("price", price);

                /*data partenaires*/
                List<Partenaires> partenaires = listKajouCard.getPartenaires();

                // Only the first partner is used. With no partners, name_partenaire stays null
                // from the reset above.
                if(partenaires != null && partenaires.size() > 0){
                    Partenaires firstPartenaire = partenaires.get(0);
                    name_partenaire = firstPartenaire.getName();
                }

                bundle.putString("name_partenaire", name_partenaire);

                // Each list is copied into an ArrayList so the value is Serializable for
                // putSerializable. A null list leaves the key absent rather than storing null.
                List<?> articlesAvants = listKajouCard.getArticlesAvant();
                if(articlesAvants != null){
                    bundle.putSerializable("articlesEnAvantList", new ArrayList<>(articlesAvants));
                }

                List<?> pointsDistributions = listKajouCard.getPoints_distribution();
                if(pointsDistributions != null){
                    bundle.putSerializable("pointDeDistributionList", new ArrayList<>(pointsDistributions));
                }

                Navigation.findNavController(view).navigate(R.id.buyCardFragment, bundle);
            }
        });
        // The decoration is added once per inflated RecyclerView, before the adapter is set.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_spacing_recyclerview);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, spacingInPixels, true);
        rv_kajou_card.addItemDecoration(itemDecoration);
        rv_kajou_card.setAdapter(kajouCardsNewAdapter);

        ///new adapter

        rv_mes_cartes_new.setAdapter(newCardInstalledAdapter);

        // Sharing only shows a "feature available soon" toast.
        btnShareContent.setOnClickListener(v -> {
            Toast.makeText(getContext(), getString(R.string.feature_available_soon), Toast.LENGTH_SHORT).show();
        });

        btnSuggestContent.setOnClickListener(v -> {
            navController.navigate(R.id.action_navigation_mescartes_to_mes_suggestions);
        });

    }

    /**
     * The value passed as duration is used as a pixel distance added to the current scroll
     * position. Example: with scrollY at 120 and 800 passed, the target is smoothScrollTo(0, 920).
     */
    private void scrollContentDown(NestedScrollView scrollFragment, int duration) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Here you can do the smooth scroll
                int scrollValue = scrollFragment.getScrollY() + duration;
                scrollFragment.smoothScrollTo(0, scrollValue);
            }
        };

        // The scroll runs 250 ms after the pre-draw callback rather than at once.
        scrollFragment.postDelayed(runnable, 250);
    }

    /**
     * Splits the mes_cartes title at its first space: the first word gets the light font and the
     * rest the bold font, both at 25 dp (AbsoluteSizeSpan with dip true). Example: for a title
     * like "My cards", spaceIndex is 2, so the light span covers 0 to 2 and the bold span covers 3
     * to 8. The string must contain a space, because indexOf returns -1 otherwise and setSpan
     * rejects that end.
     */
    private void myCardTitleFont() {

        String fullText = getString(R.string.mes_cartes);
        SpannableString spannableString = new SpannableString(fullText);

        String part1 = getString(R.string.mes_cartes);
        int spaceIndex = part1.indexOf(" ");


        Typeface font1 = ResourcesCompat.getFont(getContext(), R.font.poppins_bold);
        Typeface font2 = ResourcesCompat.getFont(getContext(), R.font.poppins_light);

        spannableString.setSpan(new CustomTypefaceSpan("unused", font2), 0, spaceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0, spaceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomTypefaceSpan("unused", font1), spaceIndex + 1, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), spaceIndex + 1, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        myCardTitle.setText(spannableString);


    }

    /**
     * Collects every permission that is not yet granted and asks for all of them in one request
     * with PERMISSION_ALL. It returns true only when nothing is missing.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissionsUp23) {
                result = ContextCompat.checkSelfPermission(getContext(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    /**
     * Cette fonction permet d'installer la carte
     */
    public void installCard() {
        //reset state des Installation
        KajouSharedPrefs.getInstance(getContext()).saveDataBoolean("startShowInstallCardDialog", false);

        // Uses the LiveData's current value directly and expects it to hold a File. The config
        // path is built as the removable SD root, then /kajou/, then the card folder name, then
        // /configCarte.json.
        LiveData<File> mFolderToInstall = cardViewModel.getCardToInstall(getContext());
        String findMCard = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/" + mFolderToInstall.getValue().getName();

        // Both values start empty. A read or parse failure is caught and logged, a missing
        // "activable" key gives "" through optString, and a missing "idCard" makes getString throw
        // into the catch. Each of these cases leads to the generic install screen below.
        String activatable = "";
        String idCard = "";
        File mConfigCard = new File(findMCard + "/configCarte.json");

        //on va recuperer la text de card sous forme string

        try {
            String textCard = Function.getArchiveData(mConfigCard);
            JSONObject configJsonObject = new JSONObject(textCard);
            activatable = configJsonObject.optString("activable");
            //id card
            idCard = configJsonObject.getString("idCard");
        } catch (IOException | JSONException ex) {
            Log.e("TAG", "JSON parsing error " + ex);
        }

        if ("".equals(activatable) || "".equals(idCard)) {
            navController.navigate(R.id.navigation_card_install);
        } else {
            // The "activable" value is compared with two fixed codes. The first opens the
            // activation screen with idCard, the second opens the install screen, and any other
            // non-empty value leads to no navigation.
            if (activatable.equals("rBPhi5F92")) {
                Bundle bundle = new Bundle();
                bundle.putString("idCard", idCard);
                navController.navigate(R.id.action_myCardsInstalledNewFragment_to_activation_card, bundle);
            } else if (activatable.equals("z9kSB9V9e")) {
                navController.navigate(R.id.navigation_card_install);
            }
        }
    }

    /**
     * Called from PermissionDialog once the user has acted. Below Android 11 it does nothing. On
     * 11 and above with access granted, it installs a card if one is present and otherwise opens
     * the store, then dismisses the dialog. Without access it returns and leaves the dialog open.
     */
    @Override
    public void goToNextFragmentAfterPermission(DialogFragment dialog) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11 and above
        } else {
            //below android 11
            return;
        }

        if (Environment.isExternalStorageManager()) {
            if (getCardViewModel().hasCardToInstall(getContext())) {
                installCard();
            } else {
                navController.navigate(R.id.navigation_store);
            }

        } else {
            return;
        }

        // Any exception thrown by dismiss is printed and ignored, so a navigation that has already
        // happened is not undone.
        try {
            dialog.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Rediriger vers un autre page si on demande un installation par defaut puis on essaie sans donner les orientations
     */
    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment dialog) {

        // The close path of PermissionDialog, which acts only on Android 11 and above. If access
        // is still not granted, it opens the store and dismisses the dialog. If access was
        // granted, it returns without dismissing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11 and above
        } else {
            //below android 11
            return;
        }

        if (Environment.isExternalStorageManager()) {
            return;
        } else {
            navController.navigate(R.id.navigation_store);
        }
        try {
            dialog.dismiss();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Shows the "no card to install" popover. A new dialog is built on each call, and
     * installSdCardDialog holds the latest one for its close icon.
     */
    public void setClose_popover() {
        AlertDialog.Builder optionCardErrorInstallDialog = new AlertDialog.Builder(getContext(), R.style.ErrorScreenDialog);
        View optionCardErrorView = LayoutInflater.from(getContext()).inflate(R.layout.popover_card_error_installer, null);

        optionCardErrorInstallDialog.setView(optionCardErrorView);
        installSdCardDialog = optionCardErrorInstallDialog.create();
        installSdCardDialog.show();

        close_no_card = optionCardErrorView.findViewById(R.id.close_no_card);
        close_no_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                installSdCardDialog.dismiss();
            }
        });
    }

    /**
     * Saves the card id under KEY_LAST_ID_CARD and sets the card as active in the activity-scoped
     * CardViewModel. It then routes by flags: a card that is both CMS and LMS goes to the course
     * page. A CMS-only card goes to the masterclass screen when its mode equals "masterclass"
     * (ignoring case) and to the CMS screen otherwise. An LMS-only card goes to the LMS screen,
     * and a card with neither flag causes no navigation.
     */
    @Override
    public void goToCardFragment(MyCards cards, int position) {
        // keep track of last card
        KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", cards.getMycardsid());
        cardViewModel.setActiveCard(cards);
        cardViewModel.loadActiveCard(getContext());

        // Any exception from navigation, such as an action the current destination does not
        // define, is turned into a card_not_found toast instead of a crash.
        try {
            if(cards.isCms() && cards.isLms()) {
                navController.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_course_page);
            } else {
                if (cards.isCms()) {
                    if (cards.getMode() != null && cards.getMode().equalsIgnoreCase("masterclass")) {
                        navController.navigate(R.id.action_navigation_myCardsInstalledNewFragment_to_navigation_cms_masterclass);
                    } else {
                        navController.navigate(R.id.action_myCardsInstalledNewFragment_to_cmsNewFragment);
                    }
                } else if (cards.isLms()) {
                    navController.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_lms);
                }
            }
        } catch (Exception ex){
            Toast.makeText(getContext(), getText(R.string.card_not_found), Toast.LENGTH_LONG).show();
        }
    }
}
