/*
 * Home screen that starts GudangAppService, fetches the first page of the home list and shows it
 * as a stack of swipeable cards. initView sends the list request with start 0 and limit 20 through
 * ApiClient; HomeListCallback passes the list to listSuccessCallback, which shows a dialog,
 * reverses the list, and builds the adapter, card layout manager and swipe helper. onStart and
 * onDestroy register and unregister a receiver for package added and removed broadcasts. The back
 * key sends the user to the launcher instead of closing the screen.
 */
package com.id.gudang.love.solusi.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.duangservice.GudangAppService;
import com.id.gudang.love.solusi.duangservice.GudangBootReceiver;
import com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager;

import app.callback.SuccessCallback;
import app.data.GudangRepository;
import app.data.HomeListCallback;
import app.network.ApiClient;
import app.ui.swipe.StackCardCallback;
import app.util.AppHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends GudangBaseActivity implements View.OnClickListener {

    public GudangRinclanAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView centerButton;

    @Override
    public void initView() {
        // Runs on every initView; startService on a service that is already running delivers
        // another start command rather than creating a second instance.
        Intent startService = new Intent(this, GudangAppService.class);
        startService(startService);

        GudangRepository homeFlow = new GudangRepository(this);
        // Runs only when the home list request succeeds, so until then the recycler view has no
        // adapter.
        SuccessCallback<List> listSuccessCallback = list -> {
            Dialog shdialog = new Dialog(this);
            shdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shdialog.setContentView(R.layout.activity_dialog_custom);
            shdialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
            shdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touching outside does not close the dialog; the cancel button wired below dismisses
            // it.
            shdialog.setCanceledOnTouchOutside(false);
            shdialog.show();
            ((ImageView) shdialog.findViewById(com.facebook.R.id.cancel_button)).setOnClickListener(view -> shdialog.dismiss());
            // The list is reversed in place, and that same list object goes to both the adapter
            // and StackCardCallback, so both see the same order.
            Collections.reverse(list);
            adapter = new GudangRinclanAdapter(list, this);
            recyclerView.setLayoutManager(new OverLayCardLayoutManager());
            y.f_4 = 4;
            y.g = 0.05f;
            // 15 is in dp and applyDimension converts it to pixels for this display; at density
            // 3.0 it gives 45 px.
            y.h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
            // Attaches swipe handling to the recycler view; StackCardCallback gets the view, the
            // adapter and the list together.
            new ItemTouchHelper(new StackCardCallback(recyclerView,adapter,list)).attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
        };
        // Body of the first page request: 20 items from offset 0, passed through
        // AppHelper.buildSignedBody before sending.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("start", 0);
        map2.put("limit", 20);
        ApiClient.enqueue(ApiClient.getService().getHomeList(AppHelper.buildSignedBody(map2)),
            new HomeListCallback(homeFlow, homeFlow.context, listSuccessCallback));
        // listSuccessCallback reads recyclerView, so this field must be assigned before that
        // callback runs.
        recyclerView = findViewById(R.id.recycler_view);
        centerButton = findViewById(R.id.scan_info);
        centerButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View v) {
        // Only the scan_info view registers this activity as its listener, so any other id is
        // ignored.
        if (v.getId()==R.id.scan_info) {
            startActivity(new Intent(this, GudangCenterActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from the latest onStart, if one is held.
        if (bootReceiver!=null)unregisterReceiver(bootReceiver);finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home screen and returns true, so the default back handling,
        // which would finish this activity, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Holds the receiver registered by the latest onStart, so it can be unregistered before a new
     * one replaces it and again in onDestroy.
     */
    public GudangBootReceiver bootReceiver;
    /**
     * A new receiver for package added and removed broadcasts is registered on every onStart. The
     * previous one is unregistered first. The
     * "package" data scheme is needed because these broadcasts carry a package: URI, and a filter
     * without that scheme would not match them.
     */
    public void onStart() {
        super.onStart();
        if (bootReceiver != null) unregisterReceiver(bootReceiver);
        bootReceiver = new GudangBootReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        registerReceiver(bootReceiver, intentFilter);
    }
}
