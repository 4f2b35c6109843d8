/*
 * Shows the user's history list from the local database and opens a tapped entry in the article
 * screen. The fragment asks its view model for all rows, then observes the full-list LiveData to
 * switch between spinner, empty message and list. A tap goes through the adapter listener to
 * goToArticle. That method first asks the view model whether the entry can be opened, passing the
 * current card id, and shows an error dialog when it cannot.
 */
package com.meltavio.kajou.ui.mon_kajou.historique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.monkajou.ItemHistoriqueAdapter;
import com.meltavio.kajou.config.StatutOpenHistorique;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.dialog.HistoriqueDialogError;

import java.util.ArrayList;
import java.util.List;

public class HistoriqueFragment extends BaseFragment {

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and keeps its lists
     * across configuration changes.
     */
    private HistoriqueViewModel mViewModel;

    private ImageButton imageRetour;
    private HistoriqueViewModel histoViewModel;

    private RecyclerView recycler;

    NavController navController;

    private TextView tvNoITem;

    private ProgressBar progressBar;

    public static HistoriqueFragment newInstance() {
        return new HistoriqueFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_historique, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(HistoriqueViewModel.class);

        navController = Navigation.findNavController(view);
        imageRetour = view.findViewById(R.id.bouton_retour);

        recycler = view.findViewById(R.id.recycler_historique);
        tvNoITem = view.findViewById(R.id.tv_no_item);
        // Initial state is "loading": the empty message stays hidden and the spinner shows until
        // the observer receives the first list.
        tvNoITem.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);

        imageRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });

        // The adapter starts with an empty list and is filled by setData in the observer below.
        ItemHistoriqueAdapter adapter = new ItemHistoriqueAdapter(getContext(), new ArrayList<>(), new ItemHistoriqueAdapter.HistoriqueListener() {
            @Override
            public void goToCorrespondantHistoriqueView(Historique historique) {
                goToArticle(historique);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        // A limit of -1 loads every row into listTout, which is the LiveData observed next. Any
        // other value would fill listLimite instead, and this screen would never update.
        mViewModel.recupHistoriqueFromDb(getContext(), -1);

        // The value is set before this observer is added, so LiveData hands the stored list to it
        // once the view lifecycle is active. Using the view lifecycle detaches the observer when
        // the view is destroyed.
        mViewModel.getListTout().observe(getViewLifecycleOwner(), new Observer<List<Historique>>() {
            @Override
            public void onChanged(List<Historique> list) {
                progressBar.setVisibility(View.GONE);
                // An empty list hides the recycler without calling setData, so any earlier rows
                // stay in the adapter but are not shown.
                if (list.isEmpty()) {
                    tvNoITem.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    adapter.setData(list);
                    tvNoITem.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens an entry only when allIsOk agrees. Every type branch, and the fallback, navigates to
     * the same article destination with a bundle built from the title. For example, "PDF" matches
     * the pdf branch case-insensitively and lands on that same screen. An entry with a null type
     * does nothing.
     */
    private void goToArticle(Historique historique) {

        if (!allIsOk(historique)) {
            return;
        }

        if (historique.getType() != null) {
            Bundle bundle = CmsArticleFragment.getBundle(historique.getTitle());

            if (historique.getType().equalsIgnoreCase("video")) {
                navController.navigate(R.id.action_navigation_historique_to_navigation_cms_article, bundle);
            } else if (historique.getType().equalsIgnoreCase("audio")) {
                navController.navigate(R.id.action_navigation_historique_to_navigation_cms_article, bundle);
            } else if (historique.getType().equalsIgnoreCase("pdf")) {
                navController.navigate(R.id.action_navigation_historique_to_navigation_cms_article, bundle);
            } else if (historique.getType().equalsIgnoreCase("epub")) {
                navController.navigate(R.id.action_navigation_historique_to_navigation_cms_article, bundle);
            } else {
                navController.navigate(R.id.action_navigation_historique_to_navigation_cms_article, bundle);
            }
        }
    }

    /**
     * Returns true only for ALL_OK. A null entry returns false without a dialog. ERROR_INTERNET
     * shows the no-internet dialog, and any other status shows the no-card dialog. Both dialogs
     * use the tag "dial_hist".
     */
    private boolean allIsOk(Historique historique) {

        if (historique != null) {
            StatutOpenHistorique statutOpenHistorique = mViewModel.allIsOkForHistorique(getContext(), historique, getCardViewModel().getCardCurrentID(getContext()));

            if (statutOpenHistorique == StatutOpenHistorique.ALL_OK) {
                return true;
            } else {
                if(statutOpenHistorique == StatutOpenHistorique.ERROR_INTERNET) {
                    new HistoriqueDialogError(getString(R.string.message_no_internet_historique), R.drawable.ic_no_internet).show(getChildFragmentManager(), "dial_hist");
                } else {
                    new HistoriqueDialogError(getString(R.string.message_no_card_historique), R.drawable.ic_no_card_historique).show(getChildFragmentManager(), "dial_hist");
                }
            }
        }
        return false;
   }
}
