/*
 * Shows a list of BluetoothDevice objects that the caller owns and may change, as long as it
 * notifies the adapter. Each bind fills the two text views and attaches the single shared click
 * listener to the row. That listener receives the row's view, not the device.
 */
package com.meltavio.kajou.adapters;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

import java.util.List;

/**
 * Nearby phones found for sharing: name (the address when the device has no name) and address.
 * The click listener is set on each row's root view, so the caller can find the row's position
 * with RecyclerView.getChildAdapterPosition.
 */
public class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.MyAdapterViewHolder> {
    /**
     * Kept by reference, so devices the caller adds during a scan show up once it calls a notify
     * method; a null list gives zero rows.
     */
    private final List<BluetoothDevice> mData;
    private View.OnClickListener onClickListener;

    public BluetoothDeviceAdapter(List<BluetoothDevice> mData) {
        this.mData = mData;
    }

    /**
     * The listener is attached in onBindViewHolder, so rows already bound pick up a new listener
     * only when they are bound again.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_device, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        BluetoothDevice device = mData.get(position);
        String name = device.getName();
        // A null or empty name falls back to the address, so the first line is never blank.
        holder.tv_device_name.setText(name != null && !name.isEmpty() ? name : device.getAddress());
        holder.tv_device_address.setText(device.getAddress());
        // Set on every bind, so a null listener also clears the one a recycled row carried.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_name, tv_device_address;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_name = itemView.findViewById(R.id.tv_device_name);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
        }
    }
}
