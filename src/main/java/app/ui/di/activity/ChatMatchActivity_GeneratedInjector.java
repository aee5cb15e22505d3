package app.ui.di.activity;

import com.daltavia.ui.message.activity.ChatMatchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's entry point that injects ChatMatchActivity (what Hilt generates for it). */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatMatchActivity_GeneratedInjector {
    void inject(ChatMatchActivity chatMatchActivity);
}
