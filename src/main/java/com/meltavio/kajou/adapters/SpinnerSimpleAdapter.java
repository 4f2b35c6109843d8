package com.meltavio.kajou.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.meltavio.kajou.R;

/**
 * Spinner of plain strings for the profile form. The closed spinner always shows its choice with
 * custom_spinner_item; dropDownResource is the layout of the open list's rows, and 0 means the
 * rows look like the closed spinner. Both layouts have a TextView as their root.
 */
public class SpinnerSimpleAdapter extends ArrayAdapter<String> {

    public SpinnerSimpleAdapter(@NonNull Context context, int dropDownResource, @NonNull String[] objects) {
        super(context, R.layout.custom_spinner_item, objects);
        // 0 is not a valid layout, so the closed-spinner layout is used for the rows too.
        setDropDownViewResource(dropDownResource != 0 ? dropDownResource : R.layout.custom_spinner_item);
    }
}
