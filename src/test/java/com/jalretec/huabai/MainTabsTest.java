package com.jalretec.huabai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.MoreActivity;
import com.jalretec.huabai.ui.activity.SeachActivity;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab4Fragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main tabs: home, recommend and scenery. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Kept so tests can drive the lifecycle (recreate, pause/stop/destroy) of the same activity.
     */
    ActivityController<MainActivity> c;
    MainActivity a;

    @Before
    public void start() {
        Backend.logIn();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
    }

    /**
     * Counts from the adapter, not from child views, so rows not yet laid out are included; throws
     * if the id isn't a RecyclerView with an adapter.
     */
    static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    static void tapItem(RecyclerView rv, int pos) {
        // Idling 50 ms of looper time lets pending layout run so a view holder exists for pos;
        // findViewHolderForAdapterPosition gives null for a row not laid out, and the click would
        // then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Pulls once the layout is idle, then waits until the load has run and the layout is idle again. */
    static void pull(SmartRefreshLayout l, boolean more) {
        // Waiting for None first keeps the trigger from landing while an earlier load is still
        // finishing; the assert fails if the call reports that it didn't start.
        Backend.waitFor(() -> l.getState() == RefreshState.None);
        assertTrue(more ? l.autoLoadMore() : l.autoRefresh());
        // The second wait lets callers read the list right after pull returns, as the 16-item
        // checks do.
        Backend.waitFor(() -> l.getState() == RefreshState.None);
    }

    /** The detail intent's "id title", its image checked against the id. */
    static String detail(Activity from) {
        // The image extra must end with /img/spot<id>.png for the id extra; for id 4, that is a
        // URL ending in /img/spot4.png.
        Intent i = AccountTest.next(from, ImageTextmsgActivity.class);
        assertTrue(i.getStringExtra("image").endsWith("/img/spot" + i.getStringExtra("id") + ".png"));
        return i.getStringExtra("id") + " " + i.getStringExtra("title");
    }

    View frag(Class<?> c) {
        // Returns the view of the first matching fragment, or null when none is attached;
        // requireView throws if the fragment has no view yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.requireView();
        return null;
    }

    @Test
    public void tabsShowOneFragmentEach() {
        Class<?>[] tabs = {Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab4Fragment.class};
        int[] ids = {R.id.navigation_tab1, R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab4};
        BottomNavigationView nav = a.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        // Only the fragments for tabs 0..t are checked, because later ones may not exist yet and
        // frag would return null; among those, only the clicked tab's fragment may be shown.
        for (int t = 0; t < 4; t++) {
            a.findViewById(ids[t]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ids[t], nav.getSelectedItemId());
            for (int k = 0; k <= t; k++) assertEquals(k == t, frag(tabs[k]).isShown());
        }
        // After recreate, each tab fragment must exist exactly once rather than being added again;
        // only the fourth is shown, and the nav keeps tab 4 selected.
        a = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int k = 0; k < 4; k++) {
            int n = 0;
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (tabs[k].isInstance(f)) n++;
            assertEquals(1, n);
            assertEquals(k == 3, frag(tabs[k]).isShown());
        }
        assertEquals(ids[3], ((BottomNavigationView) a.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void recommendRefreshesLoadsMoreAndOpensDetail() {
        a.findViewById(R.id.navigation_tab2).performClick();
        Backend.waitFor(() -> count(frag(Tab2Fragment.class), R.id.recycler) == 10);
        SmartRefreshLayout l = frag(Tab2Fragment.class).findViewById(R.id.refreshLayout);
        // Same pattern as the More list: 10 items, then 16 after load-more, then 10 again after
        // refresh.
        pull(l, true);
        assertEquals(16, count(frag(Tab2Fragment.class), R.id.recycler));
        pull(l, false);
        Backend.waitFor(() -> count(frag(Tab2Fragment.class), R.id.recycler) == 10);
        // Row 1 of the refreshed page is spot 2.
        tapItem(frag(Tab2Fragment.class).findViewById(R.id.recycler), 1);
        assertEquals("2 古镇水乡", detail(a));
    }

    @Test
    public void sceneryHasBannerAndOnePagePerCategory() {
        a.findViewById(R.id.navigation_tab3).performClick();
        // frag is null until Tab3Fragment is added, so the condition checks for it before reading
        // the tab count.
        Backend.waitFor(() -> frag(Tab3Fragment.class) != null && ((SlidingTabLayout) frag(Tab3Fragment.class).findViewById(R.id.tabs)).getTabCount() == 4);
        View t3 = frag(Tab3Fragment.class);
        // getRealCount is the banner's data size, five on this tab.
        Backend.waitFor(() -> ((Banner) t3.findViewById(R.id.banner)).getRealCount() == 5);
        SlidingTabLayout tabs = t3.findViewById(R.id.tabs);
        assertEquals("名胜古迹", tabs.getTitleView(2).getText().toString());
        ((View) tabs.getTitleView(2).getParent()).performClick();
        ViewPager vp = t3.findViewById(R.id.viewpage);
        assertEquals(2, vp.getCurrentItem());
        // The adapter's item 2 must be a fragment whose view exists; requireView enforces that.
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(2).requireView();
        Backend.waitFor(() -> count(page, R.id.recycle) == 4);
        // Load-more leaves four items: nothing more is appended for this category.
        pull(page.findViewById(R.id.refresh), true);
        assertEquals(4, count(page, R.id.recycle));
        tapItem(page.findViewById(R.id.recycle), 0);
        assertEquals("9 古城墙", detail(a));
    }

    @Test
    public void sceneryClosedBeforeItsLoadsEndIsLeftAlone() {
        // Home's own loads finish first, so only the scenery tab's requests go to the test
        // scheduler installed below.
        Backend.waitFor(() -> count(a.getWindow().getDecorView(), R.id.recycler) == 10);
        TestScheduler io = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        // Each lookup of the io scheduler now returns the TestScheduler, so scenery's requests
        // stay queued until triggerActions; errors routed to RxJavaPlugins are collected instead
        // of thrown.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            a.findViewById(R.id.navigation_tab3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The activity is destroyed while its requests are still queued; triggerActions then
            // runs them and the idle delivers their results, none of which may reach the error
            // handler.
            c.pause().stop().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(), errors);
        } finally {
            // Reset in finally so the swapped scheduler and handler cannot leak into later tests
            // in the same JVM.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void homeFillsCategoriesBannerAndGridAndOpensScreens() {
        // Category labels come from the server; waiting on text1 first makes sure that reply is
        // applied before text4 is read.
        Backend.waitFor(() -> "综合景区".equals(((TextView) a.findViewById(R.id.text1)).getText().toString()));
        assertEquals("自然生态", ((TextView) a.findViewById(R.id.text4)).getText().toString());
        RecyclerView grid = a.findViewById(R.id.recycler);
        Banner banner = a.findViewById(R.id.banner);
        Backend.waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Home's banner holds three items; before any refresh the grid starts with spot 4, while a
        // refresh puts spot 1 first, which is why the later wait keys on the first item's id.
        assertEquals(3, banner.getRealCount());
        tapItem(grid, 0);
        assertEquals("4 滨海公园", detail(a));
        // ViewPager2's child 0 is its internal RecyclerView, and that view's child 0 is the first
        // banner page; the detail title must match that page's bannerTitle.
        View page = ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0);
        page.performClick();
        assertTrue(detail(a).endsWith(" " + ((TextView) page.findViewById(R.id.bannerTitle)).getText()));
        pull(a.findViewById(R.id.refreshLayout), false);
        Backend.waitFor(() -> ((ImagTextBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getId() == 1);
        tapItem(grid, 0);
        assertEquals("1 湖畔风景区", detail(a));
        // Each home button opens MoreActivity titled with its category; ids are stored as strings
        // only to fit the String[][] table.
        String[][] buttons = {{"" + R.id.rm, "综合景区"}, {"" + R.id.jr, "传统文化"}, {"" + R.id.jk, "名胜古迹"}, {"" + R.id.ys, "自然生态"}};
        for (String[] b : buttons) {
            a.findViewById(Integer.parseInt(b[0])).performClick();
            assertEquals(b[1], AccountTest.next(a, MoreActivity.class).getStringExtra("title"));
        }
        a.findViewById(R.id.llsearch).performClick();
        AccountTest.next(a, SeachActivity.class);
        // The more button switches the bottom nav to the recommend tab rather than starting an
        // activity.
        a.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_tab2, ((BottomNavigationView) a.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(frag(Tab2Fragment.class).isShown());
        assertFalse(frag(Tab1Fragment.class).isShown());
    }
}
