/*
 * Reuses IncomeFragment's whole booking screen and only swaps the category list, so each category
 * added here has type 0 and saves an expense.
 */
package xts.app.sportsstatistics.fragment;

import java.util.List;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.bean.Menu;

/**
 * Records an expense: IncomeFragment's screen with the expense categories.
 */
public class ExpenditureFragment extends IncomeFragment {

    @Override
    protected void initcategories(List<Menu> list) {
        list.add(new Menu(R.drawable.cy, "餐饮", 0));
        list.add(new Menu(R.drawable.jt, "交通", 0));
        list.add(new Menu(R.drawable.gw, "购物", 0));
        list.add(new Menu(R.drawable.yl, "娱乐", 0));
    }
}
