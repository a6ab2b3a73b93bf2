/*
 * Records a new entry on one of two swipeable pages, expenditure at index 0 and income at index 1,
 * hosted in a ViewPager whose adapter serves fragments from a list filled before the adapter is
 * attached. The left and right tabs jump to a page, and a custom header follows the swipe offset.
 * When a page is selected, both fragments are found by the tag FragmentPagerAdapter gives them,
 * and the other page's bottom bar is hidden. The cancel label closes the screen.
 */
package xts.app.sportsstatistics.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.fragment.ExpenditureFragment;
import xts.app.sportsstatistics.fragment.IncomeFragment;
import xts.app.sportsstatistics.unti.DbManager;
import xts.app.sportsstatistics.unti.VieaPagerHeader;

public class AddActvitity extends AppCompatActivity {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.vp_index)
    ViewPager vpIndex;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Obtained through the shared instance in onCreate but not read anywhere in this class.
     */
    private DbManager dbManager;
    private VieaPagerHeader header;
    /**
     * Neither id is read or written in this class.
     */
    private int inid;
    private int exid;
    private LinearLayout ll_bottomex;
    private LinearLayout ll_bottomin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be inflated before findViewById and ButterKnife.bind, or the views would
        // not be found.
        setContentView(R.layout.activity_add_actvitity);
        header = findViewById(R.id.header);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        // Fills the list before the adapter is set, because getCount and getItem read it directly;
        // getCount therefore returns 2.
        initfragement();
        dbManager = DbManager.getInstance(this);

        // With only two pages, a limit of 2 keeps both fragments created, so onPageSelected can
        // look up both by tag and reach both views.
        vpIndex.setOffscreenPageLimit(2);
        vpIndex.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpIndex.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index and the 0..1 fraction of the swipe so the header can move
                // with the finger.
                header.onscroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                ExpenditureFragment ex = (ExpenditureFragment) fragmentManager.findFragmentByTag(makeFragmentName(vpIndex.getId(), 0));
                IncomeFragment in = (IncomeFragment) fragmentManager.findFragmentByTag(makeFragmentName(vpIndex.getId(), 1));
                ll_bottomex = ex.getView().findViewById(R.id.ll_bottom);
                ll_bottomin = in.getView().findViewById(R.id.ll_bottom);
                // Page 0 hides the income bar; any other position hides the expenditure bar.
                if (position == 0) {
                    ll_bottomin.setVisibility(View.GONE);
                } else {
                    ll_bottomex.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initfragement() {
        ExpenditureFragment expenditureFragment = new ExpenditureFragment();
        fragments.add(expenditureFragment);
        IncomeFragment incomeFragment = new IncomeFragment();
        fragments.add(incomeFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the same tag format FragmentPagerAdapter uses for the fragments it adds, e.g. view id
     * 123 and position 1 give "android:switcher:123:1".
     */
    public String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                vpIndex.setCurrentItem(0);
                break;
            case R.id.right:
                vpIndex.setCurrentItem(1);
                break;
        }
    }


}
