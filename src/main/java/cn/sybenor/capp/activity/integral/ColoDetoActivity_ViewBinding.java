/*
 * Connects ColoDetoActivity's annotated view fields and click handler to a layout. The constructor
 * looks up each view, casts it and stores it on the activity. It also hangs a debouncing listener
 * on each of the five rows that forwards to doClick. The row views are kept here so unbind can
 * detach their listeners and clear every field it set.
 */
package cn.sybenor.capp.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sybenor.capp.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ColoDetoActivity_ViewBinding implements Unbinder {
  private ColoDetoActivity target;

  /**
   * The rows are held only so unbind can remove their click listeners.
   */
  private View viewLlC1;

  private View viewLlC2;

  private View viewLlC3;

  private View viewLlC4;

  private View viewLlC5;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ColoDetoActivity_ViewBinding(ColoDetoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColoDetoActivity_ViewBinding(final ColoDetoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id raises an error that quotes the given description
    // instead of leaving the field null.
    target.iv_ps = Utils.findRequiredViewAsType(source, R.id.iv_ps, "field 'iv_ps'", RoundedImageView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CardView.class);
    target.cv4 = Utils.findRequiredViewAsType(source, R.id.cv4, "field 'cv4'", CardView.class);
    target.cv5 = Utils.findRequiredViewAsType(source, R.id.cv5, "field 'cv5'", CardView.class);
    target.tvC1 = Utils.findRequiredViewAsType(source, R.id.tv_c1, "field 'tvC1'", TextView.class);
    target.tvC2 = Utils.findRequiredViewAsType(source, R.id.tv_c2, "field 'tvC2'", TextView.class);
    target.tvC3 = Utils.findRequiredViewAsType(source, R.id.tv_c3, "field 'tvC3'", TextView.class);
    target.tvC4 = Utils.findRequiredViewAsType(source, R.id.tv_c4, "field 'tvC4'", TextView.class);
    target.tvC5 = Utils.findRequiredViewAsType(source, R.id.tv_c5, "field 'tvC5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_c1, "method 'doClick'");
    viewLlC1 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
    // double tap gives a single doClick. p0 is the tapped row, which lets doClick switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c2, "method 'doClick'");
    viewLlC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c3, "method 'doClick'");
    viewLlC3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c4, "method 'doClick'");
    viewLlC4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c5, "method 'doClick'");
    viewLlC5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColoDetoActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ps = null;
    target.cv1 = null;
    target.cv2 = null;
    target.cv3 = null;
    target.cv4 = null;
    target.cv5 = null;
    target.tvC1 = null;
    target.tvC2 = null;
    target.tvC3 = null;
    target.tvC4 = null;
    target.tvC5 = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    viewLlC1.setOnClickListener(null);
    viewLlC1 = null;
    viewLlC2.setOnClickListener(null);
    viewLlC2 = null;
    viewLlC3.setOnClickListener(null);
    viewLlC3 = null;
    viewLlC4.setOnClickListener(null);
    viewLlC4 = null;
    viewLlC5.setOnClickListener(null);
    viewLlC5 = null;
  }
}
