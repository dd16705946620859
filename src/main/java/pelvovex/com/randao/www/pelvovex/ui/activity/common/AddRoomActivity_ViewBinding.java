/*
 * Wires the views of an add-room screen into an AddRoomActivity for the ButterKnife library. The
 * constructor looks up every view by id in the given source view, stores it in a field of the
 * activity, and routes clicks on eight of those views to the activity's single onViewClicked(View)
 * method. The unbind method reverses that work and may run only once per binding. The private View
 * fields exist only so unbind can still reach the clickable views after the activity's own fields
 * have been cleared.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * T is any AddRoomActivity subclass, so one binding serves the activity and subclasses that share
 * its view fields.
 */
public class AddRoomActivity_ViewBinding<T extends AddRoomActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind uses a null value here to detect a
   * second call.
   */
  protected T target;

  /**
   * These eight fields point to the same objects as the matching activity fields, such as ivBack.
   * They are kept separately because unbind nulls the activity fields before it detaches the
   * listeners.
   */
  private View ivBackView;

  private View tvYourAreaView;

  private View tvYourXiaoquView;

  private View tvYourLouhaoView;

  private View tvYourDanyuanView;

  private View tvYourLoucengView;

  private View tvYourRoomView;

  private View tvNextView;

  /**
   * Must run on the main thread, typically after the activity's content view is set, because every
   * id is looked up in source at once. A missing id, or a view of the wrong class, makes the
   * lookup throw instead of leaving a field null. The description string passed with each id only
   * names the field in that error.
   */
  @UiThread
  public AddRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // findRequiredView returns an untyped View so the same reference can be cast for the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap on back or next
    // reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_area, "field 'tvYourArea' and method 'onViewClicked'");
    target.tvYourArea = Utils.castView(view, R.id.tv_your_area, "field 'tvYourArea'", TextView.class);
    tvYourAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The line fields are bound as plain View with no cast, so any view class in the layout is
    // accepted for them.
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.tvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_xiaoqu, "field 'tvYourXiaoqu' and method 'onViewClicked'");
    target.tvYourXiaoqu = Utils.castView(view, R.id.tv_your_xiaoqu, "field 'tvYourXiaoqu'", TextView.class);
    tvYourXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_louhao, "field 'tvYourLouhao' and method 'onViewClicked'");
    target.tvYourLouhao = Utils.castView(view, R.id.tv_your_louhao, "field 'tvYourLouhao'", TextView.class);
    tvYourLouhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.tvDanyuan = Utils.findRequiredViewAsType(source, R.id.tv_danyuan, "field 'tvDanyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_danyuan, "field 'tvYourDanyuan' and method 'onViewClicked'");
    target.tvYourDanyuan = Utils.castView(view, R.id.tv_your_danyuan, "field 'tvYourDanyuan'", TextView.class);
    tvYourDanyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.tvLouceng = Utils.findRequiredViewAsType(source, R.id.tv_louceng, "field 'tvLouceng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_louceng, "field 'tvYourLouceng' and method 'onViewClicked'");
    target.tvYourLouceng = Utils.castView(view, R.id.tv_your_louceng, "field 'tvYourLouceng'", TextView.class);
    tvYourLoucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_your_room, "field 'tvYourRoom' and method 'onViewClicked'");
    target.tvYourRoom = Utils.castView(view, R.id.tv_your_room, "field 'tvYourRoom'", TextView.class);
    tvYourRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the layout id here: conRoot is filled from R.id.add_room.
    target.conRoot = Utils.findRequiredViewAsType(source, R.id.add_room, "field 'conRoot'", ConstraintLayout.class);
    target.et_your_room = Utils.findRequiredViewAsType(source, R.id.et_your_room, "field 'et_your_room'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the activity drop its references to the layout's views once it is
    // torn down.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.tvArea = null;
    target.tvYourArea = null;
    target.line3 = null;
    target.tvXiaoqu = null;
    target.tvYourXiaoqu = null;
    target.line4 = null;
    target.tvLouhao = null;
    target.tvYourLouhao = null;
    target.line5 = null;
    target.tvDanyuan = null;
    target.tvYourDanyuan = null;
    target.line6 = null;
    target.tvLouceng = null;
    target.tvYourLouceng = null;
    target.line7 = null;
    target.tvRoom = null;
    target.tvYourRoom = null;
    target.line8 = null;
    target.tvNext = null;
    target.conRoot = null;
    target.et_your_room = null;

    // Each listener is an anonymous class that holds the activity, so detaching it stops a view
    // that outlives the activity from keeping that activity in memory.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYourAreaView.setOnClickListener(null);
    tvYourAreaView = null;
    tvYourXiaoquView.setOnClickListener(null);
    tvYourXiaoquView = null;
    tvYourLouhaoView.setOnClickListener(null);
    tvYourLouhaoView = null;
    tvYourDanyuanView.setOnClickListener(null);
    tvYourDanyuanView = null;
    tvYourLoucengView.setOnClickListener(null);
    tvYourLoucengView = null;
    tvYourRoomView.setOnClickListener(null);
    tvYourRoomView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // This is done last so that a failure part way through unbind does not mark the binding as
    // already cleared.
    this.target = null;
  }
}
