/*
 * Feeds the detail screen's ViewPager a single tab titled "Detail". Its fragment builds a padded
 * TextView from the host activity's loan description. The adapter ignores position everywhere, so
 * adding tabs means changing getCount, getPageTitle and getItem together.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.id.gudang.love.solusi.base.GudangRincianActivity;

/**
 * The detail screen's tabs: one page with the loan description that the card passed.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public GudangRincianActivity activity;

    public TabPagerAdapter(GudangRincianActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Every call returns a fresh fragment. With getCount fixed at 1, only position 0 is ever
        // requested.
        return new DescriptionFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Detail";
    }

    public static class DescriptionFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView description = new TextView(getContext());
            // Padding is given in raw pixels, not dp, so its visual size depends on screen
            // density.
            description.setPadding(32, 32, 32, 32);
            // The cast requires the fragment to be hosted by GudangRincianActivity; any other host
            // throws ClassCastException.
            description.setText(((GudangRincianActivity) getActivity()).getLoanDescription());
            return description;
        }
    }
}
