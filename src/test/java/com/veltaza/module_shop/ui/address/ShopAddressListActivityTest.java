/*
 * Drives the address screens through Robolectric against a stub backend seeded with two addresses,
 * the first marked default. The list screen has two modes. Started with a type extra of 1, it
 * returns the tapped address as its result. Started plainly, its edit icon opens the editor, whose
 * save posts the changed fields. The editor checks a new address before any create post, and its
 * region row opens a picker after the region list has loaded.
 */
package com.veltaza.module_shop.ui.address;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static com.veltaza.module_shop.ShopTestSupport.toast;
import static com.veltaza.module_login.view.LoginFlow.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;

import com.veltaza.module_common.view.web.bean.AddressEntity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// My delivery addresses: pick one for an order, edit one, and a new one needs its region.
@RunWith(RobolectricTestRunner.class)
public class ShopAddressListActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        // The list is seeded before any activity is built, so each screen's first load finds both
        // rows. isDefault travels as the strings "1" and "0", not as a boolean.
        app = ShopTestSupport.start();
        server.backend().seed("member/mall/app/tMemberAddress/getByMemberByMall", Collections.singletonMap("rows",
                Arrays.asList(address("a1", "Anna", "1", "8 Tea Street"), address("a2", "Ben", "0", "2 Book Lane"))));
    }

    /**
     * Builds one address row as the server sends it. Only id, name, default flag and street vary;
     * province, city and area are shared by every row.
     */
    private static Map<String, Object> address(String id, String name, String isDefault, String detail) {
        Map<String, Object> m = new HashMap<>();
        m.put("addressId", id);
        m.put("consignee", name);
        m.put("phone", "13800138000");
        m.put("addrProvince", "Zhejiang");
        m.put("addrCity", "Hangzhou");
        m.put("addrArea", "Xihu");
        m.put("address", detail);
        m.put("isDefault", isDefault);
        return m;
    }

    /**
     * Waits for exactly the two seeded rows, so seeding a different number of addresses means
     * changing this count or the wait never succeeds.
     */
    private RecyclerView list(ShopAddressListActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() == 2);
        return rows;
    }

    @Test
    public void anOrderPicksAnAddressAndAnEditIsSaved() {
        ShopAddressListActivity picker = Robolectric.buildActivity(ShopAddressListActivity.class,
                new Intent(app, ShopAddressListActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView rows = list(picker);
        // The detail line joins province, city, area and street with single spaces.
        assertEquals("Zhejiang Hangzhou Xihu 8 Tea Street", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_detail)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.tv_default).getVisibility());
        // A row tap in picker mode finishes with RESULT_OK and puts that row's AddressEntity under
        // "address". Tapping the second row must yield a2, not the default address.
        rows.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("a2", ((AddressEntity) shadowOf(picker).getResultIntent().getSerializableExtra("address")).getAddressId());

        // Without the type extra, a row's edit icon starts the editor instead of returning a
        // result.
        ShopAddressListActivity mine = Robolectric.buildActivity(ShopAddressListActivity.class).setup().get();
        list(mine).getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = nextStarted();
        // The editor is built from the intent the list started, so it opens already filled with
        // the first address.
        ShopAddressCreateActivity editor = Robolectric.buildActivity(ShopAddressCreateActivity.class, edit).setup().get();
        assertEquals("Anna", ((EditText) editor.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.edit_address_detail)).setText("9 Tea Street");
        editor.findViewById(R.id.tv_save).performClick();
        // The body is read only after the editor finishes, which the test expects once the update
        // reply has arrived.
        await(editor::isFinishing);

        Map<String, Object> sent = server.backend().lastPosted("member/mall/app/tMemberAddress/updateByMall");
        assertEquals("a1", sent.get("addressId"));
        assertEquals("9 Tea Street", sent.get("address"));
        // The test never supplies a member id, yet the update must carry 1001 next to the edited
        // id and street.
        assertEquals("1001", sent.get("memberId"));
        assertEquals("编辑收货地址成功", toast());
    }

    @Test
    public void aNewAddressIsCheckedBeforeItIsSent() {
        ShopAddressCreateActivity editor = Robolectric.buildActivity(ShopAddressCreateActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_name)).setText("Anna");
        ((EditText) editor.findViewById(R.id.edit_mobile)).setText("1380013800");
        // A ten-digit mobile is refused with a toast before the region is checked.
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals("手机号码格式不正确", toast());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((EditText) editor.findViewById(R.id.edit_mobile)).setText("13800138000");
        editor.findViewById(R.id.tv_save).performClick();
        // With eleven digits the missing region is reported next; the editor stays open and no
        // create request is posted.
        assertEquals("所在区域不能为空", toast());
        assertFalse(editor.isFinishing());
        assertTrue(server.backend().lastPosted("member/mall/app/tMemberAddress/createByMall") == null);
    }

    @Test
    public void theRegionRowTappedWhereItShowsOpensThePicker() {
        Map<String, Object> zhejiang = new HashMap<>();
        zhejiang.put("regionName", "Zhejiang");
        zhejiang.put("versionNo", 7L);
        server.backend().seed("mall/open-api/region/regions", Collections.singletonList(zhejiang));
        ShopAddressCreateActivity editor = Robolectric.buildActivity(ShopAddressCreateActivity.class).setup().get();
        // the regions are in once their version is stored
        await(() -> SPStaticUtils.getLong("RegionVersionNo", 0) == 7L);
        // tapOn is used rather than performClick, so the row is tapped where it shows on screen.
        tapOn(editor.findViewById(R.id.ll_region_select));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker opens on its province tab, which still shows its prompt rather than a chosen
        // province.
        assertEquals("请选择", ((TextView) picker.findViewById(R.id.tv_province)).getText().toString());
    }
}
