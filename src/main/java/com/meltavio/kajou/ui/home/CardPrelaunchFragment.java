/*
 * Shows the pre-launch screen for the active card: a slider of CMS category images with a
 * switching title, the card's name and HTML description read from the unpacked card folder's
 * configCarte.json, and a row of partner images found in that folder. onCreateView fills the pics
 * and titles arrays through loadRessources before the SliderAdapter is built from them.
 * onViewCreated then loads the active card, sets the name, wires the launch button and lists the
 * partner files. A settled scroll drives the title switcher, and the launch button routes to a
 * CMS, LMS or KLMS destination based on the card's flags, while back presses are swallowed as long
 * as the screen is resumed.
 */
package com.meltavio.kajou.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.SliderAdapter;
import com.meltavio.kajou.cardsliderview.CardSliderLayoutManager;
import com.meltavio.kajou.cardsliderview.CardSnapHelper;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.developer.kalert.KAlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment to display the card image and local cover images
 */
public class CardPrelaunchFragment extends BaseFragment {

    RecyclerView recyclerView;
    private SliderAdapter sliderAdapter;

    CardViewModel cardViewModel;

    BottomNavigationView navBar;
    private NavController navController = null;

    TextSwitcher ts_title;

    private CardSliderLayoutManager layoutManger;

    private TextView txtCardName;
    String cardname;

    LinearLayout lnrPartenaires;


    RelativeLayout rtCollab;

    private LinearLayout btLaunch;

    private TextView progressText;
    private TextView txtdescription;

    /**
     * Number of CMS categories seen by loadRessources, counting every one of them even past the
     * eight that are stored; it is handed to the SliderAdapter constructor together with pics.
     */
    int count = 0;
    /**
     * Ten fixed slots; loadRessources fills at most indices 0 to 7, so slots 8 and 9 keep their
     * initial entries.
     */
    private final String[] pics = {"", "", "", "", "", "", "", "", "", ""};
    private final String[] titles = {"", "", "", "", "", "", "", "", "", ""};

    /**
     * Position whose title is currently shown; it starts at 0, matching initSwitchers showing
     * titles[0].
     */
    private int currentPosition;

    /**
     * Enabled callback that is registered in onResume and removed in onPause, so back is swallowed
     * only while this screen is resumed.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // no-op : le retour est ignoré sur cet écran
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_card_prelaunch, container, false);


        txtCardName = root.findViewById(R.id.txtCardName);
        txtdescription = root.findViewById(R.id.txtdescription);
        rtCollab = root.findViewById(R.id.rtCollab);
        lnrPartenaires = root.findViewById(R.id.lnrPartenaires);


        ts_title = root.findViewById(R.id.ts_title);
        recyclerView = root.findViewById(R.id.recycler_view);
        btLaunch = root.findViewById(R.id.btLaunch);

        // Scoped to this fragment, and it must exist before loadRessources and showDescription
        // read the active card through it.
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        // Must run before the adapter is built, because it fills pics, titles and count, which the
        // constructor receives.
        loadRessources();

        sliderAdapter = new SliderAdapter(pics,count, new OnCardClickListener());

        initRecyclerView();
        initSwitchers();

        showDescription();
        return root;
    }


    /**
     * Scans the unpacked card folder (the archive filename with .zip removed, under the storage
     * root's kajou directory) and adds a small card view to lnrPartenaires for each PNG or JPG
     * file other than the card's own image. A missing or empty folder only logs.
     */
    private void listFiles(Context context) {

        MyCards card = cardViewModel.getActiveCard(getContext()).getValue();
        String filename = card != null ? card.getFilename() : "";

        String path = Function.isRemovableSDCardAvailable(context, getClass()) + "/kajou/" + filename;
        Log.d("cardDirectoryPath", "cardDirectoryPath = " + path);
        // Strips the archive extension, so a filename such as demo.zip resolves to the folder
        // .../kajou/demo.
        path = path.replace(".zip", "");
        File[] listFile = new File(path).listFiles();

        if (listFile != null && listFile.length > 0) {

            //Chercher url d'image de la carte et l'exclure de la liste
            String imgUrlCarte = recupImageUrlFromCard();
            boolean partnerAdded = false;

            for (int i = 0; i < listFile.length; i++) {


                String pathFile = Function.isRemovableSDCardAvailable(context, getClass()) + "/kajou/" + filename + "/" + listFile[i].getName();

                // The comparison ignores case, and the extension test is a substring match, so any
                // name containing .png or .jpg anywhere qualifies.
                if (!pathFile.toLowerCase().equals(imgUrlCarte.toLowerCase()) && (pathFile.toLowerCase().contains(".png") || pathFile.toLowerCase().contains(".jpg"))) {

                    // Once any partner image is added, the block stays visible for the rest of
                    // the listing.
                    rtCollab.setVisibility(View.VISIBLE);
                    partnerAdded = true;

                    final LinearLayout.LayoutParams layoutParamsCard = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // These are unscaled pixel values rather than dp, so the thumbnails look
                    // smaller on denser screens.
                    layoutParamsCard.width = 130;
                    layoutParamsCard.height = 110;
                    layoutParamsCard.setMargins(35, 7, 35, 7);
                    final ImageView imgPartenaire = new ImageView(context);

                    CardView card2 = new CardView(context);
                    card2.setCardElevation(5);
                    card2.setRadius(10);
                    card2.setMaxCardElevation(0);
                    card2.setLayoutParams(layoutParamsCard);

                    final LinearLayout.LayoutParams layoutParamsImg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    imgPartenaire.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imgPartenaire.setLayoutParams(layoutParamsImg);


                    // Decodes the whole file at its native resolution; a file that cannot be
                    // decoded gives a null bitmap and leaves the image view empty.
                    Bitmap imageLocal = BitmapFactory.decodeFile(listFile[i].getAbsolutePath());

                    imgPartenaire.setImageBitmap(imageLocal);

                    card2.addView(imgPartenaire);


                    lnrPartenaires.addView(card2);

                } else if (!partnerAdded) {
                    rtCollab.setVisibility(View.GONE);
                }
            }

        } else {
            Log.i("File", "No files present");
        }

    }

