/*
 * Runs AirTicketCabinPresenter against an ApiServer from Endpoints, started before each test and
 * stopped after it, and records what reaches the view. load() attaches a recording view, sends the
 * cabin request for one flight id, and idles the main looper until a callback fires or ten seconds
 * pass. One test stores a logged-in user and runs LibApp.onCreate again, then checks the parsed
 * data and the headers the server received. The other uses an unknown flight id and expects the
 * empty-data message with no user on the request.
 */
package com.example.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.contract.AirTicketCabinContract;
import com.example.air.presenter.AirTicketCabinPresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.ObservableTransformer;
import standin.ApiServer;
import standin.Endpoints;

/** A presenter of the app calls the stand-in server that zhiding.api points the network layer at. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private ApiServer server;
    /**
     * A single recording view per test object; its fields start null, which load() uses to tell
     * that no callback has arrived yet.
     */
    private final CabinView view = new CabinView();

    @Before
    public void startServer() {
        server = Endpoints.server();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void requestGoesToTheStandInWithTheAppHeadersAndSuccessReachesOnSuccess() {
        LibApp app = (LibApp) RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setMemberId("10001");
        user.setToken("tk-10001");
        user.setLogin(true);
        // The user is written to preferences before onCreate runs again, so the app picks up the
        // session that the request then carries.
        SPUtils.putUser(app, user);
        app.onCreate();

        load("FL1001");

        assertNotNull(view.success);
        assertEquals(200, view.success.getCode());
        assertEquals("CA1501", view.success.getData().getFlightInfo().getDepart().getFn());
        assertEquals(2, view.success.getData().getPriceInfo().getDepart().size());
        ApiServer.Request request = server.received.get(0);
        // The request reaches the local server yet carries the gateway host in X-Original-Host,
        // along with the member id of the stored user.
        assertEquals("gateway.airticket.example", request.header("X-Original-Host"));
        assertEquals("10001", request.user.getString("memberId"));
        // app_info is a header holding JSON text, and only its mid field is checked, by substring.
        assertTrue(request.header("app_info").contains("\"mid\":\"10001\""));
    }

    @Test
    public void failingCodeReachesTheCallbackForIt() {
        load("NO-SUCH-FLIGHT");

        assertNull(view.success);
        assertEquals("暂无可预订舱位", view.empty);
        // No user is stored in this test, and the first request arrives with no user attached.
        assertNull(server.received.get(0).user);
    }

    /**
     * Polls rather than blocks: each pass idles the main looper so posted work runs, then sleeps
     * 10 ms. It stops at the first recorded outcome or after 10000 ms, and on timeout it falls
     * through to the asserts, which fail on the null fields.
     */
    private void load(String flightInfoId) {
        AirTicketCabinPresenter presenter = new AirTicketCabinPresenter();
        presenter.attachView(view);
        Map<String, Object> params = new HashMap<>();
        params.put("flightInfoId", flightInfoId);
        params.put("tripType", "OW");
        presenter.getDataList(params);
        long end = System.currentTimeMillis() + 10000;
        while (view.success == null && view.empty == null && view.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Keeps the three outcomes in fields that the tests read. bindToLife returns the stream
     * unchanged, so no lifecycle ends the request, and getStateView returns null.
     */
    private static class CabinView implements AirTicketCabinContract.View {
        AirTicketCabinBean success;
        String empty;
        String error;

        @Override
        public void onSuccess(AirTicketCabinBean data) {
            success = data;
        }

        @Override
        public void onEmptyData(String msg) {
            empty = msg;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }

        @Override
        public void onRule(AirTicketRuleBean data) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public YsStateView getStateView() {
            return null;
        }

        @Override
        public <T> ObservableTransformer<T, T> bindToLife() {
            return upstream -> upstream;
        }
    }
}
