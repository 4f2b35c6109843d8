/*
 * Shows three news sections, for Kajou, flash info and partners, each in its own RecyclerView
 * inside a NestedScrollView. The data comes as LiveData from an AllNewsViewModel scoped to the
 * activity. onViewCreated first sets up adapters and observers, then asks the ViewModel to load
 * from the database. Each observer hides its progress bar, then either fills its adapter or marks
 * its section empty, and a "no message" text shows only once all three are empty. When the public
 * static fields CLICKED_NEWS_POSITION and LIST_CURRRENT are set, onResume scrolls back to that
 * item. Menu callbacks from MainActivity are turned into navigation actions.
 */
package com.meltavio.kajou.ui.all_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.AllNewsAdapter;
import com.meltavio.kajou.database.entities.lms.News;

import java.util.ArrayList;
import java.util.List;

public class AllNewsFragment extends BaseFragment implements MainActivity.MenuActionListener {
    private AllNewsViewModel newsViewModel;

    private View view;

    NestedScrollView scrollView;
    AllNewsAdapter adapterNewsKajou;
    AllNewsAdapter adapterFlashInfo;
    AllNewsAdapter adapterNewsPartners;

    RecyclerView rvNewsKajou, rvFlashInfo, rvNewsPartners;
    ProgressBar progressKajou, progressBreaking, progressPartners;
    TextView titreKajou, titrePartners;
    /**
     * Each list starts empty and is handed to its adapter at creation; real content arrives later
     * through setData in the observers.
     */
    ArrayList<News> mDataNewsKajou = new ArrayList<>();
    ArrayList<News> mDataFlashInfo = new ArrayList<>();
    ArrayList<News> mDataNewsPartners = new ArrayList<>();
    /**
     * -1 means no item is remembered. onResume scrolls only when this is not -1 and LIST_CURRRENT
     * is not empty. Being static, it outlives any single fragment instance.
     */
    public static int CLICKED_NEWS_POSITION = -1;
    /**
     * Section name, compared ignoring case with "Kajou", "Flashinfo" and "Partners" in
     * calculYToScroll. Any other non-empty value leaves the section offset at 0.
     */
    public static String LIST_CURRRENT = "";
    public static int CURRENT_Y_VALUE = -1;
    /**
     * Fixed row height, added as pixels to a view's top to estimate where an item sits. For
     * example, position 3 lies 450 below its section's top.
     */
    public static int ITEM_NEWS_HEIGHT = 150;

    NavController navController = null;
    /**
     * Each flag turns true when its section's observer receives an empty list. setNoData shows the
     * empty message only when all three are true.
     */
    boolean isNoData1 = false;
    boolean isNoData2 = false;
    boolean isNoData3 = false;

    public final String MESSAGE = "Cela n'a pas été facile, mais le Sénégal s'est logiquement qualifié pour les demi-finales de la CAN-2019 en dominant le Bénin (1-0), mercredi 10 juillet, au stade du 30-Juin du Caire. Annoncés largement favoris, les Lions de la Teranga ont longtemps buté sur une  valeureuse équipe béninoise, qui a su jouer regroupée en défense pendant quasiment toute la première période, parvenant ainsi à faire douter son adversaire. Car comme on a pu le voir à plusieurs reprises dans cette compétition, dominer n'est pas gagner, et les Lions n'étaient pas à l'abri d'un contre ou d'un coup franc béninois.";
    public interface UpdateToolbarByFragment {
        void updateToolbarFromHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared already in onCreate, before any view exists, so the window lays out inside the
        // system bars from the start.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_news, container, false);
        // Scoping to the activity returns the same ViewModel, with its LiveData, whenever this
        // fragment is recreated within that activity.
        newsViewModel = new ViewModelProvider(requireActivity()).get(AllNewsViewModel.class);

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
        // Observers are registered before loading starts. LiveData holds the last value and
        // delivers it once the view lifecycle becomes active, so values set during the load are
        // not lost.
        loadRessources();
        // Runs the three database queries on the calling thread, here the main thread, and pushes
        // the results into the LiveData.
        newsViewModel.getAllNewsKajouFinal(getActivity());
    }


