package com.veltaza.module_live.activity.newlive.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.view.InputGiftCountDialog;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    private final List<String> reported = new ArrayList<>();
    private AppCompatActivity room;
    private GiftDialog dialog;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowToast.reset();
        resetTapThrottles();
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1";
        me.setReal(1);
        me.setPwd(1);
        Session.INSTANCE.loginResultValue(me);
        // the gift cache is static and copies a cached gift's effect file onto a new list's gift
        Field cache = GiftDialog.class.getDeclaredField("giftItemEntities");
        cache.setAccessible(true);
        cache.set(null, new ArrayList<GiftEntity>());
        server.backend().seed("member/app/ad/room/canWatchAd", true);
        server.backend().seed("webcast/app/liveAnchor/getAnchorStatus/9", 1);
        // the gift engine's own load on first use: no dress-up effects, no stored gifts
        server.backend().seed("live/open-api/getAllLevelDisguiseConfigs", List.of());
        server.backend().seed("webcast/open-app/gift/getAllList", Map.of("regularGiftList", List.of(), "fanClubGiftList", List.of()));
    }

    /** The tap throttles keep their last tap in statics: cleared before and after each test. */
    @After
    public void resetTapThrottles() throws Exception {
        Field fast = FastClickUtil.class.getDeclaredField("lastClickTime");
        fast.setAccessible(true);
        fast.setLong(null, -1000);
        Field click = ClickUtils.class.getDeclaredField("lastClick");
        click.setAccessible(true);
        click.setLong(null, 0);
    }

    /** A gift of the room's list; the rose's effect file is already downloaded. */
    private GiftEntity gift(String id, String name, String price, boolean downloaded) throws Exception {
        GiftEntity g = new Gson().fromJson("{\"giftId\":\"" + id + "\",\"name\":\"" + name + "\",\"price\":\"" + price
                + "\",\"giftType\":0,\"isEffects\":1,\"effectsFileUrl\":\"http://127.0.0.1/gift/" + id + ".svga\"}", GiftEntity.class);
        if (downloaded) {
            File effect = new File(dir.getRoot(), id + ".svga");
            Files.write(effect.toPath(), new byte[]{1, 2, 3});
            g.setEffectsFilePath(effect.getAbsolutePath());
            g.setEffectsFileSize(effect.length());
        }
        return g;
    }

    /** Opens the room's gift dialog as a viewer would, with this bean balance. */
    private void open(String balance) throws Exception {
        Map<String, Object> wallet = new java.util.HashMap<>();
        wallet.put("sum", balance);
        server.backend().seed("member/app/tMemberPeas/getSum", wallet);
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new GiftDialog();
        List<GiftEntity> gifts = new ArrayList<>();
        gifts.add(gift("g1", "玫瑰", "5", true));
        gifts.add(gift("g2", "火箭", "40", false));
        // 城堡 wants level 5, above the viewer's: its tile shows the level that unlocks it
        gifts.add(new Gson().fromJson("{\"giftId\":\"g3\",\"name\":\"城堡\",\"price\":\"500\",\"giftType\":0,\"level\":5}", GiftEntity.class));
        gifts.add(gift("g4", "飞机", "200", true));
        dialog.setGiftList(gifts);
        dialog.setTypeId("r1");
        dialog.setLiveInfo(new Gson().fromJson("{\"roomId\":\"r1\",\"memberId\":\"9\"}", RoomNewInfoBean.class));
        dialog.isAudience(true);
        dialog.setOnCallBack(new GiftDialog.onCallBack() {
            @Override
            public void onGiftAnimPlay(GiftEntity giftEntity) {
                reported.add("play " + giftEntity.getName());
            }

            @Override
            public void onGetAnimal(GiftEntity entity) {
                reported.add(entity.getName() + " x" + entity.getOrderNum());
            }

            @Override
            public void onSendRedPacketCallBack() {
                reported.add("red packet");
            }
        });
        dialog.show(room.getSupportFragmentManager(), "gift");
        ShopTestSupport.await(() -> dialog.getView() != null && find(dialog.getView(), "火箭") != null
                && balance.equals(text(R.id.tv_pulse_num)));
    }

    private String text(int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the middle of the tile whose title reads this. */
    private void pick(String title) {
        LoginFlow.tapOn((View) find(dialog.requireView(), title).getParent().getParent());
    }

    /** Opens the count list (tapped where its opener shows) and taps one of its counts where it shows. */
    private void count(int optionId) throws Exception {
        LoginFlow.tapOn(dialog.requireView().findViewById(R.id.rl_select_num));
        Field popField = GiftDialog.class.getDeclaredField("mCustomPopWindow");
        popField.setAccessible(true);
        Object pop = popField.get(dialog);
        Field content = pop.getClass().getDeclaredField("contentView");
        content.setAccessible(true);
        LoginFlow.tapOn(((View) content.get(pop)).findViewById(optionId)); // where it shows, in the list's window
    }

    private static int[] onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }

    private void send() throws Exception {
        resetTapThrottles();
        LoginFlow.tapOn(dialog.requireView().findViewById(R.id.tv_submit)); // 赠送, where it shows
    }

    private static String dialogText(Dialog d, String text) {
        View v = find(d.getWindow().getDecorView(), text);
        return v == null ? null : text;
    }

    /** A viewer picks a gift and a count, the balance covers it, the gift is bought and its animation reported. */
    @Test
    public void viewerSendsAGiftWithACountAndItsAnimationIsReported() throws Exception {
        open("100");
        // the board's title 礼物榜 reads on the sheet's ground
        int ground = ((GradientDrawable) room.getDrawable(R.drawable.bg_dialog_top_corner_20)).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(((TextView) find(dialog.requireView(), "礼物榜")).getCurrentTextColor(), ground) >= 3);
        pick("玫瑰");
        count(R.id.ll_10);
        assertEquals("10", text(R.id.tv_gift_num));
        send();
        ShopTestSupport.await(() -> !reported.isEmpty());
        Map<String, Object> bought = server.backend().lastPosted("member/app/tMemberPeas/buyGifts");
        assertEquals("g1", bought.get("giftId"));
        assertEquals("10", bought.get("buyNum"));
        assertEquals("9", bought.get("toMemberId"));
        assertEquals("ROOM", bought.get("businessType"));
        assertEquals("r1", bought.get("businessId"));
        assertEquals(List.of("play 玫瑰", "玫瑰 x10"), reported);
    }

    /** 自定义, the count list's last row, opens the count input; the count typed there is the one the panel shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aCountTypedAfterCustomIsThePanelsCount() throws Exception {
        open("100");
        // the panel (gravity BOTTOM) leaves the room above it; Robolectric puts every window at the
        // top of the screen, so the panel's top on a device is the room's height less the panel's
        int roomHeight = room.getWindow().getDecorView().getHeight();
        assertTrue(roomHeight - dialog.requireDialog().getWindow().getDecorView().getHeight() > roomHeight / 3);
        // every tile of the page shows its title inside the page, the 发红包 tile's too
        View page = dialog.requireView().findViewById(R.id.vp_gift);
        RecyclerView tiles = dialog.requireView().findViewById(R.id.rv_gift);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView title = tiles.getChildAt(i).findViewById(R.id.tv_menu_title);
            assertTrue(title.getText().toString(), title.getHeight() > 0
                    && onScreen(title)[1] + title.getHeight() <= onScreen(page)[1] + page.getHeight());
        }
        pick("玫瑰");
        count(R.id.ll_count);
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputGiftCountDialog);
        // the input is a bar on a ground (its window, gravity BOTTOM, sits at the screen's foot): the
        // field takes the width 赠送 leaves it, 赠送 beside it on the screen
        int roomWidth = room.getWindow().getDecorView().getWidth();
        View field = input.findViewById(R.id.et_gift_num);
        View give = input.findViewById(R.id.buttonSendGift);
        assertTrue(input.getWindow().getDecorView().getHeight() < roomHeight / 4);
        assertNotNull(input.findViewById(R.id.root).getBackground());
        assertTrue(field.getWidth() > roomWidth / 2 && onScreen(field)[0] + field.getWidth() <= onScreen(give)[0]
                && give.getWidth() > 0 && onScreen(give)[0] + give.getWidth() <= roomWidth);
        ((EditText) input.findViewById(R.id.et_gift_num)).setText("99");
        LoginFlow.tapOn(input.findViewById(R.id.buttonSendGift));
        assertEquals("99", text(R.id.tv_gift_num));
    }

    /** No gift picked, or more than the balance covers: nothing is bought; the latter offers a top-up. */
    @Test
    public void noGiftOrTooLittleBalanceBuysNothing() throws Exception {
        open("100");
        send();
        assertEquals("请选择礼物", ShopTestSupport.toast());
        pick("玫瑰");
        count(R.id.ll_66);
        send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialogText(ShadowDialog.getLatestDialog(), "您的秒豆不足，礼物无法送出！"));
        assertNull(server.backend().lastPosted("member/app/tMemberPeas/buyGifts"));
        assertEquals(List.of(), reported);
    }

    /** Fills the red packet form of the "发红包" tile and taps send. */
    private Dialog redPacketForm(String beans, String number) {
        pick("发红包");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(com.veltaza.module_common.R.id.edt_dialog_red_packet_money)).setText(beans);
        ((EditText) form.findViewById(com.veltaza.module_common.R.id.edt_dialog_red_packet_num)).setText(number);
        form.findViewById(com.veltaza.module_common.R.id.tv_dialog_red_packet_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** A viewer sends a bean red packet into the room, confirmed with the pay password. */
    @Test
    public void viewerSendsARedPacketIntoTheRoom() throws Exception {
        open("1000");
        redPacketForm("300", "2");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.veltaza.module_common.R.id.tv_dialog_red_packet_confirm_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog password = null;
        for (Object f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof PasswordDialog) password = (PasswordDialog) f;
        }
        GridPasswordView1 grid = password.requireView().findViewById(com.veltaza.module_common.R.id.grid_password_view);
        for (String d : new String[]{"1", "2", "3", "4", "5", "6"}) {
            grid.getInputView().append(d);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShopTestSupport.await(() -> "发红包成功".equals(ShopTestSupport.toast()));
        Map<String, Object> sent = server.backend().lastPosted("social/app/RedEnvelopes/toLive");
        assertEquals("300", sent.get("amount"));
        assertEquals("2", sent.get("number"));
        assertEquals("r1", sent.get("targetId"));
        assertEquals("1", sent.get("sendMemberId"));
        assertEquals("true", sent.get("delay"));
        assertEquals(List.of("red packet"), reported);
    }

    /** A red packet larger than the bean balance is stopped before the password. */
    @Test
    public void redPacketAboveTheBalanceIsStopped() throws Exception {
        open("200");
        redPacketForm("300", "2");
        assertNotNull(dialogText(ShadowDialog.getLatestDialog(), "您的秒豆不足，红包无法发出！"));
        assertNull(server.backend().lastPosted("social/app/RedEnvelopes/toLive"));
    }

    /** A count or a bean amount too long for a number gets the limit message instead of a crash. */
    @Test
    public void overLongRedPacketCountOrAmountShowsTheLimit() throws Exception {
        open("1000");
        Dialog form = redPacketForm("300", "12345678901");
        assertEquals("红包个数最多不能超过10000个", ShopTestSupport.toast());
        ((EditText) form.findViewById(com.veltaza.module_common.R.id.edt_dialog_red_packet_money)).setText("123456789012345678901");
        ((EditText) form.findViewById(com.veltaza.module_common.R.id.edt_dialog_red_packet_num)).setText("2");
        form.findViewById(com.veltaza.module_common.R.id.tv_dialog_red_packet_send).performClick();
        assertEquals("单次支付总金额不能超过2亿秒豆", ShopTestSupport.toast());
        assertNull(server.backend().lastPosted("social/app/RedEnvelopes/toLive"));
    }
}
