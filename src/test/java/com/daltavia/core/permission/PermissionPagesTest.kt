/*
 * Walks the permission screens the way a user would. Each click starts an activity that the
 * application shadow records, nextStarted takes that intent, and the test builds the next screen
 * from it. The paths covered are a screen's request routed through PermissionActivity, the
 * settings row down to one module's switch, and how each module row's hint follows both the system
 * grant and the module's own switch. ModulePermission's singleton keeps the module switches
 * between screens, so all of them are turned back on after each test.
 */
package com.daltavia.core.permission

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.permission.ui.PermissionActivity
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import com.daltavia.ui.report_center.ReportCenterActivity
import org.junit.Assert.assertTrue
import com.daltavia.core.permission.moduleSetting.ModulePermissionPageActivity
import com.daltavia.core.permission.moduleSetting.SystemModulePermissionActivity
import com.daltavia.core.uikit.view.UiKitSwitchButton
import com.daltavia.ui.me.SettingActivity
import com.daltavia.core.permission.module.ModulePermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings page's permission row leads to the system permissions, each to its modules, each module to its own switch. */
@RunWith(RobolectricTestRunner::class)
class PermissionPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun switchTheModulesOnAgain() {
        // Per-module switches outlive the activities, so a module left off here would show its
        // hint in the next test.
        ModulePermission.getInstance().getSystemPermissionList(app).forEach { system -> system.getPermissions().forEach { it.setGranted(true) } }
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * A RecyclerView creates no rows until it is measured and laid out; 480 by 800 is enough for
     * the first rows here. The !! throws if the position has no view holder, for example when it
     * falls below the laid-out area.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A screen's request (the report's add-picture tile asks for storage) goes through the permission page; granted there, the screen goes on. */
    @Test
    fun aScreensRequestAsksOnThePermissionPageAndGoesOnOnceGranted() {
        // Denied storage is what sends the add-picture tile to the permission page instead of the
        // photo picker.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val report = Robolectric.buildActivity(ReportCenterActivity::class.java, Intent(app, ReportCenterActivity::class.java)
            .putExtra("member_id", "m2").putExtra("report_source", "member_detail")).setup().get()
        report.findViewById<RecyclerView>(me.daltavia.R.id.rv_report_img).row(0).performClick()

        val ask = nextStarted()
        assertEquals(PermissionActivity::class.java.name, ask.component?.className)
        // PermissionActivity is built from the recorded intent, and its own request to the system
        // is read back from its shadow.
        val page = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The grant is given before the result is delivered, so any check of the permission made
        // on the result sees it. The main looper is then idled so anything the result posted runs
        // before the checks.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isFinishing)
        assertEquals(ChoosePhotoActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aModuleSwitchedOffShowsItsHintWhileTheSystemGrantsTheCamera() {
        // The system grants the camera, so only a module's own switch can bring its hint up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settingsIntent = Intent(app, SettingActivity::class.java)
            .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, settingsIntent).setup().get()
        settings.findViewById<View>(me.daltavia.R.id.line_module_permission_list).performClick()

        val systemIntent = nextStarted()
        assertEquals(SystemModulePermissionActivity::class.java.name, systemIntent.component?.className)
        val system = Robolectric.buildActivity(SystemModulePermissionActivity::class.java, systemIntent).setup().get()
        val permissions = system.findViewById<RecyclerView>(R.id.rvPermissionList)
        // Three system permissions are listed, and the camera's is the first row.
        assertEquals(3, permissions.adapter?.itemCount)
        val camera = permissions.row(0)
        assertEquals("相机", camera.findViewById<TextView>(R.id.tvPermissionName).text.toString())
        camera.performClick()

        val pageIntent = nextStarted()
        assertEquals(ModulePermissionPageActivity::class.java.name, pageIntent.component?.className)
        val page = Robolectric.buildActivity(ModulePermissionPageActivity::class.java, pageIntent).setup().get()
        assertEquals("相机", page.findViewById<TextView>(R.id.tvPermissionTitle).text.toString())
        val modules = page.findViewById<RecyclerView>(R.id.rvPermissionList)
        assertEquals(listOf("直播", "动态"), (0..1).map { modules.row(it).findViewById<TextView>(R.id.tvModulePermissionName).text.toString() })
        // With the system grant in place and the module still on, the second module's hint stays
        // hidden.
        assertEquals(View.GONE, modules.row(1).findViewById<View>(R.id.tvGrantOrDeny).visibility)

        modules.row(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val switch = dialog.findViewById<UiKitSwitchButton>(R.id.btnSwitchModulePermission)
        assertEquals(true, switch.isOpened())
        // The click turns the module off; idling lets the dialog close and the list refresh before
        // the checks.
        switch.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(false, dialog.isShowing)
        assertEquals(View.VISIBLE, modules.row(1).findViewById<View>(R.id.tvGrantOrDeny).visibility)
        // Only the switched module changes; the first module keeps following the system grant.
        assertEquals(View.GONE, modules.row(0).findViewById<View>(R.id.tvGrantOrDeny).visibility)
        // switched on again, the module follows the system grant
        modules.row(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<UiKitSwitchButton>(R.id.btnSwitchModulePermission).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, modules.row(1).findViewById<View>(R.id.tvGrantOrDeny).visibility)
    }

    @Test
    fun withoutTheSystemGrantEveryModuleShowsItsHint() {
        // With the permission denied, both modules show the hint whatever their own switches say.
        // Row 1 of the system list is the microphone, as the title check below confirms.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val system = Robolectric.buildActivity(SystemModulePermissionActivity::class.java).setup().get()
        system.findViewById<RecyclerView>(R.id.rvPermissionList).row(1).performClick()
        val page = Robolectric.buildActivity(ModulePermissionPageActivity::class.java, nextStarted()).setup().get()
        val modules = page.findViewById<RecyclerView>(R.id.rvPermissionList)
        assertEquals("麦克风", page.findViewById<TextView>(R.id.tvPermissionTitle).text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (0..1).map { modules.row(it).findViewById<View>(R.id.tvGrantOrDeny).visibility })
    }

    @Test
    fun aGrantGivenWhileAwayShowsOnTheRowsWhenThePageComesBack() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val system = Robolectric.buildActivity(SystemModulePermissionActivity::class.java).setup().get()
        system.findViewById<RecyclerView>(R.id.rvPermissionList).row(1).performClick()
        val controller = Robolectric.buildActivity(ModulePermissionPageActivity::class.java, nextStarted()).setup()
        val modules = controller.get().findViewById<RecyclerView>(R.id.rvPermissionList)
        assertEquals(View.VISIBLE, modules.row(0).findViewById<View>(R.id.tvGrantOrDeny).visibility)

        // The grant changes while the page is paused, so the rows can only lose their hints if the
        // page refreshes them on resume.
        controller.pause()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        controller.resume()

        assertEquals(listOf(View.GONE, View.GONE), (0..1).map { modules.row(it).findViewById<View>(R.id.tvGrantOrDeny).visibility })
    }
}
