/*
 * Binds YeZhuLinkPlatformActivity's layout views into the activity's fields and wires up click
 * handling, then undoes both. The constructor looks up each view in source by id, casts it to the
 * field's type and stores it on target. Three of them also get a DebouncingOnClickListener that
 * forwards to target.onViewClicked, and those three views are kept in fields so unbind can detach
 * their listeners. unbind must run at most once: it nulls every view field on target, clears the
 * three listeners and drops target, so a second call throws IllegalStateException.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;

public class YeZhuLinkPlatformActivity_ViewBinding<T extends YeZhuLinkPlatformActivity> implements Unbinder {
  protected T target;

  private View view2131231199;

  private View view2131231573;

  private View view2131231660;

  @UiThread
  public YeZhuLinkPlatformActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, findRequiredView fails with an exception whose
    // message includes this description, so a renamed or removed id breaks binding at once instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t2, "field 't2' and method 'onViewClicked'");
    target.t2 = Utils.castView(view, R.id.t2, "field 't2'", TextView.class);
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conCode = Utils.findRequiredViewAsType(source, R.id.con_code, "field 'conCode'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.ivCode = null;
    target.t1 = null;
    target.t2 = null;
    target.tvCall = null;
    target.conCode = null;

    // The listeners are removed so these views stop holding the anonymous listeners, which
    // reference target.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