    /**
     * Binds the views and creates one adapter per section. It then shows all three progress bars
     * until each section's first emission, and subscribes to the three LiveData streams for the
     * view's lifetime.
     */
    private void loadRessources() {

        scrollView = view.findViewById(R.id.nested);

        titreKajou = view.findViewById(R.id.titrePartners);
        titrePartners = view.findViewById(R.id.titrePartners);

        rvNewsKajou = view.findViewById(R.id.rv_actu_kajou);
        adapterNewsKajou = new AllNewsAdapter(mDataNewsKajou);
        rvNewsKajou.setAdapter(adapterNewsKajou);
        rvNewsKajou.setLayoutManager(new LinearLayoutManager(getContext()));

        rvFlashInfo = view.findViewById(R.id.rv_flash_info);
        adapterFlashInfo = new AllNewsAdapter(mDataFlashInfo);
        rvFlashInfo.setAdapter(adapterFlashInfo);
        rvFlashInfo.setLayoutManager(new LinearLayoutManager(getContext()));

        rvNewsPartners = view.findViewById(R.id.rv_actu_parters);
        adapterNewsPartners = new AllNewsAdapter(mDataNewsPartners);
        rvNewsPartners.setAdapter(adapterNewsPartners);
        rvNewsPartners.setLayoutManager(new LinearLayoutManager(getContext()));

        progressKajou = view.findViewById(R.id.progress_kajou);
        progressKajou.setVisibility(View.VISIBLE);
        progressBreaking = view.findViewById(R.id.progress_breaking);
        progressBreaking.setVisibility(View.VISIBLE);
        progressPartners = view.findViewById(R.id.progress_partners);
        progressPartners.setVisibility(View.VISIBLE);

        newsViewModel.getAllNewsKajou().observe(getViewLifecycleOwner(), items -> {
            // The spinner hides on every emission, whether the list is empty or not.
            progressKajou.setVisibility(View.GONE);

            if (items.size() > 0) {
                adapterNewsKajou.setData(items);
                titreKajou.setVisibility(View.VISIBLE);
            } else {
                isNoData1 = true;
                // Recomputes the shared empty message after this section's flag changes.
                setNoData();
                titreKajou.setVisibility(View.GONE);
            }
        });

        newsViewModel.getAllNewsBreaking().observe(getViewLifecycleOwner(), items -> {
            progressBreaking.setVisibility(View.GONE);

            // The flash info section has no title view, so only the adapter and the empty flag
            // change here.
            if (items.size() > 0) {
                adapterFlashInfo.setData(items);
            } else {
                isNoData2 = true;
                setNoData();
            }
        });

        newsViewModel.getAllNewsPartners().observe(getViewLifecycleOwner(), items -> {
            progressPartners.setVisibility(View.GONE);

            if (items.size()>0) {
                adapterNewsPartners.setData(items);
                titrePartners.setVisibility(View.VISIBLE);
            } else {
                isNoData3 = true;
                setNoData();
                titrePartners.setVisibility(View.GONE);
            }
        });

        ImageView iv_account = view.findViewById(R.id.iv_account);
        iv_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates straight to a destination id rather than an action, unlike
                // goToActivity.
                navController.navigate(R.id.navigation_compte);
            }
        });
        view.findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops this fragment off the back stack, returning to whatever screen opened it.
                navController.popBackStack();
            }
        });
    }

    /**
     * Shows tvNoMessage only when all three sections have reported empty, and hides it otherwise.
     * For example, if Kajou and partners are empty but breaking has not yet arrived, it stays
     * GONE; when breaking arrives empty, it becomes VISIBLE.
     */
    private void setNoData() {
        int visibility = View.GONE;
        if (isNoData1 && isNoData2 && isNoData3) {
            visibility = View.VISIBLE;
        }
        view.findViewById(R.id.tvNoMessage).setVisibility(visibility);
    }

    @Override
    public void goToCategory(Bundle bundle) {
        // Passes the caller's bundle to the category screen as navigation arguments.
        navController.navigate(R.id.action_navigation_all_news_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String type) {
        // Matches exact, case-sensitive strings, so "ALL_CoURSES" must arrive with that mixed
        // case. Unknown types do nothing.
        switch (type) {
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_all_news_to_navigation_lms_courses_started);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_all_news_to_navigation_my_favoris);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_all_news_to_navigation_course_page);
                break;
            case "COMPTE":
                navController.navigate(R.id.action_navigation_all_news_to_navigation_compte);
                break;
        }
    }

    @Override
    protected void initActionBar() {
        // getActivity is null once the fragment is detached, and in that case the action bar call
        // is skipped.
        MainActivity mainActivity = (MainActivity)getActivity();
        if (mainActivity!=null){
            mainActivity.showActionBar(false, false);
        }
    }

    @Override
    public void onResume() {
        // Restores the scroll position when returning to this screen, if a clicked item was
        // remembered.
        super.onResume();
        if (!LIST_CURRRENT.isEmpty() && CLICKED_NEWS_POSITION != -1) {
            // Posting defers the scroll until after the pending layout pass, so the getTop values
            // read in calculYToScroll reflect the laid-out lists.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, calculYToScroll(CLICKED_NEWS_POSITION));
                }
            });
        }
    }

    /**
     * Adds the top of the named section's RecyclerView to position times ITEM_NEWS_HEIGHT. For
     * example, with LIST_CURRRENT "kajou", rvNewsKajou at top 400 and position 2, it returns 400 +
     * 300 = 700. An unmatched name gives only 2 × 150 = 300.
     */
    private int calculYToScroll(int position) {
        int calculY = 0;

        if (LIST_CURRRENT.equalsIgnoreCase("Kajou")) {
            calculY += rvNewsKajou.getTop();
        } else if (LIST_CURRRENT.equalsIgnoreCase("Flashinfo")) {
            // Top of the flash info list; all lists are measured within the same parent, so the
            // top alone gives the section start.
            calculY += rvFlashInfo.getTop();
        } else if (LIST_CURRRENT.equalsIgnoreCase("Partners")) {
            calculY += rvNewsPartners.getTop();
        }

        calculY += position * ITEM_NEWS_HEIGHT;
        return calculY;
    }

    /**
     * Restores the "nothing clicked" state that makes onResume skip scrolling. CURRENT_Y_VALUE is
     * left unchanged.
     */
    private void initializeStaticVariables() {
        CLICKED_NEWS_POSITION = -1;
        LIST_CURRRENT = "";
    }
}
