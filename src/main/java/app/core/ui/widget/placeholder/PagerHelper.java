/*
 * Stands in for a RecyclerView's adapter while the list's first page loads. The Builder collects
 * the list, its real adapter, the placeholder layout, the item count, the pulse duration and the
 * colour. build() creates the helper and at once swaps in a PlaceholderAdapter, which shows
 * pageSize pulsing copies of the layout. finish() puts builder.adapter back, so that adapter must
 * be set on the builder before finish() is called.
 */
package app.core.ui.widget.placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A placeholder page for a list while its first page loads: build() shows pageSize copies of the
 * placeholder layout, pulsing in the builder's colour, in place of the adapter; finish() puts the
 * list's own adapter back.
 */
public class PagerHelper {
    public final Builder builder;

    public PagerHelper(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        builder.recyclerView.setAdapter(new PlaceholderAdapter());
    }

    public void finish() {
        // Skips setAdapter when the real adapter is already attached, so repeated finish() calls
        // do nothing.
        if (builder.recyclerView.getAdapter() != builder.adapter) {
            builder.recyclerView.setAdapter(builder.adapter);
        }
    }

    public class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, parent, false);
            view.setBackgroundColor(builder.color);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Alpha goes from 1 to 0.4 over delayMillis, then back, without end; with delayMillis
            // 600 one full pulse takes 1.2 seconds.
            Animation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(builder.delayMillis);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.itemView.startAnimation(pulse);
        }

        @Override
        public int getItemCount() {
            return builder.pageSize;
        }
    }

    public static class Builder {
        public final RecyclerView recyclerView;
        public RecyclerView.Adapter<?> adapter;
        public int layoutId;
        public int pageSize;
        public long delayMillis;
        public int spanCount;
        public boolean enableLoadMore;
        public int color;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Takes a colour resource id, not a colour value, and resolves it through the list's
         * context; call it before build(), since holders read color when they are created.
         */
        public void setColor(int colorRes) {
            color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
        }

        public PagerHelper build() {
            PagerHelper helper = new PagerHelper(this);
            helper.show();
            return helper;
        }
    }
}
