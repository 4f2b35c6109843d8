/*
 * Runs the four-page language introduction: a ViewPager2 of IntroduceChildFragment pages with a
 * dot indicator, a skip link and a final button. Each page change updates the indicator and, on
 * the last page, swaps the indicator and skip link for the button. Both the skip link and the
 * button navigate to navigation_welcome_after_languages, and ivNext moves forward one page at a
 * time. The left menu is locked from onAttach until onDetach, and the window gets
 * FLAG_LAYOUT_NO_LIMITS before creation.
 */
package com.meltavio.kajou.ui.languages.introduce;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.databinding.FragmentKlmsIntroduceLanguageBinding;

public class KlmsIntroduceLanguageFragment extends BaseFragment {
    private View view;
    /**
     * Must match the four child pages added in initViews and the four dots CustomIndicator draws;
     * TOTAL_STEP - 1 is the index of the last page.
     */
    private static final int TOTAL_STEP = 4;
    private FragmentKlmsIntroduceLanguageBinding binding;
    private KlmsIntroduceLanguageViewModel klmsViewModel;
    private ViewPagerAdapter mAdapter;
    private MyCards activeCard;

    NavController navController;

    @Override
    protected void initNavView() {
        // The activity is null when the fragment is detached, hence the check, and the cast
        // assumes the host is MainActivity.
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unlock in onDetach, so the menu stays locked for the fragment's whole
        // attachment.
        lockLeftMenu(true);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The flag lets the window extend beyond the screen bounds, and it is added to the host
        // activity's window before super.onCreate.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_introduce_language, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Works only because the view sits inside a navigation host; it is used by both navigating
        // click listeners.
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsIntroduceLanguageViewModel.class);
        klmsViewModel.initData(requireContext());
        initViews();

    }


    private void initViews() {
        if (getArguments() != null) {
            // activeCard stays null when there are no arguments or no KEY_MY_CARD entry.
            activeCard = getArguments().getParcelable("KEY_MY_CARD");
        }
        // Built with the child fragment manager and this fragment's lifecycle, so the pages are
        // children of this fragment.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        mAdapter.addFragment(IntroduceChildFragment.newInstance(0));
        mAdapter.addFragment(IntroduceChildFragment.newInstance(1));
        mAdapter.addFragment(IntroduceChildFragment.newInstance(2));
        mAdapter.addFragment(IntroduceChildFragment.newInstance(3));
        binding.vpIntroduce.setAdapter(mAdapter);
        // OR-ing keeps the existing paint flags and adds underlining.
        binding.tvPassTutorial.setPaintFlags(binding.tvPassTutorial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.vpIntroduce.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicator.setPosition(position);
                // Index 3 is the last page. Example: selecting page 3 hides the indicator and skip
                // link and shows the button, and swiping back to 2 restores them.
                if (position == TOTAL_STEP - 1) {
                    binding.flIndicator.setVisibility(View.GONE);
                    binding.tvPassTutorial.setVisibility(View.GONE);
                    binding.buttonVerifier.setVisibility(View.VISIBLE);
                } else {
                    binding.flIndicator.setVisibility(View.VISIBLE);
                    binding.tvPassTutorial.setVisibility(View.VISIBLE);
                    binding.buttonVerifier.setVisibility(View.GONE);
                }
            }
        });

        binding.tvPassTutorial.setOnClickListener(view -> {
            navController.navigate(R.id.navigation_welcome_after_languages);


        });

        binding.buttonVerifier.setOnClickListener(view -> {
            navController.navigate(R.id.navigation_welcome_after_languages);

        });

        binding.ivNext.setOnClickListener(view -> {
            // Stops at the last page. Example: on page 2 it moves to page 3, and on page 3 it does
            // nothing.
            if (binding.vpIntroduce.getCurrentItem() < TOTAL_STEP - 1) {
                binding.vpIntroduce.setCurrentItem(binding.vpIntroduce.getCurrentItem() + 1);
            }
        });
        // After 1000 ms the indicator is drawn at position 0 and ivNext is shown; page changes
        // before then already set the indicator through the callback.
        new Handler().postDelayed(() -> {
            binding.indicator.setPosition(0);
            binding.ivNext.setVisibility(View.VISIBLE);
        }, 1000);
    }

}
