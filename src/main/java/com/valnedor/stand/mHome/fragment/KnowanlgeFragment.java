/*
 * Hosts two tabs in a horizontal ViewPager2, a LanguageFragment page and a HomeCourseFragment
 * page, each titled from list. Titles and fragments sit in two parallel lists that must keep the
 * same order and size, since the pager adapter reads fragmentlist and the tab mediator reads list
 * at the same position.
 */
package com.valnedor.stand.mHome.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class KnowanlgeFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    private List<String> list=new ArrayList<>();
    private List<Fragment> fragmentlist=new ArrayList<>();

    @Override
    protected void initView() {
        list.add("文章");
        list.add("课程");



        fragmentlist.add(new LanguageFragment());
        fragmentlist.add(new HomeCourseFragment());



        // Turns off ViewPager2's own state saving, so the pager does not restore its page
        // fragments itself.
        viewpager.setSaveEnabled(false);
        viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // createFragment hands back the stored instances rather than new ones, so each page is the
        // fragment built above.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentlist.size();
            }
            @Override
            public Fragment createFragment(int position) {
                return fragmentlist.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        // The true argument makes the mediator rebuild the tabs when the adapter's data changes.
        new TabLayoutMediator(tab, viewpager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tabs, int position) {
                tabs.setText(list.get(position));
            }
        }).attach();



    }
    @Override
    public void initData() {

    }
    @Override
    protected int setContentView() {
        return R.layout.knlwanlge_fragment;
    }
}
