/*
 * Shows one page of the four-step language introduction. The page index selects the two message
 * strings, and for steps 0 to 2 a drawable is loaded with Picasso into ivContent. Step 3 hides the
 * image and shows the flStep4 container instead. newInstance stores the index both on the field
 * and in the arguments, and onViewCreated reads it back from the arguments before initViews fills
 * in the views, so a fragment rebuilt from its arguments shows the same page.
 */
package com.meltavio.kajou.ui.languages.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.FragmentItemIntroduceBinding;
import com.squareup.picasso.Picasso;

public class IntroduceChildFragment extends Fragment {
    private View view;
    private FragmentItemIntroduceBinding binding;
    private static final String ARG_POSITION = "position";
    /**
     * Set by newInstance on the field and in the arguments, so a fragment recreated by the
     * system keeps its position.
     */
    int  position = 0;

    /**
     * The only path that sets the position; a fragment made with the empty constructor shows page
     * 0.
     */
    public static IntroduceChildFragment newInstance(int position) {
        IntroduceChildFragment fragment = new IntroduceChildFragment();
        fragment.position = position ;
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public IntroduceChildFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_item_introduce, container, false);
        // The binding is tied to the inflated view and must exist before initViews runs.
        binding =  DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            position = getArguments().getInt(ARG_POSITION, position);
        }
        initViews();
    }




    /**
     * Only indices 0 to 3 are handled; any other value leaves the layout exactly as inflated.
     */
    private void initViews () {
        if (position == 0) {
            binding.tvMessage1.setText(getString(R.string.welcome_message));
            binding.tvMessage2.setText(getString(R.string.welcome_message_2));

            // Picasso loads the resource asynchronously into the image view.
            Picasso.get().load(R.drawable.ic_step_1).into(binding.ivContent);
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.flStep4.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.tvMessage1.setText(getString(R.string.welcome_message_step_2));
            binding.tvMessage2.setText(getString(R.string.welcome_message_step_2_2));
            Picasso.get().load(R.drawable.ic_step_2).into(binding.ivContent);
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.flStep4.setVisibility(View.GONE);
        } else if (position == 2) {
            binding.tvMessage1.setText(getString(R.string.welcome_message_step_3));
            binding.tvMessage2.setText(getString(R.string.welcome_message_step_3_3));
            Picasso.get().load(R.drawable.ic_step_3).into(binding.ivContent);
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.flStep4.setVisibility(View.GONE);
        } else if (position == 3) {
            binding.tvMessage1.setText(getString(R.string.welcome_message_step_4));
            binding.tvMessage2.setText(getString(R.string.welcome_message_step_4_4));
            // On the last step the image is hidden and flStep4 is shown, the reverse of the other
            // three steps.
            binding.ivContent.setVisibility(View.GONE);
            binding.flStep4.setVisibility(View.VISIBLE);
        }
    }
}