    /**
     * Click handler passed to SliderAdapter; it ignores clicks while the slider is still animating
     * and then reads the active card position.
     */
    private class OnCardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            CardSliderLayoutManager lm =  (CardSliderLayoutManager) recyclerView.getLayoutManager();

            if (lm.isSmoothScrolling()) {
                return;
            }

            int activeCardPosition = lm.getActiveCardPosition();
        }
    }

    /**
     * Attaches the adapter, calls onActiveCardChange whenever scrolling settles, and adds
     * CardSnapHelper so that a fling ends on a single card. The layout manager is not created
     * here, so it is read back from the RecyclerView and cast.
     */
    private void initRecyclerView() {
        recyclerView.setAdapter(sliderAdapter);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacting only when idle avoids updating the title for every intermediate
                // position during a drag or a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onActiveCardChange();
                }
            }
        });

        layoutManger = (CardSliderLayoutManager) recyclerView.getLayoutManager();

        CardSnapHelper snapHelper = new CardSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addCallback in onResume; without this removal, the callback bound to the
        // activity would keep blocking back on later screens.
        onBackPressedCallback.remove();
    }

    private void initSwitchers() {

        // TextSwitcher asks the factory for its two TextViews, and both come out centred and
        // styled with SliderTextView.
        ts_title.setFactory(new TextViewFactory(R.style.SliderTextView, true));
        ts_title.setCurrentText(titles[0]);
    }

    /**
     * Reads the centred card after a scroll settles. NO_POSITION or an unchanged position leaves
     * the title as it is, so a scroll that snaps back to the same card does not replay the
     * animation.
     */
    private void onActiveCardChange() {
        int pos = layoutManger.getActiveCardPosition();
        if (pos == RecyclerView.NO_POSITION || pos == currentPosition) {
            return;
        }

        onActiveCardChange(pos);
    }

    /**
     * Chooses the animation direction by comparing with currentPosition. Moving from 3 to 1 makes
     * left2right true, so the new title slides in from the bottom and the old one out through the
     * top; moving from 1 to 3 slides in from the top.
     */
    private void onActiveCardChange(int pos) {
        int animH[] = new int[]{R.anim.slide_in_right, R.anim.slide_out_left};
        int animV[] = new int[]{R.anim.slide_in_top, R.anim.slide_out_bottom};

        final boolean left2right = pos < currentPosition;
        if (left2right) {
            animH[0] = R.anim.slide_in_left;
            animH[1] = R.anim.slide_out_right;

            animV[0] = R.anim.slide_in_bottom;
            animV[1] = R.anim.slide_out_top;
        }

        ts_title.setInAnimation(getActivity(), animV[0]);
        ts_title.setOutAnimation(getActivity(), animV[1]);
        // The modulo keeps the index inside the ten-slot array even if the adapter reports more
        // positions; position 12 shows titles[2].
        ts_title.setText(titles[pos % titles.length]);

        currentPosition = pos;
    }


    private class TextViewFactory implements ViewSwitcher.ViewFactory {

        final int styleId;
        final boolean center;

        TextViewFactory(@StyleRes int styleId, boolean center) {
            this.styleId = styleId;
            this.center = center;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View makeView() {
            final TextView textView = new TextView(getActivity());

            if (center) {
                textView.setGravity(Gravity.CENTER);
            }

            // setTextAppearance(int) exists only from API 23, so older devices use the deprecated
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                textView.setTextAppearance(getActivity(), styleId);
            } else {
                textView.setTextAppearance(styleId);
            }

            return textView;
        }
    }

    @Override
    protected void initActionBar() {

    }

    @Override
    protected void initNavView() {

    }

    @Override
    protected void setSystemStatusBarColor() {
        // Null when the fragment is detached, and in that case the status bar is left unchanged.
        MainActivity mainActivity = ((MainActivity)getActivity());
        if (mainActivity != null)
            mainActivity.setSystemStatusBarLightColor();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider with the same owner returns the instance created in onCreateView, so
        // the state loaded here is shared with loadRessources.
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        // Loads the active card before the name lookup and listFiles below read it through
        // getActiveCard.
        cardViewModel.loadActiveCard(view.getContext());

        cardname = getNomCarteFromZip(view.getContext());
        txtCardName.setText(cardname);

        navController = Navigation.findNavController(view);

        navBar = (BottomNavigationView) getActivity().findViewById(R.id.nav_view);

        // Hides the activity's bottom navigation for this step; nothing in this fragment shows it
        // again.
        navBar.setVisibility(View.GONE);

        btLaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on the MainActivity class, so it outlives this fragment; it is
                // set before navigation starts.
                MainActivity.IS_CARD_ALREADY_SELECTED = true;
                launchCard();
            }
        });

        listFiles(view.getContext());

    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getActivity().getWindow();
        // Clears the no-limits window flag so that content lays out within the system bars again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Registered with the activity as lifecycle owner; onPause removes it each time, so it is
        // added again on every resume.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    /**
     * Reads descriptionGlobal from configCarte.json in the unpacked card folder through
     * Function.getArchiveData. Any exception while reading or parsing, including a missing key,
     * makes it return the exception's text in place of a description.
     */
    public String getDescriptionFromZip(Context context) {
        MyCards card = cardViewModel.getActiveCard(getContext()).getValue();
        String filename = card != null ? card.getFilename() : "";
        String path = Function.isRemovableSDCardAvailable(context, getClass()) + "/kajou/" + filename;
        Log.d("TAG", path);
        path = path.replace(".zip", "");
        String dest = path;
        File zipfile = new File(dest + "/configCarte.json");
        try {
            String result = Function.getArchiveData(zipfile);
            JSONObject obj = new JSONObject(result);
            String descriptionFromZip = obj.getString("descriptionGlobal");
            return descriptionFromZip;
        } catch (Exception e) {
            return e.toString();
        }
    }




    /**
     * Hides the description view only when the text is null or empty; otherwise it renders the
     * HTML and lets TextViewUtils add a read-more toggle.
     */
    public void showDescription() {

        // Récupère la description contenant du texte brut / balises HTML
        String description = getDescriptionFromZip(getContext());

        TextViewUtils textViewUtils = new TextViewUtils(getContext());

        // Vérifie si la description est vide
        if (description == null || description.isEmpty()) {
            txtdescription.setVisibility(View.GONE);
        }else {

        // Ajoute l’affichage avec formatage HTML, sans images
         textViewUtils.addReadMore(Html.fromHtml(description, new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String src) {
                    return null;
                }

            }, null), txtdescription);

        }
    }


    /**
     * Routes by card type in priority order. A card that is both CMS and LMS goes to the course
     * page; CMS alone goes to the masterclass screen when mode equals masterclass and to
     * cmsNewFragment otherwise; LMS alone goes to the course page; KLMS goes to the KLMS screen
     * with the card as a parcelable. A null card, or one with no flag set, does nothing.
     */
    public void launchCard() {

        MyCards card = cardViewModel.getActiveCard(getContext()).getValue();

        if ( card != null ) {

            if (card.isCms() && card.isLms()) {
                //FRAGMENT LMS card hybride
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
            } else {
                if (card.isCms()) {
                    //FRAGMENT CMS
                    if (card != null && card.getMode() != null && card.getMode().compareTo("masterclass") == 0) {
                        navController.navigate(R.id.action_navigation_home_to_navigation_cms_masterclass);
                    } else {

                        navController.navigate(R.id.cmsNewFragment);
                    }
                } else if (card.isLms()) {
                    //FRAGMENT LMS
                    navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                } else if (card.isKlms()) {
                    //FRAGMENT KLMS
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("KEY_MY_CARD",card);
                    // Looks up the controller from getView rather than using navController, so it
                    // needs the view to still exist.
                    Navigation.findNavController(getView()).navigate(R.id.navigation_klms_http, arguments);
                }
            }
        }
    }

    /**
     * Builds an alert titled with the card title; confirming always dismisses it, and only type 2
     * goes on to launchCard.
     */
    private void showKAlertDialog(String text, String confirmText, int type) {
        KAlertDialog alertDialog = new KAlertDialog(requireActivity(), type);
        alertDialog.setTitleText(getString(R.string.kajou_card_title));
        alertDialog.setContentText(text);
        alertDialog.setConfirmText(confirmText);

        alertDialog.setConfirmClickListener(kAlertDialog -> {

            kAlertDialog.dismissWithAnimation();

            // type succès
            if (type == 2) {
                launchCard();
            }

        });
        alertDialog.show();
    }


    /**
     * Reads nomCarte from the same config file, removes .zip and keeps the part before the first
     * underscore, so histoire_v2.zip gives histoire. A name with no underscore yields an empty
     * string, and any failure yields the exception's text.
     */
    public String getNomCarteFromZip(Context context) {
        MyCards card = cardViewModel.getActiveCard(getContext()).getValue();
        String filename = card != null ? card.getFilename() : "";
        String path = Function.isRemovableSDCardAvailable(context, getClass()) + "/kajou/" + filename;
        Log.d("TAG", path);
        path = path.replace(".zip", "");
        String dest = path;
        File zipfile = new File(dest + "/configCarte.json");
        try {
            String result = Function.getArchiveData(zipfile);
            JSONObject obj = new JSONObject(result);
            String descriptionFromZip = obj.getString("nomCarte");
            descriptionFromZip = descriptionFromZip.replace(".zip","");
            int index = descriptionFromZip.indexOf("_");
            if(index != -1){
                descriptionFromZip = descriptionFromZip.substring(0, index);
                return descriptionFromZip;
            }
            return "";

        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * Fills titles and pics from the CMS categories of the view model. count grows for every
     * category, but only the first eight (i from 0 to 7) are stored. A category's image is stored
     * only when the active card is known; otherwise its slot keeps its initial value.
     */
    private void loadRessources() {

        List<CategorieCMS> categorieCMSList = cardViewModel.getCategoriesCMS(getActivity());

        if (!categorieCMSList.isEmpty()) {

            int i = 0;

            for (CategorieCMS cat : categorieCMSList) {

                count++;
                if (i <= 7) {
                    Log.v("CardPrelaunchFragment", cat.getTitle());
                    titles[i] = cat.getTitle();
                    CategorieCMSDao categorieCMSDao =  BSFDatabase.getDataBase(getContext()).categorieCMSDao();


                    MyCards card = cardViewModel.getActiveCard(getContext()).getValue();


                    if (cat != null && card != null) {

                        // Asks the local server to serve this category's files before its URL is
                        // built, passing the updated card id and name when the category was
                        // updated.
                        LocalServer.getInstance().serveCategory(getContext(),
                                cat.isUpdated(),
                                cat.getCardIdUpdated(),
                                cat.getCardNameUpdated());
                        // chemin de l'image de la categorie
                        String categPath = CmsCategoryViewModel.getCategoryImagePath(cat, categorieCMSDao, card.getMycardsid());

                        // An updated category is served from the update path keyed by the updated
                        // card id and name, and any other category from the active card's own
                        // kajou folder; both end in CMS/assetsCategorie plus the category's image
                        // path.
                        String catPic = cat.isUpdated() ? "http://localhost:8080" + Function.getUpdatePath(getContext()) + cat.getCardIdUpdated() + "/kajou/" + cat.getCardNameUpdated() +  "/CMS/assetsCategorie" + "/" + categPath :
                                "http://localhost:8080" + "/kajou/" + card.getFilename() + "/CMS/assetsCategorie" + "/" + categPath;

                        pics[i] = catPic;
                    }

                    i++;
                }
            }
        }
    }



}
