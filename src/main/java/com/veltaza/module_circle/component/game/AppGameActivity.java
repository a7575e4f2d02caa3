/*
 * Hosts one game-SDK AppGameFragment in a container, and uses the activity's own back button to
 * step back inside the fragment before closing.
 */
package com.veltaza.module_circle.component.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mob.gamesdk.AppGameFragment;
import com.veltaza.module_circle.R;

/**
 * app游戏
 */
public class AppGameActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppGameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_game);
        // After recreation the fragment manager has already re-added the old fragment, so reusing
        // it avoids stacking a second instance.
        AppGameFragment restored = savedInstanceState == null ? null
                : (AppGameFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        AppGameFragment fragment = restored != null ? restored : AppGameFragment.newInstance();
        if (restored == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNowAllowingStateLoss();
        }
        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back moves to the fragment's previous page while it has one, and only then
                // finishes the activity.
                if (fragment.canGoBack()) {
                    fragment.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
