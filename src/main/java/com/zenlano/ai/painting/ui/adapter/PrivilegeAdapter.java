/*
 * Shows membership privileges, each as an icon, title and content row from item_privilege. The
 * constructor keeps the given list by reference, so getItemCount and onBindViewHolder read
 * whatever list the field holds, and changes to it need a notify call before the screen shows
 * them.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.PrivilegeBean;

import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PrivilegeBean> privileges;

    public PrivilegeAdapter(List<PrivilegeBean> privileges) {
        this.privileges = privileges;
    }

    public class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView content;

        public PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Inflates with the parent's context and attachToRoot false, so RecyclerView, not the
     * inflater, adds the row while the parent's layout params still apply.
     */
    public PrivilegeViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege, parent, false);
        return new PrivilegeViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PrivilegeViewHolder; position
        // indexes the list directly, so it must stay within 0 to size minus 1.
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;
        viewHolder.icon.setImageResource(privileges.get(position).getIcon());
        viewHolder.title.setText(privileges.get(position).getTitle());
        viewHolder.content.setText(privileges.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }
}
