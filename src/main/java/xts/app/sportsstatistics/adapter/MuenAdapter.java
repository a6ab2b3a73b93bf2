/*
 * Shows a list of Menu rows as icon and name, with each row's ischeck driving the view's selected
 * state. Row taps go to one optional listener. The adapter decides nothing about selection itself:
 * the listener updates the ischeck flags in the shared list and calls notifyDataSetChanged, after
 * which onBindViewHolder repaints every row.
 */
package xts.app.sportsstatistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.bean.Menu;

/**
 * Rows of icon and name; a checked row shows as selected. A row tap goes to the listener with the
 * row's position.
 */
public class MuenAdapter extends RecyclerView.Adapter<MuenAdapter.ViewHolder> {
    private List<Menu> list;
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps before that do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public MuenAdapter(List<Menu> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onclick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Menu menu = list.get(position);
        holder.icon.setImageResource(menu.getIcon());
        holder.name.setText(menu.getName());
        // Set on every bind, because a recycled view may still carry the selected state of the row
        // it showed before.
        holder.itemView.setSelected(menu.isIscheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it follows the row if items shift without a rebind.
                    onItemClickListener.onclick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
