/*
 * Builds the booking screen: a four-column grid of categories, a keypad that edits the expression
 * shown in count, a day picker and a remarks field. Subclasses change only initcategories, which
 * fills categories once in onCreate. A grid tap stores the chosen Menu in category. On save, its
 * type, name and icon are written through dbManager together with the evaluated amount, the day
 * and the remark.
 */
package xts.app.sportsstatistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.activity.BaseFragment;
import xts.app.sportsstatistics.adapter.MuenAdapter;
import xts.app.sportsstatistics.bean.Menu;

/**
 * Records an income: tapping a category of the grid shows the keypad bar, whose keys type the
 * amount into count. "+" and "-" add or subtract the next number, tv_now picks the day (today
 * until one is picked) and tv_wan saves the booking and closes the screen. ExpenditureFragment
 * records an expense the same way.
 */
public class IncomeFragment extends BaseFragment {
    RecyclerView recyclerIncome;
    TextView bz;
    EditText edtRamarks;
    TextView count;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tvNow;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tvJia;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tvJ;
    TextView tvDian;
    TextView tv0;
    LinearLayout tvDelect;
    TextView tvWan;
    LinearLayout llBottom;
    private Unbinder unbinder;
    /**
     * Filled once per fragment instance in onCreate, so recreating the view does not add the
     * categories again. The adapter shares this list and reads the ischeck flags the tap listener
     * sets.
     */
    private List<Menu> categories = new ArrayList<>();
    private MuenAdapter adapter;
    /**
     * The tapped category; its type is the booking's type.
     */
    private Menu category;
    /**
     * The booking's day, "yyyy-MM-dd".
     */
    private String day;
    private TimePickerView timePickerView;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Default categories, all type 1 (income); a subclass overrides this to supply its own list.
     */
    protected void initcategories(List<Menu> list) {
        list.add(new Menu(R.drawable.gz, "工资", 1));
        list.add(new Menu(R.drawable.jj, "奖金", 1));
        list.add(new Menu(R.drawable.lc, "理财", 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcategories(categories);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new MuenAdapter(categories, context);
        adapter.setOnItemClickListener(new MuenAdapter.OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                // Clears every other row's check so at most one category is selected, then keeps
                // the tapped one for saving.
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setIscheck(i == position);
                }
                category = categories.get(position);
                adapter.notifyDataSetChanged();
                // The keypad bar appears only after a category has been chosen.
                llBottom.setVisibility(View.VISIBLE);
            }
        });
        recyclerIncome.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerIncome.setAdapter(adapter);
        // Each new view starts on today's date, so a picked day lasts only as long as the view.
        day = sdf.format(new Date());
        tvNow.setText(day);
        // The picker shows only year, month and day, which matches the "yyyy-MM-dd" form of day.
        timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                day = sdf.format(date);
                tvNow.setText(day);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .setContentSize(18)
                .build();
        return view;
    }

    public void onViewClicked(View view) {
        String text = count.getText().toString();
        switch (view.getId()) {
            case R.id.tv_0:
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
                count.setText(text + ((TextView) view).getText());
                break;
            case R.id.tv_dian:
                // One point a number; a number begun with the point starts as "0.".
                String number = text.substring(Math.max(text.lastIndexOf('+'), text.lastIndexOf('-')) + 1);
                // Example: for "12+3" the number after the last operator is "3", so "." is
                // appended. For "12+" it is empty, giving "12+0.". For "12+3.5" nothing changes.
                if (!number.contains(".")) {
                    count.setText(text + (number.isEmpty() ? "0." : "."));
                }
                break;
            case R.id.tv_jia:
            case R.id.tv_j:
                // An operator needs a number before it, and a second one replaces the first.
                if (text.endsWith("+") || text.endsWith("-")) {
                    // Example: "12+" followed by minus gives "12-", not "12+-".
                    text = text.substring(0, text.length() - 1);
                }
                // With empty text no operator is added, so the expression never starts with one.
                if (!text.isEmpty()) {
                    count.setText(text + ((TextView) view).getText());
                }
                break;
            case R.id.tv_delect:
                if (!text.isEmpty()) {
                    count.setText(text.substring(0, text.length() - 1));
                }
                break;
            case R.id.tv_now:
                Calendar calendar = Calendar.getInstance();
                try {
                    // Opens the picker on the chosen day. A parse failure only logs, and the
                    // calendar stays at the current time.
                    calendar.setTime(sdf.parse(day));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                timePickerView.setDate(calendar);
                timePickerView.show();
                break;
            case R.id.tv_wan:
                BigDecimal amount = amount(text);
                // Zero or negative sums are refused and the screen stays open. Example: empty text
                // gives 0, and "5-8" gives -3.
                if (amount.signum() <= 0) {
                    Toast.makeText(context, R.string.no_amount, Toast.LENGTH_SHORT).show();
                    break;
                }
                // stripTrailingZeros followed by toPlainString stores 300 as "300" and 13.50 as
                // "13.5", never in exponent form.
                dbManager.InsertBooking(category.getType(), amount.stripTrailingZeros().toPlainString(), day,
                        category.getName(), category.getIcon(), edtRamarks.getText().toString());
                getActivity().finish();
                break;
        }
    }

    /**
     * The sum of the numbers typed, each added or subtracted by the operator before it.
     */
    private BigDecimal amount(String text) {
        BigDecimal sum = BigDecimal.ZERO;
        // Each match is an optional sign followed by a run of digits and points, found left to
        // right. A number with no "-" before it is added. Example: "12+3.5-2" gives 0+12+3.5-2 =
        // 13.5.
        Matcher matcher = Pattern.compile("([+-]?)([0-9.]+)").matcher(text);
        while (matcher.find()) {
            BigDecimal number = new BigDecimal(matcher.group(2));
            sum = matcher.group(1).equals("-") ? sum.subtract(number) : sum.add(number);
        }
        return sum;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, so the fragment holds none once its view is
        // gone.
        unbinder.unbind();
    }
}
