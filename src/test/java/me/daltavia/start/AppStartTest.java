/*
 * Checks, under Robolectric, that the application object the runtime builds is App and carries a
 * DaggerAppComponent, and that App's start hands itself to AppDataHolder. It also checks that a
 * Hilt-injected Activity gets a LiveCommentViewModel through ViewModelProvider. The two tests
 * share no state of their own; each reads what Robolectric's application start left behind.
 */
package me.daltavia.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.daltavia.app.App;
import com.obrovan.core.liveroom.ui.guide.comment.LiveCommentViewModel;
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.network.AppDataHolder;
import app.di.DaggerAppComponent;

/** The app's start: the manifest's Application is App, which builds the DI graph and runs its start jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestAppIsAppAndItsStartJobsRan() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // This proves that generatedComponent() returns the Dagger component class, not some other
        // graph.
        assertTrue(((App) app).generatedComponent() instanceof DaggerAppComponent);
        // onCreate hands the app to the network layer (its running activities: MainActivityTest).
        assertSame(app, AppDataHolder.INSTANCE.getContext());
    }

    @Test
    public void hiltActivityGetsItsViewModelFromTheGraph() {
        LivePresenterCommentDialogUI dialog = Robolectric.buildActivity(LivePresenterCommentDialogUI.class).setup().get();
        LiveCommentViewModel viewModel = new ViewModelProvider(dialog).get(LiveCommentViewModel.class);
        assertNotNull(viewModel);
        // A second provider over the same Activity returns the same instance, so the model is kept
        // in the Activity's ViewModelStore instead of being created on each request.
        assertSame(viewModel, new ViewModelProvider(dialog).get(LiveCommentViewModel.class));
    }
}
