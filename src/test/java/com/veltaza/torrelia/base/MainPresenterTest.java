/*
 * Tests MainPresenter alone by attaching a java.lang.reflect.Proxy as its view that records the
 * name of each view method called and its latest arguments. Each test triggers a presenter
 * request, blocks in await() until the named callback has been recorded, then compares its
 * arguments with what the backend was seeded with. LoginFlow.start points the app at the rule's
 * backend before the presenter is built, and the @After hook signs out of chat and clears the
 * session.
 */
package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.NoticeBean;
import com.veltaza.module_common.ui.mvp.modle.UpgradeEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the main screen asks its presenter at start: the upgrade check and the notice, the
 * invite attribution (check, then bind), each answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The calls the presenter made on its view, by method name with their arguments. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Keyed by method name, so a method called twice keeps only its last call's arguments.
     */
    private final Map<String, Object[]> args = new HashMap<>();
    private MainPresenter presenter;

    @Before
    public void setUp() {
        LoginFlow.start(server.backend());
        presenter = new MainPresenter();
        presenter.attachView((MainContract.IView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MainContract.IView.class}, (proxy, method, a) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // Object's methods on the proxy: equals compares by identity and the
                        // others return 0, so they are never recorded as view calls.
                        return method.getName().equals("equals") ? proxy == a[0] : 0;
                    }
                    // Callbacks may arrive on a background thread; the list and map are written
                    // under the calls lock, which await also takes before reading.
                    synchronized (calls) {
                        calls.add(method.getName());
                        args.put(method.getName(), a);
                    }
                    return null;
                }));
    }

    @After
    public void signOut() {
        // The session is static: a later test would send this test's token, which a new server refuses.
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    private Object[] await(String method) throws InterruptedException {
        // idleUntil keeps idling until the call shows up; the assertTrue after it fails with every
        // recorded call listed if the wait ended without it.
        LoginFlow.idleUntil(() -> {
            synchronized (calls) {
                return calls.contains(method);
            }
        });
        assertTrue(method + " not called; calls: " + calls, calls.contains(method));
        return args.get(method);
    }

    @Test
    public void upgradeCheckHandsTheNewVersionToTheScreen() throws InterruptedException {
        Map<String, Object> upgrade = new HashMap<>();
        upgrade.put("apkUrl", "http://127.0.0.1/app-2.apk");
        upgrade.put("forceUpdate", 1);
        server.backend().seed("member/open-api/app/appVersion/check", upgrade);
        presenter.checkVersion();
        // The UpgradeEntity is the second argument of onCheckVersion; its fields come from the
        // seeded map.
        UpgradeEntity entity = (UpgradeEntity) await("onCheckVersion")[1];
        assertEquals("http://127.0.0.1/app-2.apk", entity.getApkUrl());
        assertEquals(1, entity.getForceUpdate());
    }

    @Test
    public void upgradeCheckWithNoNewVersionHandsNothing() throws InterruptedException {
        presenter.checkVersion();
        // With nothing seeded for the check path, the second argument is null.
        assertNull(await("onCheckVersion")[1]);
    }

    @Test
    public void noticeIsShownAndAFailedNoticeIsReported() throws InterruptedException {
        Map<String, Object> notice = new HashMap<>();
        notice.put("noticeId", 7);
        notice.put("noticeTitle", "Maintenance");
        notice.put("noticeContent", "Tonight 2-4");
        server.backend().seed("member/open-app/notice/getNotice", notice);
        presenter.getNotice();
        NoticeBean bean = (NoticeBean) await("getNoticeSuccess")[0];
        assertEquals(7, bean.getNoticeId());

        // A notice the server can't be reached for goes to the error branch.
        StubServer.stop();
        presenter.getNotice();
        await("getNoticeError");
    }

    @Test
    public void inviteAttributionChecksThenBinds() throws InterruptedException {
        // A member is signed in first, before the check that the seeded code answers.
        LoginFlow.signIn(server.backend(), "13800000005");
        server.backend().seed("member/app/relation/check", "INV42");
        presenter.bindRelationCreatedCheck();
        assertEquals("INV42", await("bindRelationCheck")[0]);

        presenter.bindRelationCreated("m1", "INV42");
        Object[] result = await("bindRelationResult");
        // bindRelationResult receives true and the code that was bound, in that order; the
        // backend's last post must carry the same code.
        assertEquals(Arrays.asList(true, "INV42"), Arrays.asList(result));
        assertEquals("INV42", server.backend().lastPosted("member/app/relation/created").get("inviteCode"));
    }
}
