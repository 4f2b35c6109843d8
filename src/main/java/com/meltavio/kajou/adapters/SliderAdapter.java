/*
 * Maps each slider position to a picture by position modulo the array length. For example, count 6
 * over 4 URLs shows pictures 0, 1, 2, 3, 0, 1. The one click listener is attached when each card
 * view is created, so every card shares it.
 */
package com.meltavio.kajou.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.squareup.picasso.Picasso;

/**
 * Cards of the prelaunch slider, one per category picture URL. count can exceed the number of
 * pictures, in which case the pictures repeat in order; an empty URL leaves its card blank.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.MyAdapterViewHolder> {
    private final String[] content;
    private final int count;
    private final View.OnClickListener listener;

    public SliderAdapter(String[] content, int count, View.OnClickListener listener) {
        this.content = content;
        this.count = count;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slider_card, parent, false);
        // Attached once per created view, not per bind, so recycled cards keep the same listener.
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // The modulo keeps the index inside the array whatever count is; position 5 with 4 URLs
        // reads URL 1.
        String url = content[position % content.length];
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).fit().centerCrop().into(holder.image);
        } else {
            // Clearing the drawable stops a recycled card from showing the picture of the card it
            // held before.
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // An empty array reports no items, so onBindViewHolder never takes a modulo by zero.
        return content.length == 0 ? 0 : count;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
