/*
 * Shows a monthly ledger: a list in which each day's header row is followed by that day's entries,
 * with total income and expense above it. onCreateView binds the views and builds a year-month
 * picker, and onResume wires the listeners and loads the current month. Every load goes through
 * slecttimefortime, which queries dbManager, rebuilds the shared list and totals, refreshes the
 * adapter and stops both pull animations. The field date holds the "yyyy-MM" month on screen; the
 * picker, pull-to-refresh (one month back) and load-more (one month forward) read or replace it.
 */
package xts.app.sportsstatistics.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.activity.BaseFragment;
import xts.app.sportsstatistics.activity.MainActivity;
import xts.app.sportsstatistics.adapter.IndexAdapter;
import xts.app.sportsstatistics.bean.IndexBean;
import xts.app.sportsstatistics.unti.TofragmentValue;

/**
 * Relies on context and dbManager inherited from BaseFragment.
 */
public class MXFragment  extends BaseFragment{
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.iv_zk)
    ImageView ivZk;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The "yyyy-MM" month on screen. It is set in onResume, by the picker, and by refresh and
     * load-more. The activity's type queries never change it.
     */
    private String date;
    private TimePickerView timePickerView;
    private Unbinder unbinder;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.yv_month)
    TextView yvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.textview)
    LinearLayout textview;
    //总花费
    private float allpriceex = 0;
    //总收入
    private float allpricein = 0;
    @BindView(R.id.smtre)
    SmartRefreshLayout smtre;
    @BindView(R.id.nulldata)
    TextView nulldata;
    /**
     * Flattened rows for the adapter: a header row per day, followed by that day's entries.
     * slecttimefortime clears and refills this list in place.
     */
    private List<IndexBean> list = new ArrayList<>();
    /**
     * Day strings returned by the last dbManager.Selecttime call, each parsed as "yyyy-MM-dd".
     */
    private List<String> time = new ArrayList<>();
    private IndexAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.mxlayout, null);
