/*
 * Hosts the bottom-navigation screen. It switches tabs by hiding every added fragment, then
 * showing or adding the chosen one. setFragments reuses fragments the FragmentManager restored
 * under their tags, or creates new ones. It stores them in fragments in tab order, so the index
 * passed to showFragment matches the menu item. A fragment is added only on its first show and
 * keeps its state while hidden. The tab5 menu item is removed before setup, leaving four
 * selectable tabs, though five fragments are still built.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityMainBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab4Fragment;
import com.jalretec.huabai.ui.fragment.Tab5Fragment;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private Tab1Fragment tab1Fragment;
    private Tab2Fragment tab2Fragment;
    private Tab3Fragment tab3Fragment;
    private Tab4Fragment tab4Fragment;
    private Tab5Fragment tab5Fragment;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMainBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        mBinding.navView.getMenu().removeItem(R.id.navigation_tab5);
        MyApplication.instance.setBottomNavigationView(mBinding.navView);

        setFragments();
    }

    private void setFragments() {
        // A null tint list shows the menu icons in their own colours instead of tinting them.
        mBinding.navView.setItemIconTintList(null);
        mBinding.navView.setItemActiveIndicatorColor(null);
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the added fragments. Looking them up
        // by the tags showFragment gives keeps those instances and does not add duplicates.
        tab1Fragment = (Tab1Fragment) fragmentManager.findFragmentByTag("tab1Fragment");
        if (tab1Fragment == null) {
            tab1Fragment = new Tab1Fragment();
        }
        tab2Fragment = (Tab2Fragment) fragmentManager.findFragmentByTag("tab2Fragment");
        if (tab2Fragment == null) {
            tab2Fragment = new Tab2Fragment();
        }
        tab3Fragment = (Tab3Fragment) fragmentManager.findFragmentByTag("tab3Fragment");
        if (tab3Fragment == null) {
            tab3Fragment = new Tab3Fragment();
        }
        tab4Fragment = (Tab4Fragment) fragmentManager.findFragmentByTag("tab4Fragment");
        if (tab4Fragment == null) {
            tab4Fragment = new Tab4Fragment();
        }
        tab5Fragment = (Tab5Fragment) fragmentManager.findFragmentByTag("tab5Fragment");
        if (tab5Fragment == null) {
            tab5Fragment = new Tab5Fragment();
        }

        // The order matters: each position here is the index its menu branch passes to
        // showFragment.
        fragments.add(tab1Fragment);
        fragments.add(tab2Fragment);
        fragments.add(tab3Fragment);
        fragments.add(tab4Fragment);
        fragments.add(tab5Fragment);
        mBinding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.navigation_tab1) {
                    hideFragment();
                    showFragment(0);
                } else if (id == R.id.navigation_tab2) {
                    hideFragment();
                    showFragment(1);
                } else if (id == R.id.navigation_tab3) {
                    hideFragment();
                    showFragment(2);
                } else if (id == R.id.navigation_tab4) {
                    hideFragment();
                    showFragment(3);
                } else if (id == R.id.navigation_tab5) {
                    hideFragment();
                    showFragment(4);
                }
                // Returning false tells the bar not to mark the item itself, so it is checked here
                // by hand.
                item.setChecked(true);
                return false;
            }
        });
        // The first tab is shown at start, since no selection event fires for it. Restored tabs
        // keep the one that was shown.
        if (!tab1Fragment.isAdded()) showFragment(0);
    }

    private void hideFragment() {
        // Each added fragment is hidden in its own transaction. Fragments never shown are skipped
        // because they are not added yet.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded()){
                getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
            }
        }
    }

    /**
     * The first show adds the fragment to the host container under the tag that setFragments looks
     * up, and later shows only unhide it. Each call commits its own transaction.
     */
    private void showFragment(int i) {
        if (fragments.get(i).isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fragments.get(i)).commit();
        } else {
            // For i = 2 the tag is tab3Fragment, the same string setFragments searches for after a
            // restore.
            getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment_activity_main, fragments.get(i), "tab" + (i + 1) + "Fragment").commit();
        }
    }

    @Override
    public void initClick() {
    }

}
