/*
 * Wraps the esport_tournament_activity layout: a LinearLayout root containing a CircleImageView, a
 * MagicIndicator, a ViewPager and four TextViews, each exposed as a final public field. inflate
 * creates the hierarchy and forwards its root to bind, and bind can also take a root created some
 * other way. bind resolves the seven children by ID, in field order, and either returns a fully
 * populated binding or throws naming the first absent view, so no instance holds a null field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class EsportTournamentActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civLogo;

  @NonNull
  public final MagicIndicator magicEsport;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEventStatus;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvPrizeTotal;

  @NonNull
  public final ViewPager vpEsport;

  private EsportTournamentActivityBinding(@NonNull LinearLayout rootView,
                                          @NonNull CircleImageView civLogo,
                                          @NonNull MagicIndicator magicEsport, @NonNull TextView tv1,
                                          @NonNull TextView tvEventStatus,
                                          @NonNull TextView tvEventTitle,
                                          @NonNull TextView tvPrizeTotal,
                                          @NonNull ViewPager vpEsport) {
    this.rootView = rootView;
    this.civLogo = civLogo;
    this.magicEsport = magicEsport;
    this.tv1 = tv1;
    this.tvEventStatus = tvEventStatus;
    this.tvEventTitle = tvEventTitle;
    this.tvPrizeTotal = tvPrizeTotal;
    this.vpEsport = vpEsport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportTournamentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTournamentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; attachToParent is honoured by
    // the addView call instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.esport_tournament_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportTournamentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path
    // with id still set to the view that failed; e.g. a root lacking vp_esport fails after six
    // successful lookups, with id equal to R.id.vp_esport.
    missingId: {
      id = R.id.civ_logo;
      CircleImageView civLogo = rootView.findViewById(id);
      if (civLogo == null) {
        break missingId;
      }

      id = R.id.magic_esport;
      MagicIndicator magicEsport = rootView.findViewById(id);
      if (magicEsport == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_event_status;
      TextView tvEventStatus = rootView.findViewById(id);
      if (tvEventStatus == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_total;
      TextView tvPrizeTotal = rootView.findViewById(id);
      if (tvPrizeTotal == null) {
        break missingId;
      }

      id = R.id.vp_esport;
      ViewPager vpEsport = rootView.findViewById(id);
      if (vpEsport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EsportTournamentActivityBinding((LinearLayout) rootView, civLogo, magicEsport,
          tv1, tvEventStatus, tvEventTitle, tvPrizeTotal, vpEsport);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
