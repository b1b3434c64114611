/*
 * Binds the fragment's recyclerView field to the rv_esport_base_tournament view of the given root
 * when it is constructed; findRequiredViewAsType throws if that view is missing or has another
 * type. unbind clears the field and the target reference, and a second unbind throws
 * IllegalStateException.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class EsportParticipantsTournamentFragment_ViewBinding implements Unbinder {
  private EsportParticipantsTournamentFragment target;

  public EsportParticipantsTournamentFragment_ViewBinding(EsportParticipantsTournamentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_esport_base_tournament, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EsportParticipantsTournamentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
