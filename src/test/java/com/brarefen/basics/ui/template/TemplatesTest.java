/*
 * Drives the template and classroom screens under Robolectric and checks what they list, what they
 * store and which screen each tap starts. Each UI test builds a real activity and idles the main
 * looper so posted work runs. It then reads rows from laid-out RecyclerViews and pops started
 * intents off the shadow queue. The collect flag goes through DataManager, so it is read back from
 * there, and the last test calls ArticleRepository directly to pin how random article runs are cut
 * from the full list.
 */
package com.brarefen.basics.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.data.ArticleRepository;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.entitys.ArticleModel;
import com.brarefen.basics.ui.board.BoardActivity;
import com.brarefen.basics.ui.classroom.ArticleDetailActivity;
import com.brarefen.basics.ui.classroom.ClassroomListActivity;
import com.brarefen.basics.ui.main.MineActivity;
import com.brarefen.basics.ui.main.fragment.TemplateFragment;
import com.brarefen.board.model.TemplateModel;
import com.brarefen.modulepay.ui.VipActivity;
import com.wymental.lizipaper.R;
import com.wymental.lizipaper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow application grants both storage permissions before any activity is built, so
        // permission checks in these screens see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Finds the list with id rv inside the given container and passes it through
     * TestSupport.layOut; rows are then read with getChildAt, so they have to exist by the time
     * this returns.
     */
    private static RecyclerView laidOut(View parent) {
        return TestSupport.layOut(parent.findViewById(R.id.rv));
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow queue, so each call
        // sees the next start; if nothing was started it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void templatesTabShowsFourArticlesAndTheStoredTemplates() {
        FragmentActivity host = Robolectric.buildActivity(MineActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up right
        // after; idling the looper then runs anything it posted while loading.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, TemplateFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(4, laidOut(host.findViewById(R.id.fl_classroom)).getAdapter().getItemCount());
        RecyclerView templates = laidOut(host.findViewById(R.id.fl_template));
        assertEquals(6, templates.getAdapter().getItemCount());
        assertEquals("小猫", ((TextView) templates.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the second row starts the detail screen with that row's TemplateModel in the
        // "template" extra, so the whole intent is kept here to check the extra.
        templates.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("房子", ((TemplateModel) detail.getSerializableExtra("template")).getTemplateName());
        host.findViewById(R.id.tv_template_more).performClick();
        assertEquals(TemplateListActivity.class.getName(), next(host));
        host.findViewById(R.id.tv_classroom_more).performClick();
        assertEquals(ClassroomListActivity.class.getName(), next(host));
    }

    @Test
    public void templateDetailCollectsAndImportsOnceFreeThenAsksForVip() {
        TemplateModel cat = DataManager.getInstance(app).getAllTemplateModels().get(0);
        Intent open = new Intent(app, TemplateActivity.class).putExtra("template", cat);
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // Collecting writes through to the store, so the flag is read back from DataManager by id
        // rather than from the screen.
        activity.findViewById(R.id.iv_collect).performClick();
        assertTrue(DataManager.getInstance(app).getTemplateModel(cat.getId()).isCollect());

        // A fresh instance opened with the same intent must already show the collected icon, so
        // the state set above carries over to a new screen.
        TemplateActivity again = Robolectric.buildActivity(TemplateActivity.class, open).setup().get();
        ImageView collect = again.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.icon_template_colleted, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertEquals("小猫", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());

        // The first import opens the board with the chosen template; the second, on the same
        // screen, goes to VipActivity, so only one import is free.
        again.findViewById(R.id.import_template).performClick();
        Intent board = shadowOf(again).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(R.mipmap.template_cat, ((TemplateModel) board.getSerializableExtra("template")).getTemplateResId());
        again.findViewById(R.id.import_template).performClick();
        assertEquals(VipActivity.class.getName(), next(again));
    }

    @Test
    public void classroomListsEveryArticleAndItsDetailLeadsToPracticeAndMore() {
        ClassroomListActivity list = Robolectric.buildActivity(ClassroomListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView articles = laidOut(list.findViewById(R.id.fl_container));
        assertEquals(6, articles.getAdapter().getItemCount());
        articles.getChildAt(2).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        ArticleModel article = (ArticleModel) open.getSerializableExtra("data");
        assertEquals("色彩基础：冷色与暖色", article.getTitle());

        // The intent the list produced is replayed to build the detail screen, so the detail shows
        // exactly the tapped article.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(article.getContent(), ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
        detail.findViewById(R.id.v_practice).performClick();
        assertEquals(BoardActivity.class.getName(), next(detail));
        detail.findViewById(R.id.tv_more).performClick();
        assertEquals(ClassroomListActivity.class.getName(), next(detail));
    }

    @Test
    public void randomArticlesAreAConsecutiveRunOrEverything() {
        ArticleRepository repository = ArticleRepository.getInstance();
        List<ArticleModel> all = repository.getAllArticles();
        assertEquals(6, all.size());
        // Twenty draws check that each pick is four articles lying next to each other in
        // getAllArticles order. With six articles a run starting at index 2 covers indices 2 to 5;
        // a start of 3 or more would make subList throw, so runs must not wrap around.
        for (int i = 0; i < 20; i++) {
            List<ArticleModel> four = repository.getRandomArticles(4);
            assertEquals(4, four.size());
            int start = all.indexOf(four.get(0));
            assertEquals(all.subList(start, start + 4), four);
        }
        // Asking for as many articles as exist, or more, returns the whole list in its own order.
        assertEquals(all, repository.getRandomArticles(6));
        assertEquals(all, repository.getRandomArticles(10));

        // init after loadClasses must leave the article count unchanged; the test expects no
        // article to be added a second time.
        repository.loadClasses();
        List<ArticleModel> saved = new ArrayList<>(all);
        repository.init();
        assertEquals(saved.size(), repository.getAllArticles().size());
    }
}
