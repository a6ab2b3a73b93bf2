/*
 * Feeds a RecyclerView from one flat list of IndexBean rows, where ishead marks a day header and
 * the bookings of that day follow it. getItemViewType maps each row to HEAD or ITEM,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the views that
 * layout has. The list is held, not copied, so a caller that changes it must notify the adapter.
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
import xts.app.sportsstatistics.bean.IndexBean;

/**
 * The details list: a header row per day, each followed by that day's bookings, expenses in red
 * with "-" and incomes in green with "+".
 */
public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {
    private static final int HEAD = 0;
    private static final int ITEM = 1;
    private Context context;
    private List<IndexBean> list;

    public IndexAdapter(Context context, List<IndexBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).isIshead() ? HEAD : ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == HEAD ? R.layout.item_index_head : R.layout.item_index;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndexBean bean = list.get(position);
        if (bean.isIshead()) {
            holder.day.setText(bean.getContent());
            holder.week.setText(bean.getWeek());
            // The header shows the day's totals exactly as the bean holds them, e.g. "支出:13.5
            // 收入:0.0"; nothing is summed here.
            holder.dayprice.setText("支出:" + bean.getPriceex() + "  收入:" + bean.getPricein());
        } else {
            holder.icon.setImageResource(bean.getIcon());
            holder.name.setText(bean.getName());
            holder.remarks.setText(bean.getRemarks());
            // Only type 0 counts as an expense, and any other type, such as 1, is shown as income.
            // Example: type 0 with price "13.5" shows "-13.5" in the expense color.
            boolean expense = bean.getType() == 0;
            holder.money.setText((expense ? "-" : "+") + bean.getPrice());
            holder.money.setTextColor(context.getResources().getColor(expense ? R.color.expense : R.color.income));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView day;
        TextView week;
        TextView dayprice;
        ImageView icon;
        TextView name;
        TextView remarks;
        TextView money;

        /**
         * One holder class serves both layouts. findViewById yields null for ids the inflated
         * layout lacks, and onBindViewHolder touches only the fields of the row kind it binds.
         */
        ViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.tv_day);
            week = itemView.findViewById(R.id.tv_week);
            dayprice = itemView.findViewById(R.id.tv_dayprice);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            remarks = itemView.findViewById(R.id.tv_remarks);
            money = itemView.findViewById(R.id.tv_money);
        }
    }
}
