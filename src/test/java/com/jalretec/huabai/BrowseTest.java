package com.jalretec.huabai;

import static com.jalretec.huabai.MainTabsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalretec.huabai.ui.activity.FenleiActivity;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.LikeActivity;
import com.jalretec.huabai.ui.activity.MoreActivity;
import com.jalretec.huabai.ui.activity.SeachActivity;
import com.jalretec.huabai.ui.bean.TitleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Detail, favourites and footprints, more, search, category list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Runs before every test, so Backend.logIn has already saved a new user's token under
     * authtoken before any activity is built; favourites, footprints and search history belong to
     * that user only.
     */
    @Before
    public void logIn() {
        Backend.logIn();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist when this returns; the intent carries the extras each screen reads.
     */
    static <A extends Activity> A open(Class<A> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * A missing id or a view that isn't a TextView throws here, which fails the test rather than
     * returning empty text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailFavouriteOnceThenInFavouritesAndFootprints() {
        Intent in = new Intent().putExtra("id", "5").putExtra("title", "民俗博物馆").putExtra("image", Backend.server.baseUrl() + "x.png");
        ImageTextmsgActivity d = open(ImageTextmsgActivity.class, in);
        Backend.waitFor(() -> text(d.getWindow().getDecorView(), R.id.xishu).equals("简单") && count(d.getWindow().getDecorView(), R.id.recycler) == 10);
        View v = d.getWindow().getDecorView();
        assertEquals("民俗博物馆", text(v, R.id.tv_name));
        assertEquals("2小时", text(v, R.id.yltime));
        assertEquals("展示地方民俗与传统手工技艺", text(v, R.id.tv_content));
        // RatingBar returns a float, hence the 0.01 tolerance.
        assertEquals(4.5f, ((RatingBar) v.findViewById(R.id.pingjia)).getRating(), 0.01);
        // The shadow WebView records the last loadData call, so the HTML the activity built can be
        // checked without rendering it.
        assertTrue(shadowOf((WebView) v.findViewById(R.id.web_view)).getLastLoadData().data.contains("<h3>民俗博物馆</h3>"));
        v.findViewById(R.id.iv_sc).performClick();
        // Favouriting goes through the server, so the toast appears only after its reply is
        // handled on the main looper, which waitFor keeps idling.
        Backend.waitFor(() -> "已添加至收藏列表".equals(ShadowToast.getTextOfLatestToast()));

        // With a title extra LikeActivity lists favourites; the same class opened with type 1
        // further down lists footprints, and its title then comes from the type.
        LikeActivity likes = open(LikeActivity.class, new Intent().putExtra("title", "我的收藏"));
        assertEquals("我的收藏", text(likes.getWindow().getDecorView(), R.id.title));
        Backend.waitFor(() -> count(likes.getWindow().getDecorView(), R.id.recycle) == 1);
        tapItem(likes.findViewById(R.id.recycle), 0);
        // getNextStartedActivity pops the intent the tap recorded; building it proves the
        // favourites list hands over a usable detail intent.
        ImageTextmsgActivity again = open(ImageTextmsgActivity.class, shadowOf(likes).getNextStartedActivity());
        Backend.waitFor(() -> text(again.getWindow().getDecorView(), R.id.xishu).equals("简单"));
        again.findViewById(R.id.iv_sc).performClick();
        // The duplicate toast is read straight after the click, with no wait, and the server still
        // lists one favourite, so the second tap stored nothing.
        assertEquals("你已收藏过啦~~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.call("index/coll_list", "").getAsJsonArray("data").size());

        LikeActivity steps = open(LikeActivity.class, new Intent().putExtra("type", 1));
        assertEquals("我的足迹", text(steps.getWindow().getDecorView(), R.id.title));
        Backend.waitFor(() -> count(steps.getWindow().getDecorView(), R.id.recycle) == 1);
        tapItem(steps.findViewById(R.id.recycle), 0);
        // The detail screen was opened twice, yet footprints hold one entry, and tapping it leads
        // back to spot 5.
        assertEquals("5 民俗博物馆", detail(steps));
    }

    @Test
    public void moreListRefreshesAndLoadsMore() {
        MoreActivity m = open(MoreActivity.class, new Intent().putExtra("title", "传统文化"));
        assertEquals("传统文化", text(m.getWindow().getDecorView(), R.id.title));
        Backend.waitFor(() -> count(m.getWindow().getDecorView(), R.id.recycle) == 10);
        // Worked numbers: the first page has 10 items, one load-more brings it to 16, and a
        // refresh goes back to the first 10 instead of appending.
        pull(m.findViewById(R.id.refreshLayout), true);
        assertEquals(16, count(m.getWindow().getDecorView(), R.id.recycle));
        pull(m.findViewById(R.id.refreshLayout), false);
        Backend.waitFor(() -> count(m.getWindow().getDecorView(), R.id.recycle) == 10);
        // Position 2 of the refreshed first page is spot 3.
        tapItem(m.findViewById(R.id.recycle), 2);
        assertEquals("3 山谷度假区", detail(m));
    }

    @Test
    public void searchByKeyboardButtonAndTag() {
        // Eleven searches are made straight through the server; the screen shows ten tags, newest
        // first, so w10 is tag 0, w1 is tag 9 and w0 is not shown.
        for (int i = 0; i < 11; i++) Backend.call("index/list_content", "kw=w" + i);
        SeachActivity s = open(SeachActivity.class, new Intent());
        ViewGroup tags = s.findViewById(R.id.lishitag);
        Backend.waitFor(() -> tags.getChildCount() == 10);
        assertEquals("w10", ((TextView) tags.getChildAt(0)).getText().toString());
        RecyclerView rv = s.findViewById(R.id.allrecycle);
        EditText et = s.findViewById(R.id.et_search);
        et.setText("古");
        // IME_ACTION_SEARCH passed to onEditorAction plays the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Five results with no empty-state view; once results show, the history panel is hidden.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 5 && rv.findViewById(R.id.tv_no_message) == null);
        assertFalse(s.findViewById(R.id.lishi).isShown());
        tapItem(rv, 1);
        assertEquals("6 戏曲大观园", detail(s));
        et.setText("瀑布");
        // The sousuo button runs the same search as the keyboard action.
        s.findViewById(R.id.sousuo).performClick();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tapItem(rv, 0);
        assertEquals("15 峡谷瀑布", detail(s));
        // Tapping the oldest shown tag fills the box with w1 and searches; with no match, the list
        // shows the tv_no_message view.
        tags.getChildAt(9).performClick();
        assertEquals("w1", et.getText().toString());
        Backend.waitFor(() -> rv.findViewById(R.id.tv_no_message) != null);
        assertTrue(rv.findViewById(R.id.tv_no_message).isShown());
    }

    @Test
    public void categoryListShowsChosenCategorySpots() {
        // FenleiActivity is started with an explicit ACTION_VIEW intent naming its own class.
        FenleiActivity f = open(FenleiActivity.class, new Intent(Intent.ACTION_VIEW).setClassName("com.jalretec.huabai", FenleiActivity.class.getName()));
        RecyclerView cates = f.findViewById(R.id.flrecycle), spots = f.findViewById(R.id.recycle);
        // Four categories and the four spots of the initially selected category must both be
        // loaded before any tap.
        Backend.waitFor(() -> cates.getAdapter().getItemCount() == 4 && spots.getAdapter().getItemCount() == 4);
        tapItem(spots, 0);
        assertEquals("1 湖畔风景区", detail(f));
        tapItem(cates, 3);
        // The count stays at four when the category changes, so the wait keys on the first spot's
        // title changing instead.
        Backend.waitFor(() -> text(spots, R.id.title).equals("森林公园"));
        assertEquals(4, spots.getAdapter().getItemCount());
        // The tapped category's bean is the one marked selected.
        assertTrue(((TitleBean) ((BaseQuickAdapter<?, ?>) cates.getAdapter()).getItem(3)).isSelect());
        tapItem(spots, 3);
        assertEquals("16 高山草甸", detail(f));
        pull(f.findViewById(R.id.refresh), true);
        // Load-more leaves the count at four: nothing is appended for this category.
        assertEquals(4, spots.getAdapter().getItemCount());
    }
}
