/*
 * Opens the member-contacts screen with a Gson-parsed model of two members, one with isFriends "0"
 * and one with "1". It then checks that both rows are still in the list after the activity is
 * recreated. The start helper gets the caller, the model and request code 1000, and the screen is
 * built separately. The main looper is drained after each lifecycle step so that posted work runs
 * before the next step.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The phone contacts found among the members stay listed when the screen turns. */
@RunWith(RobolectricTestRunner.class)
public class MyContactFriendssActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void theContactsStayListedWhenTheScreenIsRebuilt() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MineDatasModel found = new Gson().fromJson(
                "{\"list\":[{\"memberId\":\"2\",\"nickName\":\"Amy\",\"account\":\"a2\",\"isFriends\":\"0\"},"
                        + "{\"memberId\":\"3\",\"nickName\":\"Bob\",\"account\":\"a3\",\"isFriends\":\"1\"}]}", MineDatasModel.class);
        MyContactFriendssActivity.startActivityForResult(caller, found, 1000);
        ActivityController<MyContactFriendssActivity> screen = Robolectric.buildActivity(MyContactFriendssActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and rebuilds it, as a configuration change would. The
        // expected count of 2 is the two entries in the JSON, whatever their isFriends value.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.get().findViewById(R.id.friends_rv);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
