/*
 * Walks a person's shop application across two screens against a stub backend. The first screen is
 * filled from the identity extras and checks the phone. It then starts the shop-details screen
 * with the contact data and seller type. That screen picks a main category from the server's list
 * and posts the application. It then offers a dialog whose confirm opens the result page with the
 * server's message.
 */
package com.veltaza.module_shop.ui.open_shop_p;

import static com.veltaza.module_login.view.LoginFlow.tapOn;
import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static com.veltaza.module_shop.ShopTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.open_shop_check_result.CheckResultActivity;
import com.veltaza.module_shop.ui.open_shop_updata.UpDataShopInfoActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// A person applies to open a shop: contact details, then the shop's name and description.
@RunWith(RobolectricTestRunner.class)
public class OpenShopPersonActivityTest {
    /**
     * The last body posted here shows what both screens collected.
     */
    private static final String APPLY = "stbz-order/mall/app/shop/applyOpenShop";

    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
    }

    @Test
    public void contactDetailsThenShopDetailsSendTheApplicationAndOpenTheResult() {
        // cardType 2 decides the text shown in the card-type field.
        Intent start = new Intent(app, OpenShopPersonActivity.class)
                .putExtra("realName", "Anna Li").putExtra("cardNumber", "E1234567").putExtra("cardType", 2);
        OpenShopPersonActivity person = Robolectric.buildActivity(OpenShopPersonActivity.class, start).setup().get();
        assertEquals("护照", ((EditText) person.findViewById(R.id.edit_card_type)).getText().toString());

        ((EditText) person.findViewById(R.id.edit_address)).setText("1 Harbour Road");
        ((EditText) person.findViewById(R.id.edit_phone)).setText("1380013800");
        tapOn(person.findViewById(R.id.btn_next));
        // A ten-digit phone is refused with a toast, and the next screen is not started.
        assertEquals("请填写正确的手机号", toast());
        assertNull(nextStarted());

        ((EditText) person.findViewById(R.id.edit_phone)).setText("13800138000");
        tapOn(person.findViewById(R.id.btn_next));
        Intent next = nextStarted();
        assertEquals(UpDataShopInfoActivity.class.getName(), next.getComponent().getClassName());
        // The real name from the start intent becomes the contact name, and a person applies with
        // seller type "0".
        assertEquals("Anna Li", next.getStringExtra("contactName"));
        assertEquals("0", next.getStringExtra("sellerType"));

        Map<String, Object> reply = new HashMap<>();
        reply.put("shopId", "77");
        reply.put("content", "申请已提交");
        server.backend().seed(APPLY, reply);
        // Both replies are seeded before the shop screen is built. The category id is a number
        // here but must be posted as the string "5".
        server.backend().seed("product/mall/app/principalCategory/getList", List.of(Map.of("categoryId", 5, "categoryName", "茶叶")));
        // Built from the intent the first screen started, so the contact details travel with it.
        UpDataShopInfoActivity shop = Robolectric.buildActivity(UpDataShopInfoActivity.class, next).setup().get();
        ((EditText) shop.findViewById(R.id.et_shop_name)).setText("Anna's Teas");
        ((EditText) shop.findViewById(R.id.et_shop_detail)).setText("Green and black teas");
        tapOn(shop.findViewById(R.id.tv_shop_type)); // the main category, picked from the server's list
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without moving the picker selects the only seeded category.
        tapOn(ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.tv_confirm));
        tapOn(shop.findViewById(R.id.tv_confirm));
        // The offer dialog appears only after the apply reply, so the body is read after this
        // wait.
        await(() -> ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.tv_dialog_confirm) != null);

        Map<String, Object> sent = server.backend().lastPosted(APPLY);
        assertEquals("13800138000", sent.get("contactPhone"));
        assertEquals("Anna's Teas", sent.get("name"));
        assertEquals("5", sent.get("mainCategoryId"));
        assertEquals("0", sent.get("sellerType"));
        // The free-trial choice opens the result page with the server's words.
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(com.veltaza.module_common.R.id.tv_dialog_confirm).performClick();
        Intent result = nextStarted();
        assertEquals(CheckResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page receives the reply's content text unchanged.
        assertEquals("申请已提交", result.getSerializableExtra("result"));
        // The submit button must be enabled once the application has gone through.
        assertTrue(shop.findViewById(R.id.tv_confirm).isEnabled());
    }
}
