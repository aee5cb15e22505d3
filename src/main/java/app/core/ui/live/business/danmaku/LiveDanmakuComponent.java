package app.core.ui.live.business.danmaku;

import com.daltavia.ui.live.business.danmaku.LiveDanmakuFragment;

/**
 * The injector that Hilt generates for LiveDanmakuFragment: the fragment's component, cast from the component
 * manager's generated component, injects the fragment's @Inject members.
 */
public interface LiveDanmakuComponent {
    void inject(LiveDanmakuFragment target);
}
