/*
 * Both tests put a bare login result with memberId 1001 in the session instead of signing in. They
 * seed one support entry, open the customer service screen and wait for the adapter to hold it.
 * The first lays out the list by hand and reads the title of row 0. The second refuses the notice
 * endpoint, calls getAppServiceNotice through a fresh presenter attached to the screen, and checks
 * that the list stays visible once the empty layout has settled.
 */
package com.veltaza.module_mine.ui.setting.contactcustomer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The customer service screen lists the support staff the server names.
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerServiceActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void theSupportStaffAreListed() throws Exception {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        // Setting the session directly skips the login round trip; only memberId is filled in.
        Session.INSTANCE.loginResultValue(me);
        server.backend().seed("member/app/customerService/queryCustomerServiceList",
                List.of(Map.of("userNick", "客服小美", "avatar", "", "mobile", "4000000001")));
        ContactCustomerServiceActivity screen = LoginFlow.open(ContactCustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactCustomerServiceActivity.class));
        RecyclerView rows = ((PtrRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        LoginFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The adapter count alone creates no child views. Measuring and laying out at 1080 by 1920
        // binds row 0 so that its title can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("客服小美", ((TextView) rows.getChildAt(0).findViewById(R.id.customer_service_title)).getText().toString());
    }

    @Test
    public void aFailedNoticeLeavesTheLoadedListShown() throws Exception {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);
        server.backend().seed("member/app/customerService/queryCustomerServiceList",
                List.of(Map.of("userNick", "客服小美", "avatar", "", "mobile", "4000000001")));
        // Only the notice call is refused, with code 1; the list call still answers from the seed.
        server.backend().refuse("tool/app/customerServiceNotice/selectEnableNotice", 1, "公告暂不可用");
        ContactCustomerServiceActivity screen = LoginFlow.open(ContactCustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactCustomerServiceActivity.class));
        PtrRecyclerView list = screen.findViewById(R.id.recycler_view);
        LoginFlow.idleUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 1);
        EmptyLayout empty = screen.findViewById(R.id.emptyLayout);
        // A new presenter attached to the screen makes the notice request on demand, after the
        // list has already loaded.
        ContactCustomerServicePresenter notice = new ContactCustomerServicePresenter();
        notice.attachView(screen);
        notice.getAppServiceNotice();
        // the answer hides the loading layout; a list error would show it again as "load failed"
        LoginFlow.idleUntil(() -> empty.getVisibility() == View.GONE || empty.getErrorType() == EmptyLayout.LOAD_FAILED);
        // Whichever way the empty layout settled, the loaded list must still be shown.
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
