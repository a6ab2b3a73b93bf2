/*
 * Connects an IncomeFragment to the views of its inflated layout with ButterKnife. The constructor
 * finds 21 views by id, stores each one, cast to its declared type, in the matching fragment
 * field, and gives each a click listener that forwards to target.onViewClicked. unbind reverses
 * this: it nulls the fragment fields and removes every listener. The constructor must run once per
 * inflated layout and unbind once when that layout is torn down; calling unbind a second time
 * throws.
 */
package xts.app.sportsstatistics.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xts.app.sportsstatistics.R;

public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind call is detected
   * and rejected.
   */
  private IncomeFragment target;

  /**
   * Each of these fields keeps the found view for one bound field, so unbind can still remove its
   * click listener after the fragment's own field has been nulled.
   */
  private View recyclerIncomeView;
  private View bzView;
  private View edtRamarksView;
  private View countView;
  private View tv7View;
  private View tv8View;
  private View tv9View;
  private View tvNowView;
  private View tv4View;
  private View tv5View;
  private View tv6View;
  private View tvJiaView;
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tvJView;
  private View tvDianView;
  private View tv0View;
  private View tvDelectView;
  private View tvWanView;
  private View llBottomView;

  /**
   * For each id the steps are the same: find the view in source, cast it, assign it to the
   * fragment field, remember it here, then attach a click listener. If an id is missing from
   * source, or the view is not of the expected class, the ButterKnife helper throws and names the
   * field from the description string.
   */
  @UiThread
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    // A single local is reused for every lookup; only the per-id fields outlive the constructor.
    View view;
    // The description string feeds only error messages; it names both the field and the click
    // method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.recycler_income, "field 'recyclerIncome' and method 'onViewClicked'");
    target.recyclerIncome = Utils.castView(view, R.id.recycler_income, "field 'recyclerIncome'", RecyclerView.class);
    recyclerIncomeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so rapid double taps reach onViewClicked once. Every listener passes the clicked
    // view on, so onViewClicked has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz, "field 'bz' and method 'onViewClicked'");
    target.bz = Utils.castView(view, R.id.bz, "field 'bz'", TextView.class);
    bzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An EditText also gets a click listener here, so tapping it goes through onViewClicked as
    // well as giving it focus.
    view = Utils.findRequiredView(source, R.id.edt_ramarks, "field 'edtRamarks' and method 'onViewClicked'");
    target.edtRamarks = Utils.castView(view, R.id.edt_ramarks, "field 'edtRamarks'", EditText.class);
    edtRamarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count, "field 'count' and method 'onViewClicked'");
    target.count = Utils.castView(view, R.id.count, "field 'count'", TextView.class);
    countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the same find, cast, store and listen pattern repeats for each remaining id;
    // only the id, the field and the cast class change.
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onViewClicked'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
    target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
    tvNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_j, "field 'tvJ' and method 'onViewClicked'");
    target.tvJ = Utils.castView(view, R.id.tv_j, "field 'tvJ'", TextView.class);
    tvJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dian, "field 'tvDian' and method 'onViewClicked'");
    target.tvDian = Utils.castView(view, R.id.tv_dian, "field 'tvDian'", TextView.class);
    tvDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'onViewClicked'");
    target.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is cast to LinearLayout rather than TextView, so the tvDelect field in
    // IncomeFragment must be declared as LinearLayout or one of its supertypes, or the cast fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.tv_delect, "field 'tvDelect' and method 'onViewClicked'");
    target.tvDelect = Utils.castView(view, R.id.tv_delect, "field 'tvDelect'", LinearLayout.class);
    tvDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wan, "field 'tvWan' and method 'onViewClicked'");
    target.tvWan = Utils.castView(view, R.id.tv_wan, "field 'tvWan'", TextView.class);
    tvWanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is likewise cast to LinearLayout; it too gets the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fragment's fields can
    // still be nulled through it.
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call hits the check above and throws instead
    // of touching the nulled views.
    this.target = null;

    // Nulling these drops the fragment's references to views of a layout that is being destroyed;
    // after this the fragment must not use any of them.
    target.recyclerIncome = null;
    target.bz = null;
    target.edtRamarks = null;
    target.count = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvNow = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvJia = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvJ = null;
    target.tvDian = null;
    target.tv0 = null;
    target.tvDelect = null;
    target.tvWan = null;
    target.llBottom = null;

    // Removing each listener releases the anonymous listener objects, which hold a reference to
    // the fragment, from views that may still be alive; the stored view is then dropped too.
    recyclerIncomeView.setOnClickListener(null);
    recyclerIncomeView = null;
    bzView.setOnClickListener(null);
    bzView = null;
    edtRamarksView.setOnClickListener(null);
    edtRamarksView = null;
    countView.setOnClickListener(null);
    countView = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tvNowView.setOnClickListener(null);
    tvNowView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvJView.setOnClickListener(null);
    tvJView = null;
    tvDianView.setOnClickListener(null);
    tvDianView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tvDelectView.setOnClickListener(null);
    tvDelectView = null;
    tvWanView.setOnClickListener(null);
    tvWanView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
