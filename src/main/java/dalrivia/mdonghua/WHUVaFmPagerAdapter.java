/*
 * Pager adapter that serves fragments from a list supplied by the caller. It extends
 * FragmentStatePagerAdapter, so fragments on off-screen pages can be destroyed with their state
 * saved.
 */
package dalrivia.mdonghua;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WHUVaFmPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private List<Fragment> fragmentList;

    public WHUVaFmPagerAdapter(List<Fragment> list, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentList = list;
        this.fm = fragmentManager;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so getItem is never asked for a position.
        if (this.fragmentList == null || this.fragmentList.isEmpty()) {
            return 0;
        }
        return this.fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragmentList.get(i);
    }
}
