/*
 * Shows a vertical list of events that Gson parses from the bundled raw JSON resource R.raw.event
 * and that EventAdapter binds to rv_event. The file is read again every time the view is created.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.EventAdapter;
import com.meltavio.kajou.database.entities.ListEvent;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class EvenementFragment extends BaseFragment implements EventAdapter.OpenEventClickListener {

    private RecyclerView rv_event;
    private EventAdapter eventAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_evenement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_event = view.findViewById(R.id.rv_event);

        Gson gson = new Gson();
        InputStream inputStream = getResources().openRawResource(R.raw.event);
        // The anonymous TypeToken subclass keeps the generic type List<ListEvent>, so Gson builds
        // ListEvent elements instead of generic maps.
        Type listType = new TypeToken<List<ListEvent>>() {}.getType();
        List<ListEvent> eventList = gson.fromJson(new InputStreamReader(inputStream), listType);
        // Hands the adapter the activity as its context and the parsed list.
        eventAdapter = new EventAdapter(getActivity(), eventList);

        rv_event.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_event.setAdapter(eventAdapter);
    }

    @Override
    public void openClick(int position) {

    }

}
