/*
 * Connects each view field of MXFragment to the view with the matching id in the fragment's
 * layout, checking the view's type. It clears those fields again on unbind. The constructor does
 * every lookup at once, so it must run after the layout is inflated. unbind must follow exactly
 * once when the view goes away, and it drops the target reference so this object no longer reaches
 * the fragment.
 */
package xts.app.sportsstatistics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xts.app.sportsstatistics.R;

/**
 * Wires MXFragment's fields by view id. A required view missing from the layout throws while
 * binding. MXFragment sets its own listeners, so no clicks are bound here.
 */
public class MXFragment_ViewBinding implements Unbinder {
  private MXFragment target;

  @UiThread
  public MXFragment_ViewBinding(MXFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tvApp'", TextView.class);
    target.ivZk = Utils.findRequiredViewAsType(source, R.id.iv_zk, "field 'ivZk'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.yvMonth = Utils.findRequiredViewAsType(source, R.id.yv_month, "field 'yvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", LinearLayout.class);
    target.smtre = Utils.findRequiredViewAsType(source, R.id.smtre, "field 'smtre'", SmartRefreshLayout.class);
    target.nulldata = Utils.findRequiredViewAsType(source, R.id.nulldata, "field 'nulldata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MXFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the fragment keeps no reference to views of a
    // destroyed layout.
    target.tvApp = null;
    target.ivZk = null;
    target.top = null;
    target.recycler = null;
    target.income = null;
    target.tvPrice = null;
    target.yvMonth = null;
    target.tvYear = null;
    target.textview = null;
    target.smtre = null;
    target.nulldata = null;
  }
}
