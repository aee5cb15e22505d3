/*
 * An AndroidViewModel with no state of its own that only hands the Application to its superclass.
 */
package com.daltavia.ui.message.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TabChatViewModel extends AndroidViewModel {
    public TabChatViewModel(@NonNull Application application) {
        super(application);
    }
}
