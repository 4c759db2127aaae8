/*
 * Tests the user module in three parts: UserApi built through RetrofitUtils against a
 * MockWebServer, with the path, headers and query of each call checked; MmkvUtils values read back
 * after the default MMKV is reopened; and ConfirmDialog reporting which button closed it. Network
 * answers come asynchronously, so each call is followed by an await on the size of the shared
 * results list.
 */
package com.lorvadex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarefen.modulenet.net.DefaultObserver;
import com.brarefen.modulenet.net.RetrofitUtils;
import com.lorvadex.module_user.api.UserApi;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.MmkvUtils;
import com.lorvadex.module_user.weight.dialog.ConfirmDialog;
import com.tencent.mmkv.MMKV;
import com.wymental.lizipaper.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserModuleTest {


    @Test
    public void userApiCallsReachTheirPathsWithTheirHeaders() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are served in queue order, one per call below: a user JSON, a bare true, then
        // a 500.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\",\"nickName\":\"Lin\"}"));
        server.enqueue(new MockResponse().setBody("true"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // The base URL ends in /api/, so the interface's relative paths resolve under it, as the
        // request lines show.
        UserApi api = RetrofitUtils.getRetrofitBuilder(server.url("/api/").toString()).build().create(UserApi.class);
        List<Object> results = new ArrayList<>();

        api.getUserInfo("t1").with(null).subscribe(observer(results));
        TestSupport.await(() -> results.size() == 1);
        assertEquals("Lin", ((UserInfoEntity) results.get(0)).getNickName());
        // takeRequest hands back requests in the order the server got them, so each check reads
        // the call just made.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET /api/getUserInfo HTTP/1.1", request.getRequestLine());
        // The token argument travels as a token header.
        assertEquals("t1", request.getHeader("token"));

        // The body is made with no media type, so the JSON Content-Type checked below is added
        // along the way, not taken from this body.
        api.accountExists(okhttp3.RequestBody.create("{}", null)).with(null).subscribe(observer(results));
        TestSupport.await(() -> results.size() == 2);
        assertEquals(Boolean.TRUE, results.get(1));
        request = server.takeRequest();
        assertEquals("/api/users/accountExists", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));

        api.thirdSignOut("t1", "wx", "acc", "tt").with(null).subscribe(observer(results));
        TestSupport.await(() -> results.size() == 3);
        // A 500 reaches onError with the code and reason phrase, which the observer prefixes with
        // error.
        assertEquals("error 500 Server Error", results.get(2));
        // The last three arguments go out as the query parameters third_type, account and
        // third_token, in that order.
        assertEquals("/api/users/thirdSignOut?third_type=wx&account=acc&third_token=tt", server.takeRequest().getPath());
        server.shutdown();
    }

    /**
     * Turns both outcomes into list entries, data as it is and errors as a string starting with
     * error, so one list records a whole sequence of calls.
     */
    private static <T> DefaultObserver<T> observer(List<Object> results) {
        return new DefaultObserver<T>() {
            @Override
            public void onSuccess(T data) {
                results.add(data);
            }

            @Override
            public void onError(String msg) {
                results.add("error " + msg);
            }
        };
    }

    @Test
    public void mmkvValuesSurviveARestart() {
        MmkvUtils.save("name", "lizi");
        MmkvUtils.save("count", 3);
        MmkvUtils.save("vip", true);
        MmkvUtils.save("scale", 1.5f);
        // Reopening the default instance makes the reads below come from storage rather than from
        // the object that did the writes.
        MmkvUtils.mmkv = MMKV.defaultMMKV();
        assertEquals("lizi", MmkvUtils.get("name", ""));
        assertEquals(3, MmkvUtils.get("count", 0));
        assertTrue(MmkvUtils.get("vip", false));
        assertEquals(1.5f, MmkvUtils.get("scale", 0f), 0f);
        // A missing key yields the given default, here a long.
        assertEquals(7L, MmkvUtils.get("missing", 7L));
    }

    @Test
    public void confirmDialogReportsCancelAndConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> said = new ArrayList<>();
        ConfirmDialog.ConfirmListener listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                said.add("cancel");
            }

            @Override
            public void onYes() {
                said.add("yes");
            }
        };
        // A new dialog per button, since the click dismisses it; cancel must reach onCancel and
        // confirm onYes, in that order.
        for (int button : new int[]{R.id.tvCancel, R.id.tvConfirm}) {
            ConfirmDialog dialog = new ConfirmDialog(activity, "删除吗？");
            dialog.setListener(listener);
            dialog.show();
            dialog.findViewById(button).performClick();
            assertTrue(!dialog.isShowing());
        }
        assertEquals(List.of("cancel", "yes"), said);
    }
}
