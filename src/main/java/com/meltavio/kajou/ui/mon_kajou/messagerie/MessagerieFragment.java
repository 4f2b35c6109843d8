package com.meltavio.kajou.ui.mon_kajou.messagerie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.AllNewsAdapter;

import java.util.ArrayList;

public class MessagerieFragment extends BaseFragment {


    private ImageButton retourButton;
    private ImageButton optionsButton;

    private LinearLayout framePopover;

    private RecyclerView recyclerMessages;

    private AllNewsAdapter adapter;

    private ProgressBar progressBar;

    private LinearLayout linButtonShowAll;

    private TextView tvNoMessage;

    NavController navController = null;

    private RelativeLayout relPopOver;

    public MessagerieFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call has no effect.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_messagerie, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the no-limits window flag every time this screen resumes, so the layout stays
        // inside the system bars even if another screen set that flag.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        retourButton = view.findViewById(R.id.bouton_retour);
        optionsButton = view.findViewById(R.id.bouton_menu_options);

        recyclerMessages = view.findViewById(R.id.recycler_messages);
        progressBar = view.findViewById(R.id.progressbar);

        tvNoMessage = view.findViewById(R.id.tv_no_message);

        framePopover = view.findViewById(R.id.frame_global_popover);
        linButtonShowAll = view.findViewById(R.id.btn_afficher_non_lu);
        relPopOver = view.findViewById(R.id.rel_options);

        framePopover.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);

        retourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });

        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopover();
            }
        });

        // Tapping the dimmed frame outside the options panel dismisses the popover.
        framePopover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                framePopover.setVisibility(View.GONE);

            }
        });

        // Despite the view name, this action loads only unread messages.
        linButtonShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshListNotRead();
                framePopover.setVisibility(View.GONE);
            }
        });

        handleRecyclerMessages();
    }

    private void handleRecyclerMessages() {

        adapter = new AllNewsAdapter(new ArrayList<>());

        recyclerMessages.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerMessages.setAdapter(adapter);

        // Kept hidden until the first result arrives, so only the progress bar shows while
        // loading.
        recyclerMessages.setVisibility(View.GONE);

        getUserBaseViewModel().getAllNewsKajouFinal(getContext());

        getUserBaseViewModel().getAllNews().observe(getViewLifecycleOwner(), allNews -> {
            progressBar.setVisibility(View.GONE);
            // The recycler is shown even when the list is empty, so any earlier rows stay visible
            // under the empty-state text.
            recyclerMessages.setVisibility(View.VISIBLE);
            if (allNews.size() > 0) {
                adapter.setData(allNews);
                tvNoMessage.setVisibility(View.GONE);
            } else {
                tvNoMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPopover() {

        framePopover.setVisibility(View.VISIBLE);
        // setAnimation only attaches the slide-in; it plays when the panel is next drawn, which
        // the visibility change above triggers.
        relPopOver.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top));
    }

    private void refreshListNotRead() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerMessages.setVisibility(View.GONE);
        tvNoMessage.setVisibility(View.GONE);
        // Both loads publish to the same getAllNews LiveData, so the unread result replaces the
        // full list in every observer.
        getUserBaseViewModel().getAllNewsKajouNotRead(getContext());

        // This adds a second observer on each tap without removing the earlier ones, and all of
        // them react to each new value. The first observer will show the recycler again even when
        // the unread list is empty.
        getUserBaseViewModel().getAllNews().observe(getViewLifecycleOwner(), allNews -> {
            progressBar.setVisibility(View.GONE);
            if (!allNews.isEmpty()) {
                adapter.setData(allNews);
                recyclerMessages.setVisibility(View.VISIBLE);
            } else {
                // Replaces the default empty text for good; later empty results from the full list
                // will show this unread wording.
                tvNoMessage.setText(getString(R.string.no_message_non_lus));
                tvNoMessage.setVisibility(View.VISIBLE);
            }
        });
    }

}
