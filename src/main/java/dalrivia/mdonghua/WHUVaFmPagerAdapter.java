package dalrivia.mdonghua;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WHUVaFmPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager UVfm;
    private List<Fragment> qUVfragmentList;

    public WHUVaFmPagerAdapter(List<Fragment> list, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.qUVfragmentList = list;
        this.UVfm = fragmentManager;
    }

    @Override
    public int getCount() {
        List<Fragment> list = this.qUVfragmentList;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return this.qUVfragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.qUVfragmentList.get(i);
    }
}
