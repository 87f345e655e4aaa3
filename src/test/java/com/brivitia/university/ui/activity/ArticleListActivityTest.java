/*
 * Opens ArticleListActivity with a column id and title in its intent, waits for the ServerRule's
 * server to fill the article list, and checks how sub-column tabs narrow it and what a tapped
 * article or course starts. open() builds the screen, row() forces a layout so that a position has
 * a ViewHolder, and openedPage() takes the next started activity, asserts it is ReactRootActivity
 * and parses its "params" extra as JSON. Each test logs in first, so the requests run as the
 * member of that phone number.
 */
package com.brivitia.university.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brivitia.university.R;
import com.brivitia.university.ui.adapter.ArticleListAdapters;
import com.meltalor.module.ReactRootActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ServerRule;

/** Job 43: the articles of a university column by sub-column; an article opens as an RN page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void columnListsItsArticlesAndASubColumnTabNarrowsThemToItsOwn() {
        api.login("13800000001");
        ArticleListActivity screen = open("1");
        RecyclerView tabs = screen.findViewById(R.id.tab_rv);
        RecyclerView list = screen.findViewById(R.id.list_rv);
        // Column "1" lists three articles before any sub-column tab is tapped; the tab label is
        // read only after this wait, once the screen has loaded.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("平台介绍", text(row(tabs, 0), R.id.tv_tab));

        // Tapping the second tab reloads the list with that sub-column's articles, here just one,
        // so the wait is on the count dropping to 1.
        row(tabs, 1).performClick();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("会员权益全解读", text(row(list, 0), R.id.tv_title));

        row(list, 0).performClick();
        // The tapped article starts the RN host; its params carry the page id and, inside
        // passProps, the article's web URL.
        JSONObject page = openedPage();
        assertEquals("trainingCourseCellDetail", page.getString("id"));
        assertEquals("http://h5.university.example/article/9003", page.getJSONObject("passProps").getString("webURL"));
    }

    @Test
    public void aCourseOpensItsVideoAndAnUnknownColumnShowsTheServersMessage() {
        api.login("13800000001");
        ArticleListActivity screen = open("11");
        RecyclerView list = screen.findViewById(R.id.list_rv);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("一分钟了解平台", ((ArticleListAdapters) list.getAdapter()).getData().get(0).getTitle());
        row(list, 0).performClick();
        assertEquals("http://video.university.example/9001.mp4", openedPage().getJSONObject("passProps").getString("webURL"));

        // An unknown column id gets a failing answer whose message shows as a toast; the screen of
        // column 11 stays open but is not used again.
        open("99");
        ServerRule.idleUntil(() -> "栏目不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ArticleListActivity open(String typeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("typeId", typeId).putExtra("title", "商学院");
        return Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
    }

    private static JSONObject openedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ReactRootActivity.class.getName(), intent.getComponent().getClassName());
        return JSONObject.parseObject(intent.getStringExtra("params"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Runs the main looper's tasks due within 20 ms, so pending adapter updates land before
        // the layout below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // A RecyclerView outside a real window has no size, so it is measured and laid out by
        // hand; at 2000 by 20000 pixels the few rows here all get a ViewHolder, and without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
