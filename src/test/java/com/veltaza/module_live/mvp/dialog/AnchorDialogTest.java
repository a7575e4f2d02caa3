/*
 * Tests the anchor profile card dialog. Setup clears toasts, signs in member 1, and builds a fresh
 * AnchorDialog on an AppCompatActivity. Each test fills the card with anchor 9, not yet followed,
 * shows it, and taps views in the dialog found through ShadowDialog. Follow taps post to
 * webcast/app/follow, and results are read from toasts, the follow label and the posted body.
 * Unfollowing goes through a second, confirming dialog.
 */
package com.veltaza.module_live.mvp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnchorDialogTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private AnchorDialog card;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears toasts left by earlier tests, so an awaited toast text comes from this test.
        ShadowToast.reset();
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1";
        // Signed-in member 1 is a different member from anchor 9, so the card offers to follow.
        Session.INSTANCE.loginResultValue(me);
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        card = new AnchorDialog(room);
    }

    /**
     * Builds anchor 9 with account 90009, 12 fans and the given follow flag. The tests pass 0,
     * which shows the label "关注".
     */
    private static MemberInfoBean anchor(int isFollow) {
        return new Gson().fromJson("{\"memberId\":9,\"nickName\":\"主播九\",\"account\":\"90009\",\"followNum\":3,"
                + "\"fansNum\":12,\"isFollow\":" + isFollow + "}", MemberInfoBean.class);
    }

    /**
     * Searches only the most recently shown dialog, so it must not be used once another dialog has
     * opened on top.
     */
    private TextView text(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A viewer opens the anchor's card, follows the anchor, then unfollows from the followed card. */
    @Test
    public void viewerSeesCardFollowsAndUnfollowsAnchor() {
        card.setData(anchor(0), "9", "r1", false, false);
        card.show();
        assertEquals("主播九", text(R.id.tv_nick_name).getText().toString());
        assertEquals("粉丝：12", text(R.id.tv_fans_num).getText().toString());
        assertEquals("关注", text(R.id.tv_follow).getText().toString());
        // The card and its label are kept in variables because the confirm dialog later becomes
        // the latest dialog, and text() would search that one instead.
        Dialog cardDialog = ShadowDialog.getLatestDialog();
        TextView followText = cardDialog.findViewById(R.id.tv_follow);
        cardDialog.findViewById(R.id.ll_follow).performClick();
        ShopTestSupport.await(() -> "关注成功".equals(ShopTestSupport.toast()));
        assertEquals("已关注", followText.getText().toString());
        Map<String, Object> posted = server.backend().lastPosted("webcast/app/follow");
        assertEquals("9", posted.get("memberId"));
        // A follow posts isFollow "1". The unfollow below posts "0".
        assertEquals("1", posted.get("isFollow"));

        // A tap on the card that is already followed opens a confirm dialog instead of posting at
        // once.
        cardDialog.findViewById(R.id.ll_follow).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button's id comes from the common module's dialog layout.
        confirm.findViewById(com.veltaza.module_common.R.id.tv_dialog_confirm).performClick();
        ShopTestSupport.await(() -> "取消关注成功".equals(ShopTestSupport.toast()));
        assertEquals("关注", followText.getText().toString());
        assertEquals("0", server.backend().lastPosted("webcast/app/follow").get("isFollow"));
    }

    /** A follow the server can't be reached for is reported and the button stays "关注". */
    @Test
    public void failedFollowIsReported() {
        card.setData(anchor(0), "9", "r1", false, false);
        card.show();
        Dialog cardDialog = ShadowDialog.getLatestDialog();
        // The server is stopped only after the card is shown, so only the follow request fails.
        StubServer.stop();
        cardDialog.findViewById(R.id.ll_follow).performClick();
        ShopTestSupport.await(() -> "关注失败".equals(ShopTestSupport.toast()));
        assertEquals("关注失败", ShopTestSupport.toast());
        assertTrue("关注".contentEquals(((TextView) cardDialog.findViewById(R.id.tv_follow)).getText()));
    }

    /** The copy icon beside the card's account number copies that number. */
    @Test
    public void theCopyIconCopiesTheAccountNumber() {
        card.setData(anchor(0), "9", "r1", false, false);
        card.show();
        // The copied text must be the account number 90009, not the member id 9.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("90009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
