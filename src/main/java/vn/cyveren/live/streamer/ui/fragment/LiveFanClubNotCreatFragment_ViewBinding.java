/*
 * Binds the fan-information text view of LiveFanClubNotCreatFragment to its field and sends its
 * clicks to the fragment's onClick. The view is kept here so that unbind can detach the listener
 * and clear the field, and unbind may run only once.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveFanClubNotCreatFragment_ViewBinding implements Unbinder {
  private LiveFanClubNotCreatFragment target;

  private View tvFanInformationView;

  public LiveFanClubNotCreatFragment_ViewBinding(final LiveFanClubNotCreatFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // tv_fan_information.
    view = Utils.findRequiredView(source, R.id.tv_fan_information, "field 'tvFanInformation' and method 'onClick'");
    target.tvFanInformation = Utils.castView(view, R.id.tv_fan_information, "field 'tvFanInformation'", TextView.class);
    tvFanInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFanClubNotCreatFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFanInformation = null;

    tvFanInformationView.setOnClickListener(null);
    tvFanInformationView = null;
  }
}
