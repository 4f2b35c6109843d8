/*
 * Shows one event's title, description and image from its navigation arguments, with a back button
 * that navigates up. After filling the views it logs an analytics event keyed by the title and
 * adds a fixed node name to the ArborescenceExplorerManager path.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;

public class DetailsEvenementFragment extends BaseFragment {

    private TextView title_event, description_event;
    private ImageView image_event, iv_return;
    private String title, description, image;
    /**
     * Drawable resource id shown in image_event; getInt yields 0 when the key is absent.
     */
    private int imageResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_details_evenement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title_event = view.findViewById(R.id.title_event);
        description_event = view.findViewById(R.id.description_event);
        image_event = view.findViewById(R.id.image_event);
        iv_return = view.findViewById(R.id.iv_return);

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        Bundle bundle = getArguments();

        // Missing string keys default to "", but with no bundle at all the strings stay null and
        // imageResId stays 0.
        if (bundle != null) {
            title = bundle.getString("title", "");
            description = bundle.getString("description", "");
            image = bundle.getString("image", "");
            imageResId = bundle.getInt("imageResId");
        }

        title_event.setText(title);
        description_event.setText(description);
        image_event.setImageResource(imageResId);
        // The event is logged before addNode, so its path does not yet include
        // "ExplorerEvenementFragment".
        manageEventToLogToAnacardia();
        ArborescenceExplorerManager.getInstance().addNode("ExplorerEvenementFragment");

    }

    /**
     * Sends event code "2064" with the current explorer path, a slash and the event title.
     */
    private void manageEventToLogToAnacardia(){
        getUserBaseViewModel().sendEventToAnacardia(
                getContext(),
                "2064",
                ArborescenceExplorerManager.getInstance().getCurrentArbo()+"/"+title
        );
    }
}
