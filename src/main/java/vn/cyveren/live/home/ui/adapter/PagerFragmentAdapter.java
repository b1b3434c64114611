package vn.cyveren.live.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a ViewPager, one fragment each. Pages hear setUserVisibleHint as they come into view, which the
 * app's fragments load their data on.
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public PagerFragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
