/*
 * A Robolectric test for the muted-viewers presenter, backed by a stub server. A recording view
 * attached to the presenter turns each callback into an event string. The test refreshes page 1
 * from a seeded reply, stops the server and loads more, and expects the failure callback. await
 * polls until the expected number of events has arrived.
 */
package com.veltaza.module_live.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.presenter.contract.ChatRoomMuteContract;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomMutePresenterTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The mute list screen's side of the contract: writes down what it is shown. */
    static class MuteListView implements ChatRoomMuteContract.IView {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChatRoomMuteSuccess(RoomMuteBean muteRoom, int currPageNum) {
            // Takes the first listed member, so a success reply with an empty data list would
            // throw here.
            RoomMuteBean.ListBean first = muteRoom.getData().get(0);
            // For example, page 1 with the seeded member records "page 1: " followed by the
            // nickname and accid "acc-7".
            events.add("page " + currPageNum + ": " + first.getNickName() + " " + first.getAccid());
        }

        @Override
        public void onChatRoomMuteListFail(String error) {
            events.add("fail");
        }

        @Override public void toast(String content) { }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
    }

    /**
     * Runs up to 1000 rounds of main-looper idling plus a 10 ms real sleep, and returns quietly on
     * timeout so that the assert afterwards reports the missing events.
     */
    private static void await(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 1000 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The anchor opens the list of muted viewers; a dropped connection is reported. */
    @Test
    public void mutedViewersAreListedAndAFailedPageIsReported() throws Exception {
        // The Utils helper library is initialised with the Robolectric application before the
        // presenter runs.
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, Object> member = new HashMap<>();
        member.put("accid", "acc-7");
        member.put("nickName", "小雨");
        member.put("mrSex", 2);
        Map<String, Object> page = new HashMap<>();
        page.put("total", 1);
        page.put("data", List.of(member));
        // A reply with total 1 and the single member above.
        server.backend().seed("webcast/app/chatRoomManage/getChatRoomMute", page);

        MuteListView view = new MuteListView();
        ChatRoomMutePresenter presenter = new ChatRoomMutePresenter();
        presenter.attchView(view);
        // A refresh delivers page number 1 to the view.
        presenter.refreshChatRoomMute("room-1", "chat-1");
        await(view.events, 1);
        assertEquals(List.of("page 1: 小雨 acc-7"), view.events);

        // With the server stopped, loading the next page must end in the fail callback as the
        // second event.
        StubServer.stop();
        presenter.loadMoreChatRoomMute("room-1", "chat-1");
        await(view.events, 2);
        assertEquals("fail", view.events.get(1));
    }
}