//        强制竖屏展示
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        unbinder = ButterKnife.bind(this, view);
        // setCompoundDrawables draws using the drawable's current bounds, so the arrow needs the
        // 30x30 bounds set first or it would not be sized for display.
        Drawable d = getResources().getDrawable(R.drawable.down);
        d.setBounds(0, 0, 30, 30);
        yvMonth.setCompoundDrawables(null, null, d, null);
        // The setType flags below show only the year and month wheels, so a selection always
        // resolves to a whole month.
        timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                MXFragment.this.date = format;
                // Calendar.MONTH is zero-based, hence the +1 before insetmonth. For example, index
                // 2 becomes 3 and is shown as "03月".
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                insetmonth(month + 1);
                slecttimefortime(format);
                tvYear.setText(year + "年");
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "", "", "", "")
                .setContentSize(18)
                .build();

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list that slecttimefortime refills before calling
        // notifyDataSetChanged. The adapter is attached to the RecyclerView in onResume.
        adapter = new IndexAdapter(context, list);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setTofragmentValue(new TofragmentValue() {
            @Override
            public void intofragmentvalue(int type) {
                Log.d("type", "intofragmentvalue: " + type);
                switch (type) {
                    case 0:
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(new Date());
                        slecttimefortime(format);
                        break;
                    case 1:
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM");
                        String format1 = simpleDateFormat1.format(new Date());
                        slecttimefortime(format1);
                        break;
                    case 2:
                        Calendar calendar = Calendar.getInstance();
                        slecttimefortime(calendar.get(Calendar.YEAR) + "");
                        break;
                }
            }
        });
        ivZk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Each resume resets the view to the current month, so a month chosen earlier is replaced
        // when the fragment comes back.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
        String format = sdf1.format(new Date());
        date = format;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int month = calendar.get(Calendar.MONTH);
        insetmonth(month + 1);
        tvYear.setText(calendar.get(Calendar.YEAR) + "年");
        slecttimefortime(format);
        allpriceex = 0;
        allpricein = 0;
        // Sums only non-header rows, because header rows carry per-day sums. Type 0 counts as
        // expense and any other type as income. A price that is not a number makes Float.valueOf
        // throw NumberFormatException.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIshead()) {
                if (list.get(i).getType() == 0) {
                    allpriceex += Float.valueOf(list.get(i).getPrice());
                } else {
                    allpricein += Float.valueOf(list.get(i).getPrice());
                }
            }
        }
        // With auto load-more off, the next month loads only when the user pulls up.
        smtre.setEnableAutoLoadMore(false);
        income.setText("" + allpricein);
        tvPrice.setText("" + allpriceex);
        recycler.setAdapter(adapter);
        Log.d("---", "onResume: ");
        smtre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                // 转成date进行前推
                try {
                    // Parsing date gives the first day of the shown month. Adding -1 month rolls
                    // January back to December of the previous year. If parsing fails, date and
                    // the labels stay as they were.
                    calendar.setTime(simpleDateFormat.parse(date));
                    //前推月
                    calendar.add(Calendar.MONTH, -1);
                    String s = simpleDateFormat.format(calendar.getTime());
                    slecttimefortime(s);
                    date = s;
                    insetmonth(calendar.get(Calendar.MONTH) + 1);
                    tvYear.setText(calendar.get(Calendar.YEAR) + "年");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The totals are recomputed from the list that slecttimefortime has just rebuilt
                // for the earlier month.
                allpriceex = 0;
                allpricein = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isIshead()) {
                        if (list.get(i).getType() == 0) {
                            allpriceex += Float.valueOf(list.get(i).getPrice());
                        } else {
                            allpricein += Float.valueOf(list.get(i).getPrice());
                        }
                    }
                }
                smtre.setEnableAutoLoadMore(false);
                income.setText("" + allpricein);
                tvPrice.setText("" + allpriceex);
            }
        });
        // Steps one month forward, mirroring the refresh handler. The totals shown here come from
        // the running sums in slecttimefortime.
        smtre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                // 转成date进行下推
                try {
                    calendar.setTime(simpleDateFormat.parse(date));
                    //后推月
                    calendar.add(Calendar.MONTH, +1);
                    String s = simpleDateFormat.format(calendar.getTime());
                    slecttimefortime(s);
                    date = s;
                    insetmonth(calendar.get(Calendar.MONTH) + 1);
                    tvYear.setText(calendar.get(Calendar.YEAR) + "年");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        yvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on the first day of the current month, not on the month
                // in date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(new Date());
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(sdf.parse(format));
                    timePickerView.setDate(calendar);
                    timePickerView.show();
                } catch (ParseException e) {

                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so the bound views must not be
        // used after this point.
        unbinder.unbind();
    }

    /**
     * 根据日期查询时长内的数据：yyyy-MM-dd或者yyyy-MM或者yyyy
     *
     * @param s
     */
    private void slecttimefortime(String s) {
        // Every call starts from empty rows and zero totals, so results never accumulate across
        // months or ranges.
        time.clear();
        list.clear();
        allpriceex = 0;
        allpricein = 0;
//        先查询时间
        time.addAll(dbManager.Selecttime(s));
//        判断查询的时间中是否存在
        if (time.size() == 0) {
            // With no matching days, the totals show "0.0" and the empty-state text is visible.
            income.setText("0.0");
            tvPrice.setText("0.0");
            nulldata.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < time.size(); i++) {
//                查询具体信息
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String content = "";
                Calendar calendar = Calendar.getInstance();
                try {
                    Date date = sdf.parse(time.get(i));
                    calendar.setTime(date);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    // The day label is month plus one, then "月", the day of the month and "日",
                    // without zero padding.
                    content = (month + 1) + "月" + day + "日";
//                    获取星期：
                    String week = dbManager.getCurrentWeekDay(date);
                    List<IndexBean> indexBeans = dbManager.SelectBooking(time.get(i));
                    float priceex = 0;
                    float pricein = 0;
                    for (int j = 0; j < indexBeans.size(); j++) {
                        // In this per-day sum, type 1 is income and every other type is expense.
                        if (indexBeans.get(j).getType() == 1) {
                            pricein += Float.valueOf(indexBeans.get(j).getPrice());
                        } else {
                            priceex += Float.valueOf(indexBeans.get(j).getPrice());
                        }
                    }
                    // The top shows the totals of all the days found so far.
                    allpricein += pricein;
                    allpriceex += priceex;
                    // The texts are updated after each day, so when the loop ends they show the
                    // full range's totals.
                    income.setText(allpricein + "");
                    tvPrice.setText(allpriceex + "");
                    // The header row stores the weekday, the day label, the day's expense and the
                    // day's income as strings. Its final true marks it as a header, which the
                    // onResume loops use to skip it.
                    list.add(new IndexBean(week, content, "" + priceex, "" + pricein, true));
                    list.addAll(indexBeans);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The list can still be empty here if every day string failed to parse, so the
            // empty-state text is decided again.
            if (list.size() == 0) {
                nulldata.setVisibility(View.VISIBLE);
            } else {
                nulldata.setVisibility(View.GONE);
            }

        }
        adapter.notifyDataSetChanged();
        // Both animations are stopped whichever gesture started the load, so the same method
        // serves refresh, load-more, the picker and the activity queries.
        smtre.finishLoadMore();
        smtre.finishRefresh();
    }

    /**
     * month is expected in 1 to 12 and is padded to two digits so the spans fit. For example, 3
     * becomes "03月", with the digits over [0,2) at 18dp and "月" over [2,3) at 14dp.
     */
    private void insetmonth(int month) {
        String str = "";
        // Values from 10 to 12 already have two digits. Smaller months get a leading "0" so the
        // digits always cover [0,2) and "月" covers [2,3).
        if (month >= 10) {
            str = month + "";
        } else {
            str = "0" + month;
        }
        str = str + "月";
        SpannableString span = new SpannableString(str);
        // The true flag makes the sizes dip, so they scale with screen density.
        span.setSpan(new AbsoluteSizeSpan(18, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(14, true), 2, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        yvMonth.setText(span);

    }
}
