/*
 * Base screen for activities that adds an optional immersive window style and a shared empty-state
 * view. Subclasses implement getDataWithRefresh, which the empty view's retry tap calls back into,
 * and may override isOpenImmersive to have onCreate restyle the window. A subclass first calls
 * addEmptyDataView to create the view once, then calls showEmptyDataView, which maps an error
 * message to an EmptyDataView.Model and passes it on with the retry listener.
 */
package com.daltavia.ui.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.view.common.EmptyDataView;

import lib.core.permission.location.callback.PermissionUtils;
import app.media.file.TextUtils2;

public abstract class BaseActivity extends AppCompatActivity {

    public EmptyDataView emptyDataView;
    private final String TAG = BaseActivity.class.getSimpleName();
    private PermissionUtils locationCallback;//定位回调

    //重新请求数据
    private EmptyDataView.OnClickViewListener emptyDataViewListener = view -> onEmptyDataViewClick(view);

    /**
     * Target of the emptyDataViewListener field, so a tap on the empty view reruns the subclass's
     * getDataWithRefresh.
     */
    private void onEmptyDataViewClick(View v) {
        getDataWithRefresh();
    }

    public abstract void getDataWithRefresh();

    private void initWindowTheme() {
        Window window = getWindow();
        View decor = window.getDecorView();
        // From Lollipop on, the layout extends under a transparent status bar with a white
        // navigation bar; on KitKat only the translucent-status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.WHITE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flaggs = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flaggs |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // ORs onto the current flags so the fullscreen-layout flag set above is kept; on
            // Marshmallow and later this asks for dark status and navigation bar icons over the
            // light bars.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flaggs);
        }
    }

    public boolean isOpenImmersive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the default of false leaves the window untouched.
        if (isOpenImmersive()) {
            initWindowTheme();
        }
    }

    public String getMyUserId() {
        CurrentMember member = ExtCurrentMember.mine(this);
        return member.id;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void addEmptyDataView(@Nullable RelativeLayout rlRoot, int margin) {
        // Creates the view only on the first call; later calls do nothing, even with another root,
        // and with a null root the view is built but not attached.
        if (emptyDataView == null) {
            emptyDataView = new EmptyDataView(this);
            RelativeLayout.LayoutParams rlpEmptyDataView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rlpEmptyDataView.setMargins(0, margin, 0, 0);
            emptyDataView.setLayoutParams(rlpEmptyDataView);
            if (rlRoot != null) {
                rlRoot.addView(emptyDataView);
            }
        }
    }

    public void showEmptyDataView(boolean isShow, String error) {
        if (emptyDataView != null) {
            if (isShow) {
                EmptyDataView.Model errorState = EmptyDataView.Model.NO_DATA;
                // Checks run in order: the two network messages by exact match, then substring
                // matches for the privacy text and the logout string, and anything else becomes
                // REQUEST_ERROR; e.g. an error equal to the timeout string gives NETWORK_ERROR.
                if (!TextUtils2.isEmptyText(error)) {
                    //网络异常
                    if (getString(R.string.daltavia_toast_network_timeout).equals(error) || getString(R.string.daltavia_toast_network_break).equals(error)) {
                        errorState = EmptyDataView.Model.NETWORK_ERROR;
                        // 对方设置了隐私
                    } else if (error.contains("对方已设置隐私")) {
                        errorState = EmptyDataView.Model.PRIVATE_ERROR;
                        //当前账号注销
                    } else if (error.contains(getResources().getString(R.string.member_logout))) {
                        errorState = EmptyDataView.Model.MEMBER_LOGOUT;
                    } else {
                        //请求数据异常
                        errorState = EmptyDataView.Model.REQUEST_ERROR;
                    }
                }
                emptyDataView.setView(errorState, emptyDataViewListener);
            } else {
                // Hiding only sets GONE; when no empty view was added, neither branch does
                // anything.
                emptyDataView.setVisibility(View.GONE);
            }
        }
    }
}
