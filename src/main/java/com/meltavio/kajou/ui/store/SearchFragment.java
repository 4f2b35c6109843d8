/*
 * Runs a paged article search. Pressing the keyboard's search action clears the list and requests
 * the first page from SearchViewModel, and scrolling to the last row requests the next page at an
 * offset advanced by size. Results come back through the view model's LiveData observer, which
 * appends the hits to articleSearchList, shows the not-found view when the server reports zero,
 * and clears isLoading. Together, isLoading, pendingStale and lastResult keep at most one request
 * active and drop results that belong to an abandoned query or were already handled. Tapping a
 * Bonjour result opens a choice dialog once the current user is known.
 */
package com.meltavio.kajou.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.SearchAdapter;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.services.SearchApiResponse;
import com.meltavio.kajou.ui.store.bonjour.DialogBonjourChoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements SearchAdapter.BonjourSearchClickListener {

    private View viewSearch;

    private ImageView return_arrow;
    NavController navController;

    private RecyclerView rvSearch;

    private EditText search;

    private SearchAdapter searchAdapter;
    private String searchtext;

    /**
     * True from loadMore's request until a result or a null failure arrives. While it is set, both
     * loadMore and the scroll listener send nothing.
     */
    private boolean isLoading = false;
    /**
     * Counts the upcoming results to drop because their request belonged to a query that was
     * replaced before it answered.
     */
    private int pendingStale = 0;
    /**
     * Holds the last object the observer saw. LiveData redelivers its current value when an
     * observer is attached again, and the identity check skips that repeat.
     */
    private SearchApiResponse lastResult;

    private String uid;

    User currentUser;
    /**
     * Offset of the page last requested. It is reset to 0 for a new query and advanced by size
     * while scrolling, giving 0, 10, 20 and so on.
     */
    private int start = 0;
    private int size = 10;
    /**
     * Total hit count from the latest result. The scroll listener stops paging once the list holds
     * this many rows.
     */
    private int totalAvailable = 0;
    List<SearchApiResponse.Fields> articleSearchList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvSearch = (RecyclerView) view.findViewById(R.id.rv_search);
        searchAdapter = new SearchAdapter(articleSearchList, getContext(), this);

        return_arrow = (ImageView) view.findViewById(R.id.return_to_search);
        search = (EditText) view.findViewById(R.id.search_view);

        viewSearch = (View) view.findViewById(R.id.search_not_found);

        navController = Navigation.findNavController(view);

        // Keeps currentUser following the LiveData for as long as the view lives, which
        // goToChoiceBonjourCard relies on.
        getUserBaseViewModel().getCurrentUser(getContext()).observe(getViewLifecycleOwner(), user -> currentUser = user);

        rvSearch.setAdapter(searchAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));

        //RECYCLERVIEW :
        setupRecyclerView(rvSearch);
        return_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigateUp();
            }
        });

        // uid is read once, from the LiveData's value at this moment. If the user is not loaded
        // yet, uid stays the empty string for every later request.
        uid = getUserBaseViewModel().getCurrentUser(getContext()).getValue() != null ? String.valueOf(getUserBaseViewModel().getCurrentUser(getContext()).getValue().getUserid()) : "";

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fermerClavier();
                    articleSearchList.clear();
                    searchAdapter.setSearchStarted(true);
                    searchAdapter.notifyDataSetChanged();
                    searchtext = String.valueOf(search.getText());
                    start = 0;
                    // A request still in flight is counted as stale, and isLoading is dropped so
                    // that it cannot block the loadMore call below.
                    if (isLoading) {
                        pendingStale++;
                        isLoading = false;
                    }

                // The result of a request still loading for the previous query is discarded.
                loadMore(start,searchtext);
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return  true;
                }
                return false;
            }
        });

        getSearchViewModel().getListSearchListResult().observe(getViewLifecycleOwner(), resultat -> {
            if (resultat != null && resultat == lastResult) {
                return;
            }
            lastResult = resultat;
            // Stale answers are counted down before the null check, so a failure of an abandoned
            // request is also swallowed without touching isLoading.
            if (pendingStale > 0) {
                pendingStale--;
                return;
            }
            if (resultat == null) {
                // The request failed: a new search can be sent.
                isLoading = false;
                searchAdapter.setSearchStarted(false);
                return;
            }
            // Zero hits shows the not-found view and ends the adapter's search-started state.
            // Otherwise, the typed text is passed to the adapter as the current query.
            if(resultat.hits.found==0){
                searchAdapter.setSearchStarted(false);
                viewSearch.setVisibility(View.VISIBLE);
            }else{
                viewSearch.setVisibility(View.GONE);
                searchAdapter.setSearchQuery(search.getText().toString());
            }
            totalAvailable = resultat.hits.found;
            // Each hit contributes its fields object, and the objects are appended after the
            // existing rows, so each later page extends the list.
            List<SearchApiResponse.Fields> newData = new ArrayList<>();
            for (SearchApiResponse.Hit hit : resultat.hits.hit) {
                newData.add(hit.fields);
            }

            updateDataList(newData);

            // Cleared when a result arrives, and above when a request fails.
            isLoading=false;

            // When the list size equals the reported total, the adapter's search-started state is
            // turned off; for example, 25 of 25 after pages of 10, 10 and 5.
            if(resultat.hits.found == articleSearchList.size()) {
                searchAdapter.setSearchStarted(false);
            }

        });

    }



    /**
     * The isLoading guard means scroll events, which fire many times per gesture, send only one
     * request. The answer arrives later through the observer set up in onViewCreated.
     */
    private void loadMore(int start,String searchText) {
        if (isLoading) {
            return;
        }
        isLoading = true;

        getSearchViewModel().getResultArticlesFromApi(getContext(),uid,searchText,start);

    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing if no view has focus.
     */
    public void fermerClavier(){
        View view = getActivity().getCurrentFocus();
        if(view != null){
            InputMethodManager methodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    private void setupRecyclerView(RecyclerView recyclerView) {

        // The layout manager must already be set on the RecyclerView, as onViewCreated does before
        // this call. Without it the cast yields null and onScrolled throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();


                // Charge la page suivante quand le dernier élément est visible
                if (!isLoading && visibleItemCount < totalAvailable){
                    // For example, with totalAvailable 25 and 10 rows loaded, reaching position 9
                    // moves start from 0 to 10 and requests the next page. At 25 rows the outer
                    // check stops any further calls.
                    if (lastVisibleItem == visibleItemCount - 1) {
                        start += size;
                        loadMore(start, searchtext);
                    }
                }

            }
        });
    }

    /**
     * Appends rather than replaces; the search action clears articleSearchList itself when a new
     * query starts.
     */
    private void updateDataList(List<SearchApiResponse.Fields> newData) {
        articleSearchList.addAll(newData);
        searchAdapter.notifyDataSetChanged(); // Notify the adapter of the data change
    }

    /**
     * Called by SearchAdapter through BonjourSearchClickListener. The dialog receives the explorer
     * and card view models, the NavController and the user's phone code, and is shown as a child
     * fragment under the tag choice_bonjour.
     */
    @Override
    public void goToChoiceBonjourCard() { // Utilisation d'une interface de click adapter / fragment qui permet de gerer la redirection du clik de popup
        // currentUser follows the user LiveData; the tap is ignored until it is loaded.
        if (currentUser == null) {
            return;
        }
        DialogBonjourChoiceFragment dialog = new DialogBonjourChoiceFragment(getExplorerViewModel(), getCardViewModel(), navController, currentUser.getPhoneCode());
        dialog.show(getChildFragmentManager(), "choice_bonjour");
    }
}
