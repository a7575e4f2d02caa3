/*
 * Robolectric tests fill in the advert form and pay for it against a stub server. openFilledForm
 * types a heading, a price and a click count. It then feeds in a cover and one picture through
 * pick, which answers the album's result listener. pay taps commit, confirms the price dialog and
 * types the pay password into the PasswordDialog found by its fragment tag. The first test sets a
 * pay password, pays once wrongly and once rightly, then reads the new advert back from the list
 * screen. The second lowers the price after filling the form and checks that no price confirmation
 * appears.
 */
package com.veltaza.module_mine.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_login.view.subview.UpdatePasswordActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.CheckResultActivity;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An advert paid with the pay password is published and listed; a wrong pay password is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // the form is a long column
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures are decoded
public class PublishAdvertisingActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The album the tap opened hands back this picture, as a pick would. */
    private static void pick(String name) throws Exception {
        // Takes the album launch off Robolectric's started-activity queue. A later look at the
        // next started activity then sees what payment opened, not the album.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real 40×40 PNG is written because the form decodes the file, which is why the
            // class runs with native graphics.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Calls the selector's result listener directly, as a real pick would. List.of is
        // immutable, so the media is copied into an ArrayList before it is handed over.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Commits the form, confirms the price and types the pay password. */
    private static void pay(PublishAdvertisingActivity form, String password) throws InterruptedException {
        LoginFlow.tapOn(form.findViewById(R.id.tv_payment_commit));
        // Waiting for a showing dialog that holds the ahd_qd button keeps the tap off any other
        // dialog that may be the latest.
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ahd_qd) != null);
        LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.ahd_qd));
        // The pay password prompt is added under TAG_ADVERTISE_PWD only after the confirm tap, so
        // the test waits for it before the cast.
        LoginFlow.idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag(PublishAdvertisingActivity.TAG_ADVERTISE_PWD) != null);
        PasswordDialog dialog = (PasswordDialog) form.getSupportFragmentManager().findFragmentByTag(PublishAdvertisingActivity.TAG_ADVERTISE_PWD);
        LoginFlow.typePayPassword(dialog.requireView().findViewById(R.id.grid_password_view), password);
    }

    @Test
    public void anAdvertPaidWithThePayPasswordIsListedAndAWrongOneIsRefused() throws Exception {
        LoginFlow.start(server.backend());
        LoginFlow.signIn(server.backend(), "13800000281");
        Session.INSTANCE.getLoginResult().setReal(1);
        // The pay password is set through the set screen itself, with a code extra, before the
        // advert is paid.
        UpdatePasswordActivity set = LoginFlow.open(UpdatePasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UpdatePasswordActivity.class).putExtra("pwdUpdateType", UpdatePasswordActivity.TYPE_PWD_SET).putExtra("code", "654321"));
        GridPasswordView1 grid = set.findViewById(com.veltaza.module_login.R.id.verificationCodeInput);
        // The set flow takes the same six digits twice before it reports success.
        LoginFlow.typePayPassword(grid, "135790");
        LoginFlow.typePayPassword(grid, "135790");
        LoginFlow.awaitToast("设置支付密码成功");
        // The seeded wallet balance of 500000 covers the total of 1000 × 200 = 200000.
        server.backend().seed("member/app/tAdvertType/list", Map.of("list", List.of(Map.of("advertTypeId", 1, "name", "图文"))));
        server.backend().seed("member/app/tMemberWallet/getByMember", Map.of("walletPeas", 500000));

        PublishAdvertisingActivity form = openFilledForm();

        // 135791 differs from the set 135790 in its last digit. The refusal toast comes back, and
        // the form stays open for the retry.
        pay(form, "135791");
        assertEquals("支付密码错误", LoginFlow.awaitToast("支付密码错误"));
        pay(form, "135790");
        // The right password ends on the check-result screen, read as the next started activity.
        assertEquals(CheckResultActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());

        AdvertisingListActivity list = LoginFlow.open(AdvertisingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisingListActivity.class));
        // A one-slot array lets the lambda keep the found list between polls, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] rows = new RecyclerView[1];
        LoginFlow.idleUntil(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // The rows[0] == null guard keeps the first list found, so later polls never
                // switch to another fragment's list.
                if (f instanceof AdvertisingListFrgment && f.getView() != null && rows[0] == null) rows[0] = f.getView().findViewById(R.id.recycler_view); // 全部
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0;
        });
        List<MyAdvertisingBean.ListBean> listed = ((MyAdvertisingProvider) rows[0].getAdapter()).getData();
        // One row shows that the refused attempt published nothing.
        assertEquals(1, listed.size());
        assertEquals("新店开张", listed.get(0).getMainTitle());
    }

    /** Opens the form and fills it: a price of 1000 for 200 clicks, a cover and one picture. */
    private static PublishAdvertisingActivity openFilledForm() throws Exception {
        PublishAdvertisingActivity form = LoginFlow.open(PublishAdvertisingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishAdvertisingActivity.class));
        LoginFlow.type(form, R.id.et_main_heading, "新店开张");
        LoginFlow.type(form, R.id.et_advertising_offer, "1000");
        LoginFlow.type(form, R.id.et_number_clicks, "200");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the album takes no second tap within 600 ms
        LoginFlow.tapOn(form.findViewById(R.id.iv_advertising_cover));
        pick("cover.png");
        // imgUrl is set once the cover is handled. Waiting on it keeps the picture tap from
        // overlapping the cover pick.
        LoginFlow.idleUntil(() -> form.imgUrl != null);
        RecyclerView pictures = form.findViewById(R.id.img_recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no second tap within 600 ms
        // The first cell of the picture grid is tapped to open the album again.
        LoginFlow.tapOn(pictures.getChildAt(0).findViewById(R.id.iv_goods_img));
        pick("picture.png");
        // The single picture in imgList confirms that the second pick reached the form.
        LoginFlow.idleUntil(() -> form.imgList.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the total (price × clicks) follows the typing
        return form;
    }

    @Test
    public void aPriceLoweredBelowTheFloorIsNotOfferedForPaymentWithTheEarlierTotal() throws Exception {
        LoginFlow.start(server.backend());
        LoginFlow.signIn(server.backend(), "13800000282");
        Session.INSTANCE.getLoginResult().setReal(1);
        Session.INSTANCE.getLoginResult().setPwd(1);
        server.backend().seed("member/app/tAdvertType/list", Map.of("list", List.of(Map.of("advertTypeId", 1, "name", "图文"))));
        server.backend().seed("member/app/tMemberWallet/getByMember", Map.of("walletPeas", 500000));
        PublishAdvertisingActivity form = openFilledForm();

        // The price is lowered after the total for 1000 × 200 has already been computed.
        LoginFlow.type(form, R.id.et_advertising_offer, "500");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the price check follows the typing
        LoginFlow.type(form, R.id.et_main_heading, "新店开业");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the form check follows the typing
        LoginFlow.tapOn(form.findViewById(R.id.tv_payment_commit));
        // No dialog should appear, so this wait is expected to run out. The assertFalse that
        // follows reports whether one showed.
        LoginFlow.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ahd_qd) != null);
        // 500 is below the floor, so the 200000 computed for 1000 × 200 is not offered for payment
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ahd_qd) != null);
    }
}
