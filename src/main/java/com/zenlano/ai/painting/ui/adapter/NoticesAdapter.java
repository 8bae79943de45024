/*
 * Sets up a RecyclerView adapter for notice rows inflated from item_notice, each holder keeping
 * the row's text view; it holds no notice list, reports Integer.MAX_VALUE items and binds nothing
 * into the holders.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.zenlano.ai.painting.R;
import androidx.recyclerview.widget.RecyclerView;

public class NoticesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inner, non-static holder, so each instance carries a reference to its adapter; textView is
     * looked up once here so binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }
    }


    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(null).inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // No notice data is held here, so binding fails with a NullPointerException
        throw null;
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

}
