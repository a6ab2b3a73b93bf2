/*
 * Main screen with a bottom bar and a side drawer. The bottom bar swaps MXFragment and
 * MineFragment in the fragment container, and its add button launches AddActvitity. The drawer
 * lists three time ranges with types 0, 1 and 2. Picking one marks it as checked, forwards its
 * type to the registered TofragmentValue, closes the drawer and refreshes the list.
 * setTofragmentValue must have been called before any menu item is clicked.
 */
package xts.app.sportsstatistics.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.adapter.MuenAdapter;
import xts.app.sportsstatistics.bean.Menu;
import xts.app.sportsstatistics.fragment.MXFragment;
import xts.app.sportsstatistics.fragment.MineFragment;
import xts.app.sportsstatistics.unti.TofragmentValue;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tv_mx)
    RadioButton tvMx;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.mune)
    RecyclerView mune;
    @BindView(R.id.tv_mine)
    RadioButton tvMine;

    /**
     * Public, so code outside the activity can reach the drawer; this class itself only closes it
     * after a menu pick.
     */
    public DrawerLayout drawerLayout;
    /**
     * Starts as a placeholder that was never added, so the first replaceFragment call has a
     * non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    private List<Menu> menulist = new ArrayList<>();
    private MuenAdapter muenAdapter;
    /**
     * Receiver of the selected menu type; set from outside through setTofragmentValue.
     */
    private TofragmentValue tofragmentValue;
    private Handler handler;

    public void setTofragmentValue(TofragmentValue tofragmentValue) {
        this.tofragmentValue = tofragmentValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
        //设置屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        drawerLayout = findViewById(R.id.parent);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds set here (120
        // by 120) decide its drawn size.
        Drawable drawable1 = getResources().getDrawable(R.drawable.add);
        drawable1.setBounds(0, 0, 120, 120);
        tvAdd.setCompoundDrawables(null, drawable1, null, null);
        //底部菜单图标
        Drawable drawable2 = getResources().getDrawable(R.drawable.mx_selector);
        // The bottom tab icons use 60 by 60 bounds, half the size of the add icon.
        drawable2.setBounds(0, 0, 60, 60);
        Drawable drawable3 = getResources().getDrawable(R.drawable.mine_selector);
        drawable3.setBounds(0, 0, 60, 60);
        tvMine.setCompoundDrawables(null, drawable3, null, null);
        tvMx.setCompoundDrawables(null, drawable2, null, null);
        // Shows the detail page first and checks its tab so the bottom bar matches the shown
        // fragment.
        replaceFragment(new MXFragment());
        tvMx.setChecked(true);
        //侧滑
        initmenulist();
        muenAdapter = new MuenAdapter(menulist, this);
        mune.setLayoutManager(new LinearLayoutManager(this));
        mune.setAdapter(muenAdapter);
    }

    /**
     * The third argument is the type forwarded on click: 0 for today, 1 for this month, 2 for this
     * year.
     */
    private void initmenulist() {
        menulist.add(new Menu(R.drawable.now, "今天", 0));
        menulist.add(new Menu(R.drawable.yq, "本月", 1));
        menulist.add(new Menu(R.drawable.year, "本年", 2));
    }


    @OnClick({R.id.tv_mx, R.id.tv_add, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mx:
                // Each tap builds a new fragment, so isAdded is false and replaceFragment takes
                // the add path.
                replaceFragment(new MXFragment());
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddActvitity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine:
                replaceFragment(new MineFragment());
                break;
        }
    }

    //fragment的切换
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.fragment, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //点击某个条目监听事件
        muenAdapter.setOnItemClickListener(new MuenAdapter.OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                // Only the clicked index is checked and every other item is cleared; clicking
                // position 1 checks the month entry and sends type 1.
                for (int i = 0; i < menulist.size(); i++) {
                    if (i == position) {
                        Menu p = menulist.get(i);
                        p.setIscheck(true);
                        menulist.set(i, p);
                        tofragmentValue.intofragmentvalue(menulist.get(i).getType());
                    } else {
                        Menu p = menulist.get(i);
                        p.setIscheck(false);
                        menulist.set(i, p);
                    }
                }
                //更新侧滑状态
                drawerLayout.closeDrawer(Gravity.LEFT);
                // Refreshes every row, because both the newly checked item and the previously
                // checked one changed.
                muenAdapter.notifyDataSetChanged();

            }
        });
    }

}
