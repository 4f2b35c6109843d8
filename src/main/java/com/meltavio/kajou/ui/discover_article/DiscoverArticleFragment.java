/*
 * Shows one of two article layouts inside a shared screen with a back button. onCreateView
 * inflates the host layout, keeps both ViewStubs and wires the back arrow. onCreate reads the
 * title argument. onViewCreated runs after both, compares that title with the localized welcome
 * title, and inflates and data-binds exactly one stub. Any other title, including a missing one,
 * shows the install guide.
 */
package com.meltavio.kajou.ui.discover_article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.FragmentGuideAccueilBinding;
import com.meltavio.kajou.databinding.FragmentGuideInstallBinding;

import java.util.Objects;

public class DiscoverArticleFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "titre";

    private String mParam1;
    private FragmentGuideAccueilBinding accueilBinding;
    private FragmentGuideInstallBinding installBinding;
    private View view;
    /**
     * Both stubs are found in onCreateView and inflated in onViewCreated. A ViewStub replaces
     * itself in the hierarchy when inflated, so each is inflated at most once per created view.
     */
    ViewStub vsStoreWelcome, vsStoreGuideInstall;


    public DiscoverArticleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_discover_article, container, false);

        vsStoreWelcome = view.findViewById(R.id.vsStoreWelcome);
        vsStoreGuideInstall = view.findViewById(R.id.vsStoreGuideInstall);

        ImageView imgBack = view.findViewById(R.id.return_btn);
        // The back arrow pops this destination through the navigation controller that owns the
        // clicked view.
        imgBack.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        return view;
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment DiscoverArticleFragment.
     */
    public static DiscoverArticleFragment newInstance(String param1, String param2) {
        // Only param1 goes into the arguments bundle, under the titre key; param2 is not stored.
        DiscoverArticleFragment fragment = new DiscoverArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null, and a null title later selects the install guide.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Objects.equals accepts a null mParam1. To select the welcome layout, the argument must
        // be exactly the text of the welcome title string in the current locale.
        if (Objects.equals(mParam1, getContext().getString(R.string.bienvenue_chez_kajou_title))) {
            setupViewsBienvenue();
        } else {
            setupViewsGuideInstall();
        }
    }

    private void setupViewsBienvenue() {
        // The null check skips binding when the host layout has no stub with this id.
        if (vsStoreWelcome != null) {
            accueilBinding = DataBindingUtil.bind(vsStoreWelcome.inflate());
        }
    }

    private void setupViewsGuideInstall() {
        if (vsStoreGuideInstall != null) {
            installBinding = DataBindingUtil.bind(vsStoreGuideInstall.inflate());
        }
    }

}
