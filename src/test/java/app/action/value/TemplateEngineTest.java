/*
 * Tests for a template engine that builds Android views from a JSON node tree. Each test registers
 * three widget types. It then builds an engine whose event binder logs each fired action as its
 * name plus its extra id, and whose lifecycle listener logs the names of the callbacks it
 * receives. After building a tree, the test asserts on resolved text, child order, layout params,
 * lifecycle order and the actions fired by touches or timers. Two tests reach past this engine to
 * the shared SDK expression engine and to the action factory.
 */
package app.action.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.action.value.template.widget.ActionTarget;
import app.action.value.template.widget.ContainerWidget;
import sdk.dynamic.template.engine.action.impl.BaseAction;
import sdk.dynamic.template.engine.expression.ExpressionEngine;
import sdk.dynamic.template.engine.expression.TemplateResolver;

@RunWith(RobolectricTestRunner.class)
public class TemplateEngineTest {
    private Context context;
    /**
     * Each fired action as its name, a space and the extra's id; optString gives an empty id when
     * extra has none.
     */
    private final List<String> fired = new ArrayList<>();
    /**
     * Names of the lifecycle methods called, in the order they came.
     */
    private final List<String> lifecycle = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Both container types map to a LinearLayout-backed ContainerWidget, so the RecyclerLayout
        // test can count children on a LinearLayout.
        ComponentRegistry.register("Column", c -> new ContainerWidget(new LinearLayout(c)));
        ComponentRegistry.register("RecyclerLayout", c -> new ContainerWidget(new LinearLayout(c)));
        ComponentRegistry.register("Text", c -> new ActionTarget<>(new TextView(c)));
    }

    private TemplateEngine engine(JSONObject actions) {
        TemplateEngine engine = new TemplateEngine(context);
        // The listener lambda appends name and extra id to fired; the actions object holds the
        // named action entries that the tap test refers to by key.
        engine.setEventBinder(new EventBinder((target, name, extra) -> fired.add(name + " " + extra.optString("id")), actions));
        // A dynamic Proxy implements every RenderLifecycle method at once and logs only the
        // method's name, so the tests check call order without a hand-written listener.
        engine.setLifecycleListener((RenderLifecycle) java.lang.reflect.Proxy.newProxyInstance(
                RenderLifecycle.class.getClassLoader(), new Class<?>[]{RenderLifecycle.class},
                (proxy, method, args) -> lifecycle.add(method.getName())));
        return engine;
    }

    private static JSONObject json(String text) throws Exception {
        // Lets the tests write JSON with single quotes; every apostrophe becomes a double quote,
        // so a value cannot itself contain one.
        return new JSONObject(text.replace('\'', '"'));
    }

    private static String text(ActionTarget<View> column, int child) {
        // Reads the text of a ContainerWidget's child at the given position, taking that child to
        // be a TextView.
        return ((TextView) ((ContainerWidget) column).getChildren().get(child).getView()).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Each call dispatches a single event with both down time and event time set to now and
        // metaState 0; a gesture is two or three such calls.
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the obtained event to the pool once dispatch has finished.
        event.recycle();
    }

    /**
     * A Column of three Text nodes: the first is bound to user.name with width match, the second
     * to user.age, and the third to a key the data lacks, with index 0.
     */
    private static final String TREE = "{'root':{'type':'Column','children':["
            + "{'type':'Text','attributes':{'text':'${user.name}','width':'match'}},"
            + "{'type':'Text','attributes':{'text':'${user.age}'}},"
            + "{'type':'Text','attributes':{'text':'${nope}','index':'0'}}]}}";

    @Test
    public void buildsATreeWithAttributesResolvedAndUnknownKeysAsWritten() throws Exception {
        TemplateEngine engine = engine(null);
        // The component source named card returns the data the assertions below expect; the
        // checked JSON failure becomes an AssertionError because the supplier cannot throw it.
        engine.setComponentSource("card", () -> {
            try {
                return json("{'user':{'name':'Lin','age':7}}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ActionTarget<View> root = engine.createViewFromJson(json(TREE));
        List<ActionTarget<View>> children = ((ContainerWidget) root).getChildren();
        assertEquals("Lin", children.get(0).getValue("text"));
        assertEquals("7", children.get(1).getValue("text"));
        // An expression the data cannot resolve is kept as its literal text instead of failing the
        // build.
        assertEquals("${nope}", children.get(2).getValue("text"));
        // The width value match becomes MATCH_PARENT in the layout params.
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, children.get(0).getView().getLayoutParams().width);
        // Building with createViewFromJson reports only reset and onBuilt, with no refresh or
        // render yet.
        assertEquals(List.of("reset", "onBuilt"), lifecycle);
    }

    @Test
    public void createWithDataFinishesTheViewsAndRefreshResolvesAgain() throws Exception {
        TemplateEngine engine = engine(null);
        ActionTarget<View> root = engine.createViewWithData(json(TREE), json("{'user':{'name':'Lin','age':7}}"), new JSONObject());
        // index 0 puts the third node first
        assertEquals("${nope}", text(root, 0));
        // Here index 0 is applied, whereas children kept document order above, so the user.name
        // node shifts to position 1.
        assertEquals("Lin", text(root, 1));

        // refresh resolves the same built tree again against new data; the age 8 shows numbers
        // reach the text as strings.
        engine.refresh(json("{'user':{'name':'Mei','age':8}}"));
        assertEquals("Mei", text(root, 1));
        assertEquals("8", text(root, 2));
        // refresh adds onRefresh and then onRender after the build's reset and onBuilt.
        assertEquals(List.of("reset", "onBuilt", "onRefresh", "onRender"), lifecycle);

        // Refreshing after clear must not throw; no assertion follows.
        engine.clear();
        engine.refresh(new JSONObject());
    }

    @Test
    public void aRecyclerLayoutWithoutChildrenTakesTheTemplateItems() throws Exception {
        // A RecyclerLayout without children takes the template's top-level items list instead, and
        // a null actions argument is accepted.
        ActionTarget<View> root = engine(null).createViewWithData(json("{'root':{'type':'RecyclerLayout'},"
                + "'items':[{'type':'Text','attributes':{'text':'${a}'}},{'type':'Text','attributes':{'text':'b'}},{'type':'Unknown'}]}"),
                json("{'a':'A'}"), null);
        // Three items are listed but Unknown is not registered, so only two views are added; the
        // first resolves ${a} to A.
        assertEquals(2, ((LinearLayout) root.getView()).getChildCount());
        assertEquals("A", text(root, 0));
    }

    @Test
    public void aTapFiresItsActionUnlessTheFingerMoved() throws Exception {
        // The Text's action is the string open, which the actions table turns into a tap whose
        // extra id is 7.
        ActionTarget<View> root = engine(json("{'open':{'name':'tap','extra':{'id':'7'}}}")).createViewWithData(
                json("{'root':{'type':'Column','children':[{'type':'Text','attributes':{'text':'go','action':'open'}}]}}"),
                new JSONObject(), null);
        View button = ((ContainerWidget) root).getChildren().get(0).getView();
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // A 2 px shift between down and up still counts as a tap.
        touch(button, MotionEvent.ACTION_UP, 12, 12);
        assertEquals(List.of("tap 7"), fired);

        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // A 30 px drag along x, and in the next gesture a 20 px shift along y at release, both
        // cancel the tap, so the count stays at one.
        touch(button, MotionEvent.ACTION_MOVE, 40, 10);
        touch(button, MotionEvent.ACTION_UP, 40, 10);
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 30);
        assertEquals(1, fired.size());
    }

    @Test
    public void aSwipeFiresOnlyInItsDirectionAndBeyondItsDistance() throws Exception {
        // Offsets are scaled by density so they measure 40, 80 and 60 dp against the action's
        // distance of 50.
        float density = context.getResources().getDisplayMetrics().density;
        ActionTarget<View> root = engine(null).createViewWithData(json("{'root':{'type':'Text','attributes':{'action':"
                + "{'name':'swipe','params':{'direction':'up','distance':'50'}}}}}"), new JSONObject(), null);
        View view = root.getView();
        touch(view, MotionEvent.ACTION_DOWN, 100, 300);
        // Upward by 40 dp: the right direction but short of 50, so nothing fires.
        touch(view, MotionEvent.ACTION_UP, 100, 300 - 40 * density);
        touch(view, MotionEvent.ACTION_DOWN, 100, 300);
        // Downward by 80 dp: far enough but the wrong direction.
        touch(view, MotionEvent.ACTION_UP, 100, 300 + 80 * density);
        assertTrue(fired.isEmpty());
        touch(view, MotionEvent.ACTION_DOWN, 100, 300);
        // Upward by 60 dp passes both checks and fires once.
        touch(view, MotionEvent.ACTION_UP, 100, 300 - 60 * density);
        assertEquals(1, fired.size());
    }

    @Test
    public void aTimerFiresAfterItsDurationAndLoopsOrStops() throws Exception {
        // Two timers: one with duration 1000 and loop 1, extra id once; the other with duration
        // 400 and no loop param, extra id loop.
        ActionTarget<View> root = engine(null).createViewWithData(json("{'root':{'type':'Column','children':["
                + "{'type':'Text','attributes':{'action':{'name':'timer','params':{'duration':'1000','loop':'1'},'extra':{'id':'once'}}}},"
                + "{'type':'Text','attributes':{'action':{'name':'timer','params':{'duration':'400'},'extra':{'id':'loop'}}}}]}}"),
                new JSONObject(), null);
        // After 999 ms the 400 ms timer has fired at 400 and 800 and the 1000 ms one has not
        // fired.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(List.of("timer loop", "timer loop"), fired);
        // After 4000 ms in all, the loop 1 timer has fired exactly once and the timer without loop
        // ten times, once for each 400 ms up to 4000.
        ShadowLooper.idleMainLooper(3001, TimeUnit.MILLISECONDS);
        assertEquals(1, fired.stream().filter(f -> f.endsWith("once")).count());
        assertEquals(10, fired.stream().filter(f -> f.endsWith("loop")).count());

        // the loop pauses while its view is out of a window and goes on when the view is back
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the root to an activity window, then idling so pending attach work runs before
        // the view is swapped out.
        host.setContentView(root.getView());
        ShadowLooper.idleMainLooper();
        host.setContentView(new View(host));
        fired.clear();
        // Two seconds with the view out of the window fire nothing.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(fired.isEmpty());
        host.setContentView(root.getView());
        // Back in the window, one 400 ms period is enough for exactly one more fire.
        ShadowLooper.idleMainLooper(401, TimeUnit.MILLISECONDS);
        assertEquals(List.of("timer loop"), fired);
    }

    @Test
    public void anExpressionOfAnotherTypeResolvesToItsText() {
        // This is the SDK's singleton, a different class from the same-package TemplateEngine used
        // above, hence the full name.
        sdk.dynamic.template.engine.TemplateEngine shared = sdk.dynamic.template.engine.TemplateEngine.getInstance();
        ExpressionEngine before = shared.getExpressionEngine();
        // The swapped-in engine returns an Integer, the key's length, to check that the resolver
        // turns a result of another type into text; ${a.b} has the key a.b, of length 3.
        shared.setExpressionEngine(key -> new ExpressionEngine.Expression() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T evaluate(JSONObject data) {
                return (T) Integer.valueOf(key.length());
            }
        });
        try {
            assertEquals("3", TemplateResolver.resolveTemplate("${a.b}", new JSONObject()));
        } finally {
            shared.setExpressionEngine(before);
        }
    }

    @Test
    public void theActionFactoryRefusesWhatItCannotMake() throws Exception {
        ActionTarget<View> target = new ActionTarget<>(new TextView(context));
        JSONObject cache = json("{'known':{'name':'tap'},'nameless':{'type':'x'}}");
        // Null comes back for a missing target, a missing node, a node without an action, a key
        // absent from the cache, a cached entry without a name, and a name with no registered
        // action.
        assertNull(BaseAction.Factory.create(context, null, json("{'action':'known'}"), cache));
        assertNull(BaseAction.Factory.create(context, target, null, cache));
        assertNull(BaseAction.Factory.create(context, target, json("{}"), cache));
        assertNull(BaseAction.Factory.create(context, target, json("{'action':'missing'}"), cache));
        assertNull(BaseAction.Factory.create(context, target, json("{'action':'nameless'}"), cache));
        assertNull(BaseAction.Factory.create(context, target, json("{'action':{'name':'fly'}}"), cache));
        // Only a cached entry with a registered name yields an action, and that action keeps the
        // name.
        assertEquals("tap", BaseAction.Factory.create(context, target, json("{'action':'known'}"), cache).getActionName());
    }
}
