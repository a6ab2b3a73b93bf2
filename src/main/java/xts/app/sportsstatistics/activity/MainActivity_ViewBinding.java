/*
 * Wires MainActivity's bottom bar views and the drawer's RecyclerView from a root view, sending
 * taps on the detail, add and mine views to onViewClicked. unbind nulls the fields and removes the
 * listeners, and it may be called only once.
 */
package xts.app.sportsstatistics.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xts.app.sportsstatistics.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mxView;
  private View addView;
  private View mineView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the id is absent, with text naming the field and the method for the error.
    view = Utils.findRequiredView(source, R.id.tv_mx, "field 'tvMx' and method 'onViewClicked'");
    target.tvMx = Utils.castView(view, R.id.tv_mx, "field 'tvMx'", RadioButton.class);
    mxView = view;
    // The debouncing listener drops clicks that arrive before the last one finished, so one double
    // tap cannot start AddActvitity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu list gets a field only; its item clicks go through MuenAdapter instead.
    target.mune = Utils.findRequiredViewAsType(source, R.id.mune, "field 'mune'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", RadioButton.class);
    mineView = view;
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
    MainActivity target = this.target;
    // Throws on a second unbind, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMx = null;
    target.tvAdd = null;
    target.mune = null;
    target.tvMine = null;

    // Each stored view has its listener removed before the reference is dropped, so no view keeps
    // the anonymous listener that captures the activity.
    mxView.setOnClickListener(null);
    mxView = null;
    addView.setOnClickListener(null);
    addView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
