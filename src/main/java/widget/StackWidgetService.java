package widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Hands the widget's list (ShowTodayWidget's stack_view) its items.
 */
public class StackWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new StackRemoteViewsFactory(getApplicationContext(), intent);
    }
}
